/*
 * Runs create, update, list, lookup and remove calls for shifts over a Ktor HttpClient and keeps a
 * cached list of ShiftUIModel in a StateFlow that callers observe. Each public method sends its
 * request inside a try block. A status of exactly 200 is decoded into ApiResponse.Success, any
 * other status becomes an HttpError carrying the raw body text, and a thrown exception is turned
 * into an error value by handleError. The cached list changes only after a successful add, fetch
 * or remove, while findShiftById never touches it.
 */
package bb.centralclass.edu.shift.data.repository

import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.HttpExceptions
import bb.centralclass.edu.core.data.api.json
import bb.centralclass.edu.core.data.model.ErrorResponse
import bb.centralclass.edu.core.data.model.Response
import bb.centralclass.edu.shift.data.model.ShiftCreateRequest
import bb.centralclass.edu.shift.data.model.ShiftDeleteItemResponseDto
import bb.centralclass.edu.shift.data.model.ShiftItemCreateResponseDto
import bb.centralclass.edu.shift.data.model.ShiftItemResponseDto
import bb.centralclass.edu.shift.data.model.ShiftListItemResponseDto
import bb.centralclass.edu.shift.presentation.list.ShiftUIModel
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.JsonConvertException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.SerializationException
import timber.log.Timber
import java.net.UnknownHostException

class ShiftRepository(private val httpClient: HttpClient) {

    /**
     * Only this class writes the list, and observers read it through shiftsHolder. Every change
     * assigns a new list instead of mutating one, because StateFlow compares values by equality
     * and would not emit again for the same changed instance.
     */
    private val shiftsState = MutableStateFlow<List<ShiftUIModel>>(emptyList())
    val shiftsHolder: StateFlow<List<ShiftUIModel>> = shiftsState.asStateFlow()

    /**
     * Request paths are built on this segment, for example "shift/by-institute" or "shift/{id}".
     */
    private val basePath = "shift"

    suspend fun addShift(request: ShiftCreateRequest): ApiResponse<Response<ShiftItemCreateResponseDto>> {
        // Declared outside the try block so handleError can see the response status when decoding
        // the body throws after the request succeeded.
        var httpResponse: HttpResponse? = null
        val apiResponse: ApiResponse<Response<ShiftItemCreateResponseDto>> = try {
            // A new shift has no id yet and is created; an existing one is updated
            httpResponse = if (request.id == null) {
                sendPost(basePath, request)
            } else {
                sendPut("$basePath/${request.id}", request)
            }
            // Only status 200 counts as success here. A 201 or 204 falls into the HttpError
            // branch.
            if (httpResponse.status.value == 200) {
                ApiResponse.Success(httpResponse.body<Response<ShiftItemCreateResponseDto>>())
            } else {
                val errorResponse = httpResponse.body<String>()

                ApiResponse.Error.HttpError(
                    errorBody = errorResponse,
                    code = httpResponse.status.value,
                    errorMessage = "Status Code: ${httpResponse.status.value}"
                )
            }
        } catch (e: Throwable) {
            handleError(e, httpResponse)
        }

        // The list is changed only on success. The cast is needed because the Success<*> check
        // drops the body's type argument.
        if (apiResponse is ApiResponse.Success<*>) {
            @Suppress("UNCHECKED_CAST")
            val shiftResponse = apiResponse.body as Response<ShiftItemCreateResponseDto>
            val createdShift = shiftResponse.data
            val model = ShiftUIModel(
                id = createdShift.id,
                name = createdShift.shiftName,
                startingTime = createdShift.startTime
            )
            // A request without an id appends the created shift. An update replaces the entry with
            // the same id in place, so for [A, B] an update of B gives [A, B'] in the same order.
            // If no entry matches, the list is left as it was.
            if (request.id == null) {
                // Copying into a new list and then assigning it gives the StateFlow a new value to
                // emit.
                val shiftsList = shiftsState.value.toMutableList()
                shiftsList.add(model)
                shiftsState.value = shiftsList
            } else {
                shiftsState.value = shiftsState.value.map { shift ->
                    if (shift.id == request.id) model else shift
                }
            }
        }
        return apiResponse
    }

    /**
     * Returns nothing, so callers read the result from shiftsHolder. On failure the error is only
     * logged in handleError and the previously cached list stays.
     */
    suspend fun fetchShifts() {
        var httpResponse: HttpResponse? = null
        val apiResponse: ApiResponse<*> = try {
            httpResponse = sendGet("$basePath/by-institute")
            if (httpResponse.status.value == 200) {
                ApiResponse.Success(httpResponse.body<Response<List<ShiftListItemResponseDto>>>())
            } else {
                val errorResponse = httpResponse.body<String>()

                ApiResponse.Error.HttpError(
                    errorBody = errorResponse,
                    code = httpResponse.status.value,
                    errorMessage = "Status Code: ${httpResponse.status.value}"
                )
            }
        } catch (e: Throwable) {
            handleError(e, httpResponse)
        }

        if (apiResponse is ApiResponse.Success<*>) {
            @Suppress("UNCHECKED_CAST")
            val shiftResponse = apiResponse.body as Response<List<ShiftListItemResponseDto>>
            val shifts = shiftResponse.data.map { shiftPeriodDto ->
                ShiftUIModel(
                    id = shiftPeriodDto.id,
                    name = shiftPeriodDto.shiftName,
                    startingTime = shiftPeriodDto.startTime
                )
            }
            // Replaces the whole cached list with the server's list, so entries added locally are
            // dropped unless the server also returns them.
            shiftsState.value = shifts
        }
    }

    /**
     * Returns the result to the caller without reading or changing the cached list.
     */
    suspend fun findShiftById(id: String): ApiResponse<Response<ShiftItemResponseDto>> {
        var httpResponse: HttpResponse? = null
        return try {
            httpResponse = sendGet("$basePath/$id")
            val apiResponse = if (httpResponse.status.value == 200) {
                ApiResponse.Success(httpResponse.body<Response<ShiftItemResponseDto>>())
            } else {
                val htmlResponse = httpResponse.body<String>()
                ApiResponse.Error.HttpError(
                    errorBody = htmlResponse,
                    code = httpResponse.status.value,
                    errorMessage = "Status Code: ${httpResponse.status.value}"
                )
            }
            apiResponse
        } catch (e: Throwable) {
            handleError(e, httpResponse)
        }

    }

    suspend fun removeShift(id: String): ApiResponse<Response<ShiftDeleteItemResponseDto>> {
        var httpResponse: HttpResponse? = null
        val apiResponse: ApiResponse<Response<ShiftDeleteItemResponseDto>> = try {
            // Removal is sent as a PATCH to "shift/{id}" with no body.
            httpResponse = sendPatch("$basePath/$id")
            if (httpResponse.status.value == 200) {
                ApiResponse.Success(httpResponse.body<Response<ShiftDeleteItemResponseDto>>())
            } else {
                val htmlResponse = httpResponse.body<String>()
                ApiResponse.Error.HttpError(
                    errorBody = htmlResponse,
                    code = httpResponse.status.value,
                    errorMessage = "Status Code: ${httpResponse.status.value}"
                )
            }
        } catch (e: Throwable) {
            handleError(e, httpResponse)
        }

        if (apiResponse is ApiResponse.Success<*>) {
            // Drops every cached entry with this id. shiftsHolder reads the same state that
            // shiftsState writes.
            val shiftsList = shiftsHolder.value.filter { it.id != id }
            shiftsState.value = shiftsList
        }
        return apiResponse
    }

    /**
     * Each helper sets a JSON content type, including the GET and PATCH helpers, which send no
     * body.
     */
    private suspend fun sendGet(urlString: String): HttpResponse {
        return httpClient.request {
            contentType(ContentType.Application.Json)
            url(urlString)
            method = HttpMethod.Get
        }
    }

    /**
     * The body is passed to setBody as is, so how it is serialized depends on the client's
     * configuration.
     */
    private suspend fun sendPost(urlString: String, body: Any): HttpResponse {
        return httpClient.request {
            contentType(ContentType.Application.Json)
            url(urlString)
            method = HttpMethod.Post
            setBody(body)
        }
    }

    private suspend fun sendPut(urlString: String, body: Any): HttpResponse {
        return httpClient.request {
            contentType(ContentType.Application.Json)
            url(urlString)
            method = HttpMethod.Put
            setBody(body)
        }
    }

    private suspend fun sendPatch(urlString: String): HttpResponse {
        return httpClient.request {
            contentType(ContentType.Application.Json)
            url(urlString)
            method = HttpMethod.Patch
        }
    }

    /**
     * A suspend function because some branches read the response body. Every exception is logged
     * first, including cancellation.
     */
    private suspend fun handleError(e: Throwable, httpResponse: HttpResponse?): ApiResponse.Error {
        Timber.e(e)

        // Branches are tested in order. Cancellation is rethrown so coroutine cancellation
        // propagates instead of becoming an error value. An UnknownHostException maps to
        // SerializationError with a connectivity message.
        return when (e) {
            is CancellationException -> throw e
            is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
            is JsonConvertException -> if (httpResponse != null && httpResponse.status.isSuccess()) {
                // A JSON conversion failure on a successful status means the body did not match
                // the expected DTO, so the cause's message is kept as well. Without a response, or
                // on an error status, the failure is reported as a GenericError.
                ApiResponse.Error.JsonConvertError(
                    e.message,
                    e.localizedMessage,
                    e.cause?.message
                )
            } else {
                ApiResponse.Error.GenericError(e.message, e.localizedMessage)
            }
            // Our HttpExceptions
            is HttpExceptions -> {
                // The status code and body text come from the response carried by the exception
                // itself, not from the httpResponse argument.
                val code = e.response.status.value
                ApiResponse.Error.HttpError(
                    errorBody = e.response.body<String>(),
                    code = code,
                    errorMessage = e.message
                )
            }
            // Ktor Exception
            is ResponseException -> {
                // Ktor's response exceptions are expected to carry a JSON ErrorResponse, whose
                // error and msg fields fill the HttpError.
                try {
                    val response = json.decodeFromString(ErrorResponse.serializer(), e.response.bodyAsText())
                    ApiResponse.Error.HttpError(
                        errorBody = response.error,
                        code = e.response.status.value,
                        errorMessage = response.msg
                    )
                } catch (t: Exception) {
                    // If the body is not a valid ErrorResponse, the decoding failure's message is
                    // returned instead of the original exception's message.
                    Timber.e(t)
                    ApiResponse.Error.GenericError(t.message, t.localizedMessage)
                }
            }

            is SerializationException -> ApiResponse.Error.SerializationError(
                e.message,
                "Something went wrong"
            )
            is UnknownHostException -> ApiResponse.Error.SerializationError(
                e.message,
                "Internet connection issue or server down"
            )

            else -> {
                // Any other exception becomes a GenericError that keeps its message, with a fixed
                // fallback text.
                ApiResponse.Error.GenericError(
                    e.message,
                    "Something went wrong"
                )
            }
        }
    }
}

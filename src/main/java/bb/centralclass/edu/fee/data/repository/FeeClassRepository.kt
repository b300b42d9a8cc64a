/*
 * Talks to the fee/class endpoint through an injected Ktor HttpClient to create class fees and
 * load the list of them. Each call turns both HTTP status codes and thrown exceptions into an
 * ApiResponse result instead of letting errors escape, except coroutine cancellation. The loaded
 * list is published through a shared state flow that moves from loading to either success with
 * mapped items or error. Creating a fee reloads the list before returning, so observers see the
 * new entry without a separate call.
 */
package bb.centralclass.edu.fee.data.repository

import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.HttpExceptions
import bb.centralclass.edu.core.data.api.Resource
import bb.centralclass.edu.core.data.api.json
import bb.centralclass.edu.core.data.model.ErrorResponse
import bb.centralclass.edu.core.data.model.Response
import bb.centralclass.edu.fee.data.model.ClassFeeListItemDto
import bb.centralclass.edu.fee.data.model.CreateClassFeeReqDto
import bb.centralclass.edu.fee.presentation.model.FeeClassListItem
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.JsonConvertException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import timber.log.Timber

/**
 * Holds no cache beyond the state flow, so each fetch replaces the published list entirely.
 */
class FeeClassRepository(
    private val httpClient: HttpClient,
) {
    /**
     * Starts as loading, so a collector sees loading until the first fetchFeeClasses call
     * finishes; only fetchFeeClasses writes to it.
     */
    val resourceState =
        MutableStateFlow<Resource<List<FeeClassListItem>>>(Resource.loading())

    /**
     * Posts the request DTO as JSON and returns the mapped result; the list state is touched only
     * through the refresh on success.
     */
    suspend fun createFeeClass(feeClass: CreateClassFeeReqDto) : ApiResponse<Response<Unit>> {
        // Declared outside the try so the JsonConvertException branch can tell whether a response
        // arrived and what its status was.
        var response: HttpResponse? = null
        return try {
            response = httpClient.post {
                url("fee/class")
                setBody<Any>(feeClass)
                contentType(ContentType.Application.Json)
            }
            // Only exactly 200 counts as success; any other status, including 201 or 204, becomes
            // an HttpError carrying the raw body text.
            if (response.status.value == 200) {
                val data = response.body<Response<Unit>>()
                ApiResponse.Success(data)
            } else {
                ApiResponse.Error.HttpError(
                    errorBody = response.body<String>(),
                    code = response.status.value,
                    errorMessage = "Status Code: ${response.status.value}"
                )
            }
        } catch (e: Throwable) {
            // Rethrown so cancelling the calling coroutine is not reported as an API error.
            if (e is CancellationException) throw e
            Timber.e(e)
            when (e) {
                is ApiResponse.Error.ValidationException -> {
                    ApiResponse.Error.GenericError(
                        message = e.message,
                        errorMessage = null
                    )
                }

                is JsonConvertException -> {
                    // A null response means the failure happened before the post returned, so
                    // there is no status to inspect.
                    if (response != null) {
                        // A conversion failure on a non-2xx response is reported as
                        // JsonConvertError; on a 2xx response it means the success body did not
                        // match Response<Unit> and becomes a GenericError.
                        if (!response.status.isSuccess()) {
                            ApiResponse.Error.JsonConvertError(
                                message = e.message,
                                errorBody = e.localizedMessage,
                                errorMessage = e.cause?.message
                            )
                        } else {
                            ApiResponse.Error.GenericError(
                                message = e.message,
                                errorMessage = e.localizedMessage
                            )
                        }
                    } else {
                        ApiResponse.Error.GenericError(
                            message = e.message,
                            errorMessage = e.localizedMessage
                        )
                    }
                }

                is HttpExceptions -> {
                    // Reads the body text and status from the response that the exception carries.
                    ApiResponse.Error.HttpError(
                        errorBody = e.response.body<String>(),
                        code = e.response.status.value,
                        errorMessage = e.message
                    )
                }

                is ClientRequestException -> {
                    // Tries to read the server's ErrorResponse shape so the caller gets its error
                    // and msg fields; the nested try keeps a malformed or non-JSON error body from
                    // escaping.
                    try {
                        val errorBody = e.response.bodyAsText()
                        val error = json.decodeFromString<ErrorResponse>(errorBody)
                        ApiResponse.Error.HttpError(
                            errorBody = error.error,
                            code = e.response.status.value,
                            errorMessage = error.msg
                        )
                    } catch (_: Exception) {
                        // Logged a second time at debug level, because the outer Timber.e call
                        // already recorded the same exception.
                        Timber.d(e)
                        ApiResponse.Error.GenericError(
                            message = e.message,
                            errorMessage = e.localizedMessage
                        )
                    }
                }

                is SerializationException -> {
                    // The caller receives the fixed text as errorMessage, and the exception
                    // message is kept alongside it.
                    ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                }

                is UnknownHostException -> {
                    // A failed DNS lookup is returned as a SerializationError, with a message
                    // pointing at connectivity or the server being down.
                    ApiResponse.Error.SerializationError(
                        e.message, "Internet connection issue or server down"
                    )
                }

                else -> {
                    // Catches everything not matched above, such as timeouts or other I/O
                    // failures, with a generic message.
                    ApiResponse.Error.GenericError(
                        message = e.message,
                        errorMessage = "Something went wrong"
                    )
                }
            }
        }
            .also { apiResponse ->
                if (apiResponse is ApiResponse.Success) {
                    // Awaited inside the suspend call, so createFeeClass returns only after the
                    // list state is updated; a failed refresh changes resourceState but not the
                    // success returned here.
                    fetchFeeClasses() // Refresh fee classes after successful creation
                }
            }
    }

    /**
     * Returns nothing; callers observe the outcome only through resourceState.
     */
    suspend fun fetchFeeClasses() {
        // Reset to loading first, so observers see a loading state during every reload, even when
        // a previous list was shown.
        resourceState.value = Resource.loading()
        var response: HttpResponse? = null
        val apiResponse: ApiResponse<Response<List<ClassFeeListItemDto>>> = try {
            response = httpClient.get {
                url("fee/class")
                contentType(ContentType.Application.Json)
            }
            // As in createFeeClass, only status 200 is parsed as a list; other codes become
            // HttpError.
            if (response.status.value == 200) {
                val data = response.body<Response<List<ClassFeeListItemDto>>>()
                ApiResponse.Success(data)
            } else {
                ApiResponse.Error.HttpError(
                    errorBody = response.body<String>(),
                    code = response.status.value,
                    errorMessage = "Status Code: ${response.status.value}"
                )
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Timber.e(e)
            // Same exception-to-result mapping as in createFeeClass, so a change to one branch
            // usually needs the same change in both methods.
            when (e) {
                is ApiResponse.Error.ValidationException -> {
                    ApiResponse.Error.GenericError(
                        message = e.message,
                        errorMessage = null
                    )
                }

                is JsonConvertException -> {
                    if (response != null) {
                        if (!response.status.isSuccess()) {
                            ApiResponse.Error.JsonConvertError(
                                message = e.message,
                                errorBody = e.localizedMessage,
                                errorMessage = e.cause?.message
                            )
                        } else {
                            ApiResponse.Error.GenericError(
                                message = e.message,
                                errorMessage = e.localizedMessage
                            )
                        }
                    } else {
                        ApiResponse.Error.GenericError(
                            message = e.message,
                            errorMessage = e.localizedMessage
                        )
                    }
                }

                is HttpExceptions -> {
                    ApiResponse.Error.HttpError(
                        errorBody = e.response.body<String>(),
                        code = e.response.status.value,
                        errorMessage = e.message
                    )
                }

                is ClientRequestException -> {
                    try {
                        val errorBody = e.response.bodyAsText()
                        val error = json.decodeFromString<ErrorResponse>(errorBody)
                        ApiResponse.Error.HttpError(
                            errorBody = error.error,
                            code = e.response.status.value,
                            errorMessage = error.msg,
                        )
                    } catch (_: Exception) {
                        Timber.d(e)
                        ApiResponse.Error.GenericError(
                            message = e.message,
                            errorMessage = e.localizedMessage
                        )
                    }
                }

                is SerializationException -> {
                    ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                }

                is UnknownHostException -> {
                    ApiResponse.Error.SerializationError(
                        e.message, "Internet connection issue or server down"
                    )
                }

                else -> {
                    ApiResponse.Error.GenericError(
                        message = e.message,
                        errorMessage = "Something went wrong"
                    )
                }
            }
        }
        if (apiResponse is ApiResponse.Success) {
            // Maps each DTO to a UI item; both classId and id are taken from classData.id, so two
            // entries for the same class share an id.
            val items = apiResponse.body.data.map {
                FeeClassListItem(
                    classId = it.classData.id,
                    name = it.classData.name,
                    price = it.fee.toString().toDoubleOrNull()?:0.0,
                    id = it.classData.id,
                    paymentCycle = it.paymentCycle
                    )
            }
            // Replaces the whole list, so an empty data array publishes an empty success rather
            // than an error.
            resourceState.value = Resource.success(items)
        }
        if (apiResponse is ApiResponse.Error) {
            // Stores the whole ApiResponse error so the UI can inspect its type and message; if a
            // result were neither Success nor Error, the state would stay at loading.
            resourceState.value = Resource.error(apiResponse)
        }
    }
}

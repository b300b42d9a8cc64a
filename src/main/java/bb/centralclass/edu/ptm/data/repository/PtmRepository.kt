/*
 * Wraps the parent-teacher meeting endpoints: create or update, soft removal through PATCH, list,
 * detail and sending notifications, each turned into an ApiResponse. Every call sends one Ktor
 * request, treats only status 200 as success and maps any thrown error except cancellation to an
 * ApiResponse error variant through the same ordered type checks. The list is also kept in a
 * shared state flow: fetchPtms writes loading or refreshing, then success or error, and addPtm and
 * deletePtm call fetchPtms after a successful write so observers see the change. getPtmDetail and
 * sendMeetingNotifications return their result and leave the shared state alone.
 */
package bb.centralclass.edu.ptm.data.repository

import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.HttpExceptions
import bb.centralclass.edu.core.data.api.Resource
import bb.centralclass.edu.core.data.api.json
import bb.centralclass.edu.core.data.model.ErrorResponse
import bb.centralclass.edu.core.data.model.Response
import bb.centralclass.edu.core.domain.model.Teacher
import bb.centralclass.edu.ptm.data.model.AddPtmDto
import bb.centralclass.edu.ptm.data.model.PtmDetailDto
import bb.centralclass.edu.ptm.data.model.PtmListItemDto
import bb.centralclass.edu.ptm.domain.model.ModeOfPtm
import bb.centralclass.edu.ptm.domain.model.PtmListItem
import bb.centralclass.edu.ptm.domain.model.PtmType
import bb.centralclass.edu.ptm.presentation.addPtm.PtmFormState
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
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.SerializationException
import org.joda.time.DateTime
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat
import timber.log.Timber
import java.net.UnknownHostException

class PtmRepository(private val httpClient: HttpClient) {
    /**
     * Starts as loading before any fetch has run and is written only by fetchPtms, so the first
     * observer sees a loading state until the first list request finishes.
     */
    private val _resourceState = MutableStateFlow<Resource<List<PtmListItem>>>(Resource.loading())
    /**
     * Read-only view of the list state for callers; all changes go through fetchPtms.
     */
    val resourceStateHolder = _resourceState.asStateFlow()

    /**
     * Creates a meeting when ptmId is null and updates the one with that id otherwise, sending the
     * same body built from the form in both cases.
     */
    suspend fun addPtm(ptmId: String?, formState: PtmFormState): ApiResponse<Response<Unit>> {
        val teacherIds = formState.teachers.map { it.id }
        // A date that is null or that DateTime cannot convert becomes an empty string, so the
        // request is still sent with a blank meetDate. A valid one prints as a four-digit year,
        // month and day joined by hyphens.
        val date = formState.date?.let {
            try {
                DateTimeFormat.forPattern("yyyy-MM-dd").print(DateTime(it))
            } catch (e: IllegalArgumentException) {
                ""
            }
        } ?: ""
        // Formats on a 12-hour clock with an AM/PM marker, so a value of 14:30 is sent as "02:30
        // PM". Null or unconvertible input gives an empty string, as with the date.
        val time = formState.time?.let {
            try {
                DateTimeFormat.forPattern("hh:mm a").print(LocalTime(it))
            } catch (e: IllegalArgumentException) {
                ""
            }
        } ?: ""
        val meetType = formState.type.value
        val modeOfMeeting = formState.modeOfMeeting.value
        val location = formState.location
        val message = formState.messageForParents
        // This runs before the try block, so a form with no class section throws
        // NullPointerException to the caller instead of returning an ApiResponse error.
        val classSectionId = formState.classSectionId!!.value

        val addPtmDto = AddPtmDto(
            assignTeachers = teacherIds,
            location = location,
            meetDate = date,
            meetTime = time,
            meetType = meetType,
            messageForParents = message,
            modeOfMeeting = modeOfMeeting,
            section = classSectionId
        )

        // For example, ptmId "42" gives PUT to "ptm/42", and null gives POST to "ptm". The path is
        // relative, so it is resolved against whatever base URL the injected client is configured
        // with.
        val urlString = if (ptmId != null) "ptm/$ptmId" else "ptm"
        val method = if (ptmId != null) HttpMethod.Put else HttpMethod.Post
        // Declared outside the try so the catch block can tell whether a response arrived before a
        // JSON conversion error was thrown.
        var httpResponse: HttpResponse? = null
        val response: ApiResponse<Response<Unit>> = try {
            httpResponse = httpClient.request {
                contentType(ContentType.Application.Json)
                url(urlString)
                this.method = method
                // Only methods that carry a request body get the DTO attached
                if (method == HttpMethod.Post || method == HttpMethod.Put || method == HttpMethod.Patch) {
                    setBody<Any>(addPtmDto)
                }
            }
            // Only an exact 200 counts as success. Any other status the client returns without
            // throwing, 201 or 204 included, becomes an HttpError carrying the raw body text and a
            // "Status Code: N" message.
            if (httpResponse.status.value != 200) {
                val statusCode = httpResponse.status.value
                ApiResponse.Error.HttpError(
                    httpResponse.body<String>(),
                    statusCode,
                    "Status Code: ${httpResponse.status.value}"
                )
            } else {
                // Reading the body can throw JsonConvertException. By then httpResponse is set
                // with a 2xx status, so the catch block returns JsonConvertError rather than
                // GenericError.
                ApiResponse.Success(httpResponse.body<Response<Unit>>())
            }
        } catch (e: Throwable) {
            // Rethrown so that cancelling the calling coroutine stops it instead of being turned
            // into an error result.
            if (e is CancellationException) throw e
            Timber.e(e)
            // Branches are tested top to bottom and the first matching type wins.
            // UnknownHostException is reported as SerializationError with a connection message,
            // and anything unmatched becomes GenericError.
            when (e) {
                is ApiResponse.Error.ValidationException ->
                    ApiResponse.Error.GenericError(e.message, null)

                is JsonConvertException ->
                    if (httpResponse != null && httpResponse.status.isSuccess()) {
                        // The request succeeded but its body did not match the expected type. The
                        // cause's message is kept as the third field.
                        ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                    } else {
                        ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                    }

                is HttpExceptions -> {
                    val statusCode = e.response.status.value
                    ApiResponse.Error.HttpError(e.response.body<String>(), statusCode, e.message)
                }

                is ResponseException -> try {
                    // Tries to read the error body as an ErrorResponse and use its error and msg
                    // fields. If that read or decode fails, the result is GenericError built from
                    // that second exception, and the original one is dropped.
                    val errorResponse =
                        json.decodeFromString(ErrorResponse.serializer(), e.response.bodyAsText())
                    ApiResponse.Error.HttpError(
                        errorResponse.error,
                        e.response.status.value,
                        errorResponse.msg
                    )
                } catch (ex: Exception) {
                    Timber.e(ex)
                    ApiResponse.Error.GenericError(ex.message, ex.localizedMessage)
                }

                is SerializationException ->
                    ApiResponse.Error.SerializationError(e.message, "Something went wrong")

                is UnknownHostException ->
                    ApiResponse.Error.SerializationError(e.message, "Internet connection issue or server down")

                else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }
        // After a successful write the list is reloaded. The caller still gets the write's own
        // response, whatever the reload returns, and a failed reload shows up only in
        // resourceStateHolder.
        if (response is ApiResponse.Success) {
            response.body
            fetchPtms()
        }
        return response
    }

    /**
     * Sends PATCH to "ptm/<id>" with no body. A null ptmId is put into the path as the text
     * "null". The 200 check and the error mapping are the same as in addPtm.
     */
    suspend fun deletePtm(ptmId: String?): ApiResponse<Response<Unit>> {
        var httpResponse: HttpResponse? = null
        val response: ApiResponse<Response<Unit>> = try {
            httpResponse = httpClient.request {
                contentType(ContentType.Application.Json)
                // Unlike addPtm, nothing is attached with setBody, so the request carries only the
                // JSON content type header.
                url("ptm/$ptmId")
                method = HttpMethod.Patch
            }
            if (httpResponse.status.value != 200) {
                val statusCode = httpResponse.status.value
                ApiResponse.Error.HttpError(
                    httpResponse.body<String>(),
                    statusCode,
                    "Status Code: ${httpResponse.status.value}"
                )
            } else {
                ApiResponse.Success(httpResponse.body<Response<Unit>>())
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Timber.e(e)
            // Same ordered mapping as in addPtm, so each kind of failure gives the same error
            // variant for every request here.
            when (e) {
                is ApiResponse.Error.ValidationException ->
                    ApiResponse.Error.GenericError(e.message, null)

                is JsonConvertException ->
                    if (httpResponse != null && httpResponse.status.isSuccess()) {
                        ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                    } else {
                        ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                    }

                is HttpExceptions -> {
                    val statusCode = e.response.status.value
                    ApiResponse.Error.HttpError(e.response.body<String>(), statusCode, e.message)
                }

                is ResponseException -> try {
                    val errorResponse =
                        json.decodeFromString(ErrorResponse.serializer(), e.response.bodyAsText())
                    ApiResponse.Error.HttpError(
                        errorResponse.error,
                        e.response.status.value,
                        errorResponse.msg
                    )
                } catch (ex: Exception) {
                    Timber.e(ex)
                    ApiResponse.Error.GenericError(ex.message, ex.localizedMessage)
                }

                is SerializationException ->
                    ApiResponse.Error.SerializationError(e.message, "Something went wrong")

                is UnknownHostException ->
                    ApiResponse.Error.SerializationError(e.message, "Internet connection issue or server down")

                else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }
        // A successful PATCH reloads the list, just as a successful add or update does.
        if (response is ApiResponse.Success) {
            response.body
            fetchPtms()
        }
        return response
    }

    /**
     * Loads all meetings, publishes the mapped list or the error to the shared state, and returns
     * the unmapped DTO response to the caller.
     */
    suspend fun fetchPtms(): ApiResponse<Response<List<PtmListItemDto>>> {
        // If a list was already loaded, the state becomes refreshing, otherwise loading. On the
        // first call, or after an error, observers therefore see loading.
        if (resourceStateHolder.value.isSuccess) {
            _resourceState.update { Resource.refreshing() }
        } else {
            _resourceState.update { Resource.loading() }
        }
        var httpResponse: HttpResponse? = null
        val response: ApiResponse<Response<List<PtmListItemDto>>> = try {
            httpResponse = httpClient.request {
                contentType(ContentType.Application.Json)
                url("ptm")
                method = HttpMethod.Get
            }
            if (httpResponse.status.value != 200) {
                val statusCode = httpResponse.status.value
                ApiResponse.Error.HttpError(
                    httpResponse.body<String>(),
                    statusCode,
                    "Status Code: ${httpResponse.status.value}"
                )
            } else {
                // A body that cannot be decoded into a list of PtmListItemDto lands in the
                // JsonConvertException branch and ends up as an error state.
                ApiResponse.Success(httpResponse.body<Response<List<PtmListItemDto>>>())
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Timber.e(e)
            when (e) {
                is ApiResponse.Error.ValidationException ->
                    ApiResponse.Error.GenericError(e.message, null)

                is JsonConvertException ->
                    if (httpResponse != null && httpResponse.status.isSuccess()) {
                        ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                    } else {
                        ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                    }

                is HttpExceptions -> {
                    val statusCode = e.response.status.value
                    ApiResponse.Error.HttpError(e.response.body<String>(), statusCode, e.message)
                }

                is ResponseException -> try {
                    val errorResponse =
                        json.decodeFromString(ErrorResponse.serializer(), e.response.bodyAsText())
                    ApiResponse.Error.HttpError(
                        errorResponse.error,
                        e.response.status.value,
                        errorResponse.msg
                    )
                } catch (ex: Exception) {
                    Timber.e(ex)
                    ApiResponse.Error.GenericError(ex.message, ex.localizedMessage)
                }

                is SerializationException ->
                    ApiResponse.Error.SerializationError(e.message, "Something went wrong")

                is UnknownHostException ->
                    ApiResponse.Error.SerializationError(e.message, "Internet connection issue or server down")

                else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }

        if (response is ApiResponse.Success) {
            // Reads the data field of the decoded wrapper, the raw DTO list from the server.
            val ptmItems = response.body.data
            _resourceState.update {
                // The state holds only mapped items, so its length can be shorter than the
                // server's list. For example, three DTOs with one unknown meetType give a success
                // holding two items.
                Resource.success(ptmItems.mapNotNull {
                    // Items whose meetType or modeOfMeeting matches no known entry code are left
                    // out of the list.
                    val meetType =
                        PtmType.entries.find { entry -> entry.value == it.meetType } ?: return@mapNotNull null
                    val modeOfMeeting =
                        ModeOfPtm.entries.find { entry -> entry.value == it.modeOfMeeting } ?: return@mapNotNull null
                    // Joined with one space only when both parts are present: classX "10" and
                    // section "B" give "10 B". If either is null, the name is null.
                    val classSectionName = if (it.classX != null && it.section != null)
                        it.classX + " " + it.section else null
                    // The type is stored by its display label, while the mode is kept as the
                    // ModeOfPtm entry itself.
                    PtmListItem(
                        meetType.label,
                        it.meetDate,
                        it.meetTime,
                        it.id,
                        modeOfMeeting,
                        classSectionName
                    )
                })
            }
        }
        // Any error variant, whether HTTP, conversion, serialization or generic, replaces the list
        // state with Resource.error wrapping that same response.
        if (response is ApiResponse.Error) {
            _resourceState.update { Resource.error(response) }
        }

        // Returns the DTO response, not the mapped items, so callers reading it see the entries
        // that the state dropped.
        return response
    }

    /**
     * Fetches one meeting's detail with GET "ptm/<id>" and returns it directly, with no change to
     * resourceStateHolder.
     */
    suspend fun getPtmDetail(ptmId: String): ApiResponse<Response<PtmDetailDto>> {
        var httpResponse: HttpResponse? = null
        return try {
            httpResponse = httpClient.request {
                contentType(ContentType.Application.Json)
                url("ptm/$ptmId")
                method = HttpMethod.Get
            }
            // The same 200-only rule as the other calls, written as success first. Any other
            // status gives an HttpError with the raw body text.
            if (httpResponse.status.value == 200) {
                ApiResponse.Success(httpResponse.body<Response<PtmDetailDto>>())
            } else {
                val statusCode = httpResponse.status.value
                ApiResponse.Error.HttpError(
                    httpResponse.body<String>(),
                    statusCode,
                    "Status Code: ${httpResponse.status.value}"
                )
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Timber.e(e)
            // Errors are mapped exactly as in fetchPtms. Since this method never writes the shared
            // state, a failure here leaves the list as it was.
            when (e) {
                is ApiResponse.Error.ValidationException ->
                    ApiResponse.Error.GenericError(e.message, null)

                is JsonConvertException ->
                    if (httpResponse != null && httpResponse.status.isSuccess()) {
                        ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                    } else {
                        ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                    }

                is HttpExceptions -> {
                    val statusCode = e.response.status.value
                    ApiResponse.Error.HttpError(e.response.body<String>(), statusCode, e.message)
                }

                is ResponseException -> try {
                    val errorResponse =
                        json.decodeFromString(ErrorResponse.serializer(), e.response.bodyAsText())
                    ApiResponse.Error.HttpError(
                        errorResponse.error,
                        e.response.status.value,
                        errorResponse.msg
                    )
                } catch (ex: Exception) {
                    Timber.e(ex)
                    ApiResponse.Error.GenericError(ex.message, ex.localizedMessage)
                }

                is SerializationException ->
                    ApiResponse.Error.SerializationError(e.message, "Something went wrong")

                is UnknownHostException ->
                    ApiResponse.Error.SerializationError(e.message, "Internet connection issue or server down")

                else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }
    }

    /**
     * Asks the server to notify people about one meeting through POST with no body. It returns the
     * server's response without reloading the list or touching the shared state.
     */
    suspend fun sendMeetingNotifications(ptmId: String): ApiResponse<Response<Unit>> {
        var httpResponse: HttpResponse? = null
        return try {
            httpResponse = httpClient.request {
                contentType(ContentType.Application.Json)
                // The id is put into the path after "send-notification/", so for ptmId "42" the
                // request goes to "ptm/send-notification/42" on the client's base URL.
                url("ptm/send-notification/$ptmId")
                method = HttpMethod.Post
            }
            // Only status 200 is success. A 201 or 204 from this endpoint would come back as an
            // HttpError, even though the request went through.
            if (httpResponse.status.value == 200) {
                ApiResponse.Success(httpResponse.body<Response<Unit>>())
            } else {
                val statusCode = httpResponse.status.value
                ApiResponse.Error.HttpError(
                    httpResponse.body<String>(),
                    statusCode,
                    "Status Code: ${httpResponse.status.value}"
                )
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Timber.e(e)
            // Errors are mapped in the same order as in every other call, so a missing host here
            // also comes back as SerializationError with the connection message.
            when (e) {
                is ApiResponse.Error.ValidationException ->
                    ApiResponse.Error.GenericError(e.message, null)

                is JsonConvertException ->
                    if (httpResponse != null && httpResponse.status.isSuccess()) {
                        ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                    } else {
                        ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                    }

                is HttpExceptions -> {
                    val statusCode = e.response.status.value
                    ApiResponse.Error.HttpError(e.response.body<String>(), statusCode, e.message)
                }

                is ResponseException -> try {
                    val errorResponse =
                        json.decodeFromString(ErrorResponse.serializer(), e.response.bodyAsText())
                    ApiResponse.Error.HttpError(
                        errorResponse.error,
                        e.response.status.value,
                        errorResponse.msg
                    )
                } catch (ex: Exception) {
                    Timber.e(ex)
                    ApiResponse.Error.GenericError(ex.message, ex.localizedMessage)
                }

                is SerializationException ->
                    ApiResponse.Error.SerializationError(e.message, "Something went wrong")

                is UnknownHostException ->
                    ApiResponse.Error.SerializationError(e.message, "Internet connection issue or server down")

                else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }
    }
}

/*
 * Sends attendance requests to a remote API over a shared Ktor HttpClient, one suspend method per
 * endpoint, and hands each result back as an ApiResponse. Every method follows the same path:
 * build the request, keep the received HttpResponse in a local, branch on its status, and on any
 * throwable pick an error variant by exception type. The local matters because the catch block
 * uses it to tell a failed send from a body that arrived but could not be decoded. The methods
 * share only the injected client, so they need no particular call order.
 */
package bb.centralclass.edu.attendance.data.repository

import bb.centralclass.edu.attendance.data.model.AttendanceClassListItemDto
import bb.centralclass.edu.attendance.data.model.AttendanceGroupItemDto
import bb.centralclass.edu.attendance.data.model.CreateAttendanceRequestDto
import bb.centralclass.edu.attendance.data.model.SectionAttentionDetailRequestDto
import bb.centralclass.edu.attendance.data.model.StaffAttendanceDetailResponseDto
import bb.centralclass.edu.attendance.data.model.StaffAttentionDetailRequestDto
import bb.centralclass.edu.attendance.data.model.TeacherAttendanceDetailDto
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.HttpExceptions
import bb.centralclass.edu.core.data.api.json
import bb.centralclass.edu.core.data.model.ErrorResponse
import bb.centralclass.edu.core.data.model.Response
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
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.JsonConvertException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException
import timber.log.Timber
import java.net.UnknownHostException

/**
 * Each method sends one request and turns every outcome into an ApiResponse. Exactly 200 becomes
 * Success, any other received status becomes HttpError carrying the raw body, and anything thrown
 * except cancellation is logged and mapped in the catch. Reading the body in the HttpExceptions branch is not guarded,
 * so a failure there reaches the caller.
 */
class AttendanceRepository(
    val httpClient: HttpClient
) {
    /**
     * Posts the given DTO as JSON and expects a Response wrapper with no payload on success.
     */
    suspend fun createAttendance(
        request: CreateAttendanceRequestDto
    ): ApiResponse<Response<Unit>> {
        // Declared outside the try so the catch block can still read it. It stays null when the
        // request throws before any response is assigned, and the JsonConvertException branch
        // relies on that.
        var response: HttpResponse? = null

        // The try and the catch are both expressions, so whichever branch runs last supplies the
        // returned ApiResponse.
        return try {
            response = httpClient.request {
                contentType(ContentType.Application.Json)
                // Only a path is given here, so the scheme and host must come from the injected
                // client.
                url("attendance")
                method = HttpMethod.Post
                // The DTO is attached as the body and serialised by the client's content
                // negotiation, in line with the JSON content type set above.
                setBody<Any>(request)
            }

            // The match is on the exact value 200, not on the success range. A 201 or 204 reply
            // therefore goes to the else branch and is returned as HttpError with that code.
            when (response.status.value) {
                HttpStatusCode.OK.value -> {
                    // Decoding into the typed wrapper can throw here. That case reaches the catch
                    // with response already set and a 200 status, which turns it into
                    // JsonConvertError.
                    val wrapper: Response<Unit> = response.body()
                    ApiResponse.Success(wrapper)
                }

                else -> {
                    // The body is read as plain text, so non-JSON error pages are kept as-is. For
                    // example, a 404 yields code 404, the page text, and the message "Status Code:
                    // 404".
                    ApiResponse.Error.HttpError(
                        code = response.status.value,
                        errorBody = response.body<String>(),
                        errorMessage = "Status Code: ${response.status.value}"
                    )
                }
            }

        } catch (e: Throwable) {
            // Rethrown before logging and mapping so coroutine cancellation keeps propagating.
            // Wrapping it in an ApiResponse would let a cancelled caller carry on as if the call
            // had merely failed.
            if (e is CancellationException) throw e
            // Logged before mapping, so every other caught throwable is reported once, whichever branch
            // it lands in.
            Timber.e(e)
            // Branches are tried top to bottom and the first type match wins. HttpExceptions is
            // tested before ResponseException, so an exception that is both is handled by the
            // HttpExceptions branch.
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)

                is JsonConvertException -> {
                    // A non-null response with a 2xx status means the reply arrived and only its
                    // decoding failed. A null response means the failure came before any reply,
                    // for example while building the request, so it falls back to GenericError.
                    if (response != null && response.status.isSuccess()) {
                        ApiResponse.Error.JsonConvertError(
                            message = e.message,
                            errorBody = e.localizedMessage,
                            errorMessage = e.cause?.message
                        )
                    } else {
                        // Both arguments come from the same exception, so in this case the message
                        // usually appears twice.
                        ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                    }
                }

                is HttpExceptions -> ApiResponse.Error.HttpError(
                    code = e.response.status.value,
                    errorBody = e.response.body<String>(),
                    errorMessage = e.message
                )

                is ResponseException -> try {
                    // Reading the text can itself throw; that is why this block has its own try.
                    val err: String = e.response.bodyAsText()
                    // The error body is expected to be an ErrorResponse envelope. Its msg becomes
                    // errorMessage and its error becomes errorBody, which is the reverse of how
                    // the status-based HttpError above fills errorBody with raw text.
                    val apiError: ErrorResponse = json.decodeFromString(ErrorResponse.serializer(), err)
                    ApiResponse.Error.HttpError(
                        code = e.response.status.value,
                        errorMessage = apiError.msg,
                        errorBody = apiError.error
                    )
                } catch (parseEx: Exception) {
                    // This logs a second entry after the one above for the original exception, so
                    // one malformed error reply produces two log lines.
                    Timber.e(parseEx)
                    // The original status code is not kept on this path: a reply whose body is not
                    // a valid envelope comes back as GenericError, carrying only the parse
                    // failure's text.
                    ApiResponse.Error.GenericError(parseEx.message, parseEx.localizedMessage)
                }

                is SerializationException ->
                    ApiResponse.Error.SerializationError(e.message, "Something went wrong")

                is UnknownHostException -> ApiResponse.Error.SerializationError(
                    e.message,
                    "Internet connection issue or server down"
                )

                else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }
    }

    /**
     * Uses the same path and DTO type as createAttendance, but with PUT, and maps results in
     * exactly the same way.
     */
    suspend fun updateAttendance(request: CreateAttendanceRequestDto): ApiResponse<Response<Unit>> {
        var response: HttpResponse? = null
        return try {
            response = httpClient.request {
                contentType(ContentType.Application.Json)
                url("attendance")
                method = HttpMethod.Put
                setBody<Any>(request)
            }

            when (response.status.value) {
                HttpStatusCode.OK.value -> {
                    // As in createAttendance, a decode failure here ends up as JsonConvertError,
                    // because response is already assigned and its status is 200.
                    val body: Response<Unit> = response.body()
                    ApiResponse.Success(body)
                }

                else -> {
                    ApiResponse.Error.HttpError(
                        code = response.status.value,
                        errorBody = response.body<String>(),
                        errorMessage = "Status Code: ${response.status.value}"
                    )
                }
            }
        } catch (e: Throwable) {
            // Cancellation must stay ahead of Timber.e and the when, otherwise a cancelled update
            // would be logged and returned as GenericError.
            if (e is CancellationException) throw e
            Timber.e(e)
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is JsonConvertException -> {
                    if (response != null && response.status.isSuccess()) {
                        // Positional arguments: the first is the message, the second fills
                        // errorBody with the localized message, and the third fills errorMessage
                        // with the cause's message, matching the named call in createAttendance.
                        ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                    } else {
                        // Reached when decoding failed and there was no response, or when the
                        // response status was outside the 2xx range.
                        ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                    }
                }
                is HttpExceptions -> {
                    // Unlike the ResponseException branch, this read of the body is not wrapped in
                    // a try, so a failure while reading it escapes the method.
                    ApiResponse.Error.HttpError(
                        code = e.response.status.value,
                        errorBody = e.response.body<String>(),
                        errorMessage = e.message
                    )
                }
                is ResponseException -> {
                    // Try to decode your API's error envelope if available
                    try {
                        val err: String = e.response.bodyAsText()
                        val apiError: ErrorResponse = json.decodeFromString(ErrorResponse.serializer(), err)
                        ApiResponse.Error.HttpError(
                            code = e.response.status.value,
                            errorMessage = apiError.msg,
                            errorBody = apiError.error
                        )
                    } catch (parseEx: Exception) {
                        Timber.e(parseEx)
                        ApiResponse.Error.GenericError(parseEx.message, parseEx.localizedMessage)
                    }
                }
                is SerializationException ->
                    ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                is UnknownHostException ->
                    ApiResponse.Error.SerializationError(e.message, "Internet connection issue or server down")
                else ->
                    ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }
    }

    /**
     * No method is set, so the request goes out as Ktor's default GET. The JSON content type is
     * declared even though no body is attached.
     */
    suspend fun getClassAttendancesList(): ApiResponse<Response<List<AttendanceClassListItemDto>>> {
        var response: HttpResponse? = null

        return try {
            response = httpClient.request {
                contentType(ContentType.Application.Json)
                // Returns a list of per-section items inside the Response wrapper. An empty list
                // is still a 200 and comes back as Success.
                url("attendance/section-attendance-list")
            }

            when (response.status.value) {
                HttpStatusCode.OK.value -> {
                    val body: Response<List<AttendanceClassListItemDto>> =
                        response.body()
                    ApiResponse.Success(body)
                }

                else -> {
                    ApiResponse.Error.HttpError(
                        code = response.status.value,
                        errorBody = response.body<String>(),
                        errorMessage = "Status Code: ${response.status.value}"
                    )
                }
            }

        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Timber.e(e)
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is JsonConvertException -> {
                    // Written without braces, but it works the same way as the other methods: a
                    // 2xx response means the reply arrived and decoding failed, and anything else
                    // becomes GenericError.
                    if (response != null && response.status.isSuccess())
                        ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                    else
                        ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                }
                is HttpExceptions -> ApiResponse.Error.HttpError(
                    code = e.response.status.value,
                    errorBody = e.response.body<String>(),
                    errorMessage = e.message
                )
                is ResponseException -> try {
                    // Only reached when the client throws ResponseException for a status it
                    // rejects. A status the client does not reject is handled instead by the when
                    // on response.status above.
                    val err: String = e.response.bodyAsText()
                    val apiError = json.decodeFromString(ErrorResponse.serializer(), err)
                    ApiResponse.Error.HttpError(
                        code = e.response.status.value,
                        errorMessage = apiError.msg,
                        errorBody = apiError.error
                    )
                } catch (parseEx: Exception) {
                    Timber.e(parseEx)
                    ApiResponse.Error.GenericError(parseEx.message, parseEx.localizedMessage)
                }
                is SerializationException ->
                    ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                is UnknownHostException ->
                    ApiResponse.Error.SerializationError(e.message, "Internet connection issue or server down")
                else ->
                    ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }
    }

    /**
     * The detail lookup is sent as a POST with the request DTO in the body, rather than as query
     * parameters on a GET.
     */
    suspend fun getAttendanceDetail(request: SectionAttentionDetailRequestDto): ApiResponse<Response<TeacherAttendanceDetailDto>> {
        var response: HttpResponse? = null
        return try {
            response = httpClient.request {
                contentType(ContentType.Application.Json)
                url("attendance/detail-by-id")
                method = HttpMethod.Post
                setBody<Any>(request)
            }

            // Only status 200 decodes into TeacherAttendanceDetailDto. Every other status is
            // returned with its raw text and never decoded.
            when (response.status.value) {
                HttpStatusCode.OK.value -> {
                    val body: Response<TeacherAttendanceDetailDto> = response.body()
                    ApiResponse.Success(body)
                }

                else -> {
                    ApiResponse.Error.HttpError(
                        code = response.status.value,
                        errorBody = response.body<String>(),
                        errorMessage = "Status Code: ${response.status.value}"
                    )
                }
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Timber.e(e)
            // The branches are identical to those in the other methods, so a change to the mapping
            // has to be made in all six methods to keep them consistent.
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is JsonConvertException -> {
                    if (response != null && response.status.isSuccess()) {
                        ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                    } else {
                        ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                    }
                }
                is HttpExceptions -> {
                    ApiResponse.Error.HttpError(
                        code = e.response.status.value,
                        errorBody = e.response.body<String>(),
                        errorMessage = e.message
                    )
                }
                is ResponseException -> {
                    // Try to decode your API's error envelope if available
                    try {
                        // This is the same fallback pattern as elsewhere: if the text cannot be
                        // read or is not an ErrorResponse, the nested catch turns it into
                        // GenericError.
                        val err: String = e.response.bodyAsText()
                        val apiError: ErrorResponse = json.decodeFromString(ErrorResponse.serializer(), err)
                        ApiResponse.Error.HttpError(
                            code = e.response.status.value,
                            errorMessage = apiError.msg,
                            errorBody = apiError.error
                        )
                    } catch (parseEx: Exception) {
                        Timber.e(parseEx)
                        ApiResponse.Error.GenericError(parseEx.message, parseEx.localizedMessage)
                    }
                }
                is SerializationException ->
                    ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                is UnknownHostException ->
                    ApiResponse.Error.SerializationError(e.message, "Internet connection issue or server down")
                else ->
                    ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }
    }

    /**
     * Sets GET explicitly, whereas getClassAttendancesList relies on the default. The request
     * carries no body or parameters, so the server alone decides which records come back.
     */
    suspend fun getAdminAttendanceList(): ApiResponse<Response<List<AttendanceGroupItemDto>>> {
        var response: HttpResponse? = null
        return try {
            response = httpClient.request {
                contentType(ContentType.Application.Json)
                url("attendance/owner")
                method = HttpMethod.Get
            }

            // A 200 with an empty list is a normal Success, not an error.
            when (response.status.value) {
                HttpStatusCode.OK.value -> {
                    val body: Response<List<AttendanceGroupItemDto>> = response.body()
                    ApiResponse.Success(body)
                }

                else -> {
                    ApiResponse.Error.HttpError(
                        code = response.status.value,
                        errorBody = response.body<String>(),
                        errorMessage = "Status Code: ${response.status.value}"
                    )
                }
            }

        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Timber.e(e)
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is JsonConvertException -> {
                    // Here too, the status check only separates a failed decode of a received
                    // reply from failures that happened with no usable response.
                    if (response != null && response.status.isSuccess()) {
                        ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                    } else {
                        ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                    }
                }
                is HttpExceptions -> ApiResponse.Error.HttpError(
                    code = e.response.status.value,
                    errorBody = e.response.body<String>(),
                    errorMessage = e.message
                )
                is ResponseException -> try {
                    val err: String = e.response.bodyAsText()
                    val apiError: ErrorResponse = json.decodeFromString(ErrorResponse.serializer(), err)
                    ApiResponse.Error.HttpError(
                        code = e.response.status.value,
                        errorMessage = apiError.msg,
                        errorBody = apiError.error
                    )
                } catch (parseEx: Exception) {
                    Timber.e(parseEx)
                    ApiResponse.Error.GenericError(parseEx.message, parseEx.localizedMessage)
                }
                is SerializationException ->
                    ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                is UnknownHostException ->
                    ApiResponse.Error.SerializationError(e.message, "Internet connection issue or server down")
                else ->
                    ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }
    }

    /**
     * Posts the staff detail request and expects a StaffAttendanceDetailResponseDto inside the
     * Response wrapper.
     */
    suspend fun getStaffAttendanceDetail(request: StaffAttentionDetailRequestDto): ApiResponse<Response<StaffAttendanceDetailResponseDto>> {
        var response: HttpResponse? = null
        return try {
            response = httpClient.request {
                contentType(ContentType.Application.Json)
                url("attendance/staff-detail")
                method = HttpMethod.Post
                setBody<Any>(request)
            }

            // An exact match on 200, as in the other methods. Any other status the client returns
            // without throwing is reported as HttpError with the body text.
            when (response.status.value) {
                HttpStatusCode.OK.value -> {
                    val body: Response<StaffAttendanceDetailResponseDto> = response.body()
                    ApiResponse.Success(body)
                }

                else -> {
                    ApiResponse.Error.HttpError(
                        code = response.status.value,
                        errorBody = response.body<String>(),
                        errorMessage = "Status Code: ${response.status.value}"
                    )
                }
            }

        } catch (e: Throwable) {
            // As in every method here, cancellation is rethrown before anything is logged, and all
            // other throwables are logged and mapped into an ApiResponse error.
            if (e is CancellationException) throw e
            Timber.e(e)
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is JsonConvertException -> {
                    if (response != null && response.status.isSuccess()) {
                        ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                    } else {
                        ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                    }
                }
                is HttpExceptions -> ApiResponse.Error.HttpError(
                    code = e.response.status.value,
                    errorBody = e.response.body<String>(),
                    errorMessage = e.message
                )
                is ResponseException -> try {
                    // Note that UnknownHostException, further below, is returned as
                    // SerializationError with a connection message rather than as a dedicated
                    // network error, so callers that want to detect connectivity problems must
                    // check that message text.
                    val err: String = e.response.bodyAsText()
                    val apiError: ErrorResponse = json.decodeFromString(ErrorResponse.serializer(), err)
                    ApiResponse.Error.HttpError(
                        code = e.response.status.value,
                        errorMessage = apiError.msg,
                        errorBody = apiError.error
                    )
                } catch (parseEx: Exception) {
                    Timber.e(parseEx)
                    ApiResponse.Error.GenericError(parseEx.message, parseEx.localizedMessage)
                }
                is SerializationException ->
                    ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                is UnknownHostException ->
                    ApiResponse.Error.SerializationError(e.message, "Internet connection issue or server down")
                else ->
                    ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }
    }

}

/*
 * Talks to the student endpoints through a Ktor HttpClient and keeps an in-memory student list and
 * a last error message as state flows. Every method follows the same shape. It sends one request
 * and treats only status 200 as success, decoding that body. Any other status becomes an
 * HttpError, and thrown exceptions are mapped to ApiResponse.Error kinds, except coroutine
 * cancellation, which is rethrown. fetchStudents is the only method that loads the list from the
 * server and the only one that writes the error flow; createStudent and importStudents call it
 * after a success, and deleteStudentById removes the deleted entry locally. getStudents,
 * getStudentById and the two image updates return their result without touching the shared state.
 */
package bb.centralclass.edu.student.data.repository

import android.net.Uri
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.HttpExceptions
import bb.centralclass.edu.core.data.api.json
import bb.centralclass.edu.core.data.api.errorMessage
import bb.centralclass.edu.core.data.model.ErrorResponse
import bb.centralclass.edu.core.data.model.Response
import bb.centralclass.edu.core.domain.model.Student
import bb.centralclass.edu.student.data.mapper.toStudentList
import bb.centralclass.edu.student.data.model.StudentDeleteResponse
import bb.centralclass.edu.student.data.model.StudentDetailResponseDto
import bb.centralclass.edu.student.data.model.StudentListItemDto
import bb.centralclass.edu.student.presentation.addStudent.AddStudentState
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.delete
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.get
import io.ktor.client.request.put
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.JsonConvertException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.SerializationException
import timber.log.Timber
import java.net.UnknownHostException

/**
 * The student list and error message live in this instance, so callers only see each other's
 * changes when they share the same repository object.
 */
class StudentRepository(
    private val httpClient: HttpClient,
) {
    /**
     * Starts empty, so collectors see an empty list until fetchStudents succeeds. It is replaced
     * wholesale by fetchStudents and filtered by deleteStudentById, and is otherwise never
     * written.
     */
    private val _students = MutableStateFlow<List<Student>>(emptyList())
    /**
     * Read-only view handed out so that only this class can change the list.
     */
    val students = _students.asStateFlow()

    /**
     * Null means no load has failed since the last successful fetchStudents, or none has run yet.
     * Only fetchStudents writes it, so other methods' failures show up here only through the
     * reload that createStudent and importStudents trigger.
     */
    private val _error = MutableStateFlow<String?>(null)
    /**
     * Read-only view of the last list-load error message.
     */
    val error = _error.asStateFlow()

    /**
     * Loads all students and publishes the outcome to the two flows instead of returning it. A
     * failure leaves the previous list in place and only sets the error message.
     */
    suspend fun fetchStudents() {
        // Declared outside the try so the catch block can tell whether a response had arrived
        // before an exception was thrown. It stays null when the request itself threw.
        var httpResponse: HttpResponse? = null
        // The whole request is one try expression, whose value is either the decoded success or an
        // error value built in the catch.
        val response: ApiResponse<Response<List<StudentListItemDto>>> = try {
            httpResponse = httpClient.get("student") {
                contentType(ContentType.Application.Json)
            }

            // Only exactly 200 counts as success. A 201 or 204 falls into the else branch and
            // becomes an HttpError with code 201 (or 204) and errorMessage "Status Code: 201".
            if (httpResponse.status.value == 200) {
                // Decoding the envelope can throw. That exception is caught below, and because the
                // status was 2xx, a JsonConvertException then becomes a JsonConvertError.
                ApiResponse.Success(httpResponse.body<Response<List<StudentListItemDto>>>())
            } else {
                // The raw response text is kept as errorBody without parsing it as ErrorResponse,
                // unlike the ResponseException branch below.
                ApiResponse.Error.HttpError(
                    errorBody = httpResponse.body<String>(),
                    code = httpResponse.status.value,
                    errorMessage = "Status Code: ${httpResponse.status.value}"
                )
            }
        } catch (e: Throwable) {
            // Catching Throwable would otherwise swallow coroutine cancellation. Rethrowing stops
            // a cancelled caller from carrying on with an error value.
            if (e is CancellationException) throw e
            // Every caught exception is logged with its stack trace before it is mapped.
            Timber.e(e)

            // Branches are checked top to bottom and the first match wins. So an exception that is
            // both an HttpExceptions and a ResponseException gets the HttpExceptions mapping.
            when (e) {
                is ApiResponse.Error.ValidationException -> {
                    // No user-facing text is set for validation failures: errorMessage is null and
                    // the exception text travels in message.
                    ApiResponse.Error.GenericError(
                        message = e.message,
                        errorMessage = null
                    )
                }
                is JsonConvertException -> {
                    // Separates a body that arrived with a 2xx status but did not fit
                    // Response<List<StudentListItemDto>> from a conversion failure with no
                    // response or a non-success one. For example, a 200 whose JSON does not match
                    // the DTOs gives JsonConvertError.
                    if (httpResponse?.status?.isSuccess() == true) {
                        // Keeps the exception message, its localized form and the underlying
                        // cause's message, which is null when there is no cause.
                        ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                    } else {
                        // Without a 2xx response, the localized exception text becomes the message
                        // meant for display.
                        ApiResponse.Error.GenericError(
                            message = e.message,
                            errorMessage = e.localizedMessage
                        )
                    }
                }
                is HttpExceptions -> {
                    // Takes the status code from the exception's response, its text as errorBody,
                    // and the exception's own message as errorMessage.
                    ApiResponse.Error.HttpError(
                        errorBody = e.response.body<String>(),
                        code = e.response.status.value,
                        errorMessage = e.message
                    )
                }
                is ResponseException -> {
                    // Tries to turn the server's JSON error body into an ErrorResponse. Any
                    // failure to read or decode it is caught locally, so the method still ends
                    // with an error value.
                    try {
                        val errorBody = e.response.bodyAsText()
                        // Decodes with the shared json instance, so its settings decide how
                        // closely the body must match ErrorResponse.
                        val errorResponse = json.decodeFromString(ErrorResponse.serializer(), errorBody)
                        // The server's error field becomes errorBody and its msg field becomes
                        // errorMessage, with the code taken from the response.
                        ApiResponse.Error.HttpError(
                            errorBody = errorResponse.error,
                            code = e.response.status.value,
                            errorMessage = errorResponse.msg
                        )
                    } catch (ex: Exception) {
                        // Logs a fixed text only. The GenericError below carries the parse
                        // exception's message, not the caught ResponseException's.
                        Timber.e("Failed to parse error response")
                        ApiResponse.Error.GenericError(
                            message = ex.message,
                            errorMessage = ex.localizedMessage
                        )
                    }
                }
                is SerializationException -> {
                    // A SerializationException that is not a JsonConvertException gets a generic
                    // text for display.
                    ApiResponse.Error.SerializationError(
                        message = e.message,
                        errorMessage = "Something went wrong"
                    )
                }
                is UnknownHostException -> {
                    // An unresolvable host name is reported through SerializationError with a
                    // connection-related message.
                    ApiResponse.Error.SerializationError(
                        message = e.message,
                        errorMessage = "Internet connection issue or server down"
                    )
                }
                else -> {
                    // Everything not matched above, such as a timeout or a refused connection,
                    // gets the generic text.
                    ApiResponse.Error.GenericError(
                        message = e.message,
                        errorMessage = "Something went wrong"
                    )
                }
            }
        }

        if (response is ApiResponse.Success) {
            // The outer data is the Response envelope and the inner data is the DTO list that
            // toStudentList maps. The whole list is replaced, not merged.
            _students.value = response.body.data.toStudentList()
            // Clearing here means a message from an earlier failed load disappears once a load
            // succeeds.
            _error.value = null
        }
        // An error leaves the last good list untouched and only changes the message, so old data
        // and the error can be shown together.
        if (response is ApiResponse.Error) {
            _error.value = response.errorMessage()
        }
    }

    /**
     * Same request as fetchStudents plus an unassignedOnly query parameter. The result is returned
     * to the caller, and neither flow is touched.
     */
    suspend fun getStudents(unassignedOnly: Boolean): ApiResponse<Response<List<StudentListItemDto>>> {
        var httpResponse: HttpResponse? = null
        return try {
            // Built through the URL builder rather than a path string so the query parameter can
            // be added.
            httpResponse = httpClient.get {
                contentType(ContentType.Application.Json)
                url {
                    // appendPathSegments adds student after whatever path the URL already has
                    // instead of replacing it.
                    appendPathSegments("student")
                    // Boolean.toString gives the literal text, so false sends
                    // unassignedOnly=false. The parameter is always present, never omitted.
                    parameters.append("unassignedOnly", unassignedOnly.toString())
                }
            }

            // Same exact-200 rule as fetchStudents. The envelope is returned as DTOs and is not
            // mapped with toStudentList.
            if (httpResponse.status.value == 200) {
                ApiResponse.Success(httpResponse.body<Response<List<StudentListItemDto>>>())
            } else {
                ApiResponse.Error.HttpError(
                    errorBody = httpResponse.body<String>(),
                    code = httpResponse.status.value,
                    errorMessage = "Status Code: ${httpResponse.status.value}"
                )
            }
        } catch (e: Throwable) {
            // Cancellation again propagates instead of becoming an error value.
            if (e is CancellationException) throw e
            Timber.e(e)

            // Same exception mapping as fetchStudents, but returned directly to the caller instead
            // of written to the error flow.
            when (e) {
                is ApiResponse.Error.ValidationException -> {
                    ApiResponse.Error.GenericError(
                        message = e.message,
                        errorMessage = null
                    )
                }
                is JsonConvertException -> {
                    // httpResponse is non-null here only if the server answered before the body
                    // decode failed.
                    if (httpResponse?.status?.isSuccess() == true) {
                        ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                    } else {
                        ApiResponse.Error.GenericError(
                            message = e.message,
                            errorMessage = e.localizedMessage
                        )
                    }
                }
                is HttpExceptions -> {
                    // The first matching branch wins here too, so HttpExceptions is handled before
                    // the broader ResponseException branch.
                    ApiResponse.Error.HttpError(
                        errorBody = e.response.body<String>(),
                        code = e.response.status.value,
                        errorMessage = e.message
                    )
                }
                is ResponseException -> {
                    try {
                        val errorBody = e.response.bodyAsText()
                        // If this decode throws, the local catch returns a GenericError rather
                        // than letting the exception escape.
                        val errorResponse = json.decodeFromString(ErrorResponse.serializer(), errorBody)
                        ApiResponse.Error.HttpError(
                            errorBody = errorResponse.error,
                            code = e.response.status.value,
                            errorMessage = errorResponse.msg
                        )
                    } catch (ex: Exception) {
                        Timber.e("Failed to parse error response")
                        ApiResponse.Error.GenericError(
                            message = ex.message,
                            errorMessage = ex.localizedMessage
                        )
                    }
                }
                is SerializationException -> {
                    // Generic text for serialization failures not already matched as
                    // JsonConvertException.
                    ApiResponse.Error.SerializationError(
                        message = e.message,
                        errorMessage = "Something went wrong"
                    )
                }
                is UnknownHostException -> {
                    // Host lookup failures are reported with the connection message, as in the
                    // other methods.
                    ApiResponse.Error.SerializationError(
                        message = e.message,
                        errorMessage = "Internet connection issue or server down"
                    )
                }
                else -> {
                    // Any other failure, with the generic text.
                    ApiResponse.Error.GenericError(
                        message = e.message,
                        errorMessage = "Something went wrong"
                    )
                }
            }
        }
    }

    /**
     * Fetches one student's detail. The body is decoded straight into StudentDetailResponseDto
     * rather than the Response envelope used by the list calls, and the cached list is not
     * touched.
     */
    suspend fun getStudentById(studentId: String): ApiResponse<StudentDetailResponseDto> {
        var httpResponse: HttpResponse? = null
        return try {
            // Assigned before any decoding, so the catch block below can see the status of a
            // response whose body then failed to decode.
            httpResponse =
                httpClient.get("student/$studentId") {
                    contentType(ContentType.Application.Json)
                }

            // A non-200 status that reaches this check, such as 404 for an unknown id, becomes an
            // HttpError with code 404 and errorMessage "Status Code: 404".
            if (httpResponse.status.value == 200) {
                // The decoded detail is returned as is; nothing is mapped into a domain Student
                // here.
                val result = httpResponse.body<StudentDetailResponseDto>()

                ApiResponse.Success(result)
            } else {
                ApiResponse.Error.HttpError(
                    errorBody = httpResponse.body<String>(),
                    code = httpResponse.status.value,
                    errorMessage = "Status Code: ${httpResponse.status.value}"
                )
            }
        } catch (e: Throwable) {
            // Rethrown so cancelling the caller's coroutine still stops it.
            if (e is CancellationException) throw e
            Timber.e(e)

            // Same mapping as the list calls; the result goes only to the caller.
            when (e) {
                is ApiResponse.Error.ValidationException -> {
                    ApiResponse.Error.GenericError(
                        message = e.message,
                        errorMessage = null
                    )
                }
                is JsonConvertException -> {
                    // Here a 200 whose body does not fit StudentDetailResponseDto becomes
                    // JsonConvertError.
                    if (httpResponse?.status?.isSuccess() == true) {
                        ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                    } else {
                        ApiResponse.Error.GenericError(
                            message = e.message,
                            errorMessage = e.localizedMessage
                        )
                    }
                }
                is HttpExceptions -> {
                    // The HttpExceptions case keeps the body text as errorBody, with no
                    // ErrorResponse parsing.
                    ApiResponse.Error.HttpError(
                        errorBody = e.response.body<String>(),
                        code = e.response.status.value,
                        errorMessage = e.message
                    )
                }
                is ResponseException -> {
                    // Parsing the error body may fail on its own; that failure is caught locally.
                    try {
                        val errorBody = e.response.bodyAsText()
                        val errorResponse = json.decodeFromString(ErrorResponse.serializer(), errorBody)
                        ApiResponse.Error.HttpError(
                            errorBody = errorResponse.error,
                            code = e.response.status.value,
                            errorMessage = errorResponse.msg
                        )
                    } catch (ex: Exception) {
                        Timber.e("Failed to parse error response")
                        ApiResponse.Error.GenericError(
                            message = ex.message,
                            errorMessage = ex.localizedMessage
                        )
                    }
                }
                is SerializationException -> {
                    // Generic text for other serialization failures.
                    ApiResponse.Error.SerializationError(
                        message = e.message,
                        errorMessage = "Something went wrong"
                    )
                }
                is UnknownHostException -> {
                    // Connection-related message when the host cannot be resolved.
                    ApiResponse.Error.SerializationError(
                        message = e.message,
                        errorMessage = "Internet connection issue or server down"
                    )
                }
                else -> {
                    // Fallback for every other exception.
                    ApiResponse.Error.GenericError(
                        message = e.message,
                        errorMessage = "Something went wrong"
                    )
                }
            }
        }
    }

    /**
     * Creates or updates depending on state.studentId, and on success reloads the cached list through
     * fetchStudents. The returned value is the create or update result alone; a failed reload
     * shows up only in the error flow.
     */
    suspend fun createStudent(state: AddStudentState): ApiResponse<Response<Unit>> {
        // An existing id means the student is updated instead of created
        val requestMethod = if (state.studentId == null) HttpMethod.Post else HttpMethod.Put
        // For example, studentId "s1" gives a PUT to student/s1, and a null studentId gives a POST
        // to student.
        val requestPath = if (state.studentId == null) "student" else "student/${state.studentId}"
        // The multipart body is built once, before the request, so its parts are fixed by the
        // state at call time.
        val body = MultiPartFormDataContent(formData {
            // When updating, the id is sent both in the path and as an id form part. A create
            // sends no id part.
            state.studentId?.let { append("id", it) }
            // Then every field the form holds, with the profile image and documents as files.
            CreateStudentFormBody(state)(this)
        })
        val requestContentType = ContentType.MultiPart.FormData

        // Declared before the try so the catch block can check the status of a response whose body
        // failed to decode.
        var httpResponse: HttpResponse? = null
        val response: ApiResponse<Response<Unit>> = try {
            // request with an explicit method covers both POST and PUT in one call.
            httpResponse = httpClient.request {
                contentType(requestContentType)
                url(requestPath)
                method = requestMethod
                // The body is only attached for methods that carry one
                if (requestMethod == HttpMethod.Post || method == HttpMethod.Put || method == HttpMethod.Delete) {
                    contentType(ContentType.Application.Json)
                    setBody(body)
                }
            }

            // Only 200 leads to Success and so to the reload below. Any other status returns an
            // HttpError and leaves the list as it was.
            if (httpResponse.status.value == 200) {
                val result = httpResponse.body<Response<Unit>>()
                ApiResponse.Success(result)
            } else {
                ApiResponse.Error.HttpError(
                    errorBody = httpResponse.body<String>(),
                    code = httpResponse.status.value,
                    errorMessage = "Status Code: ${httpResponse.status.value}"
                )
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Timber.e(e)

            // Same exception mapping as the other methods. An error here skips the reload because
            // it is not a Success.
            when (e) {
                is ApiResponse.Error.ValidationException -> {
                    ApiResponse.Error.GenericError(
                        message = e.message,
                        errorMessage = null
                    )
                }
                is JsonConvertException -> {
                    // httpResponse is set only once the server answered, so a JsonConvertError
                    // here comes from decoding a 2xx body as Response<Unit>.
                    if (httpResponse?.status?.isSuccess() == true) {
                        ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                    } else {
                        ApiResponse.Error.GenericError(
                            message = e.message,
                            errorMessage = e.localizedMessage
                        )
                    }
                }
                is HttpExceptions -> {
                    // HttpExceptions is handled before ResponseException because the first
                    // matching branch wins.
                    ApiResponse.Error.HttpError(
                        errorBody = e.response.body<String>(),
                        code = e.response.status.value,
                        errorMessage = e.message
                    )
                }
                is ResponseException -> {
                    try {
                        // Reading the body text for the structured error; failures fall to the
                        // local catch below.
                        val errorBody = e.response.bodyAsText()
                        val errorResponse = json.decodeFromString(ErrorResponse.serializer(), errorBody)
                        ApiResponse.Error.HttpError(
                            errorBody = errorResponse.error,
                            code = e.response.status.value,
                            errorMessage = errorResponse.msg
                        )
                    } catch (ex: Exception) {
                        Timber.e("Failed to parse error response")
                        ApiResponse.Error.GenericError(
                            message = ex.message,
                            errorMessage = ex.localizedMessage
                        )
                    }
                }
                is SerializationException -> {
                    // Generic text for serialization failures other than JsonConvertException.
                    ApiResponse.Error.SerializationError(
                        message = e.message,
                        errorMessage = "Something went wrong"
                    )
                }
                is UnknownHostException -> {
                    // Host lookup failure gets the connection message.
                    ApiResponse.Error.SerializationError(
                        message = e.message,
                        errorMessage = "Internet connection issue or server down"
                    )
                }
                else -> {
                    // Everything else gets the generic text.
                    ApiResponse.Error.GenericError(
                        message = e.message,
                        errorMessage = "Something went wrong"
                    )
                }
            }
        }

        // Runs after the result is known and before returning. A caller reading students right
        // after this returns therefore sees the reloaded list when the reload succeeded.
        if (response is ApiResponse.Success) {
            fetchStudents()
        }

        return response
    }

    /**
     * Deletes on the server and, on success, drops the student from the cached list locally
     * instead of reloading it.
     */
    suspend fun deleteStudentById(studentId: String): ApiResponse<StudentDeleteResponse> {
        var httpResponse: HttpResponse? = null
        val response: ApiResponse<StudentDeleteResponse> = try {
            httpResponse = httpClient.delete("student/$studentId") {
                contentType(ContentType.Application.Json)
            }

            // Any status other than 200, such as 204 No Content, is returned as an HttpError, and
            // the cached list keeps the student.
            if (httpResponse.status.value == 200) {
                // A 200 whose body does not decode as StudentDeleteResponse is caught below and
                // returned as an error, so the local list is left unchanged.
                val result = httpResponse.body<StudentDeleteResponse>()
                ApiResponse.Success(result)
            } else {
                ApiResponse.Error.HttpError(
                    errorBody = httpResponse.body<String>(),
                    code = httpResponse.status.value,
                    errorMessage = "Status Code: ${httpResponse.status.value}"
                )
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Timber.e(e)

            // Same mapping as elsewhere; any error here means the filter below is skipped.
            when (e) {
                is ApiResponse.Error.ValidationException -> {
                    ApiResponse.Error.GenericError(
                        message = e.message,
                        errorMessage = null
                    )
                }
                is JsonConvertException -> {
                    // True only when the server answered 2xx but the delete response body could
                    // not be converted.
                    if (httpResponse?.status?.isSuccess() == true) {
                        ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                    } else {
                        ApiResponse.Error.GenericError(
                            message = e.message,
                            errorMessage = e.localizedMessage
                        )
                    }
                }
                is HttpExceptions -> {
                    // HttpExceptions keeps the raw body text and the exception message.
                    ApiResponse.Error.HttpError(
                        errorBody = e.response.body<String>(),
                        code = e.response.status.value,
                        errorMessage = e.message
                    )
                }
                is ResponseException -> {
                    try {
                        // The error body is read as text before decoding, so a non-JSON body falls
                        // to the local catch.
                        val errorBody = e.response.bodyAsText()
                        val errorResponse = json.decodeFromString(ErrorResponse.serializer(), errorBody)
                        ApiResponse.Error.HttpError(
                            errorBody = errorResponse.error,
                            code = e.response.status.value,
                            errorMessage = errorResponse.msg
                        )
                    } catch (ex: Exception) {
                        Timber.e("Failed to parse error response")
                        ApiResponse.Error.GenericError(
                            message = ex.message,
                            errorMessage = ex.localizedMessage
                        )
                    }
                }
                is SerializationException -> {
                    // Generic text for other serialization failures.
                    ApiResponse.Error.SerializationError(
                        message = e.message,
                        errorMessage = "Something went wrong"
                    )
                }
                is UnknownHostException -> {
                    // Connection message for an unresolvable host.
                    ApiResponse.Error.SerializationError(
                        message = e.message,
                        errorMessage = "Internet connection issue or server down"
                    )
                }
                else -> {
                    // Fallback for every other exception.
                    ApiResponse.Error.GenericError(
                        message = e.message,
                        errorMessage = "Something went wrong"
                    )
                }
            }
        }

        // filter removes every entry with that id, duplicates included. For an id not in the list,
        // the new list equals the old one and the StateFlow does not emit, because it skips values
        // equal to the current one.
        if(response is ApiResponse.Success) {
            _students.value = _students.value.filter { student -> student.id != studentId }
        }

        return response
    }

    /**
     * Uploads a file chosen by uri to student/import and, on success, reloads the whole list
     * through fetchStudents rather than adding entries locally.
     */
    suspend fun importStudents(uri: Uri): ApiResponse<Response<Unit>> {
        // Always POST, so the method check inside the request block always attaches the body.
        val requestMethod = HttpMethod.Post
        // ImportStudentsFormBody(uri) serves as the builder block for formData, so the parts are
        // built here, before the request starts.
        val body = MultiPartFormDataContent(formData(ImportStudentsFormBody(uri)))

        // Set only once the server answers, for the status check in the catch block.
        var httpResponse: HttpResponse? = null
        val response: ApiResponse<Response<Unit>> = try {
            httpResponse = httpClient.request {
                contentType(ContentType.Application.Json)
                url("student/import")
                method = requestMethod
                // The body is only attached for methods that carry one
                if (requestMethod == HttpMethod.Post || method == HttpMethod.Put || method == HttpMethod.Delete) {
                    setBody(body)
                }
            }

            // Only 200 reaches the reload below. Any other status returns an HttpError without
            // touching the list.
            if (httpResponse.status.value == 200) {
                val result = httpResponse.body<Response<Unit>>()
                ApiResponse.Success(result)
            } else {
                ApiResponse.Error.HttpError(
                    errorBody = httpResponse.body<String>(),
                    code = httpResponse.status.value,
                    errorMessage = "Status Code: ${httpResponse.status.value}"
                )
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown rather than turned into an error.
            if (e is CancellationException) throw e
            Timber.e(e)

            // Same mapping as the other calls. An error here skips the reload.
            when (e) {
                is ApiResponse.Error.ValidationException -> {
                    ApiResponse.Error.GenericError(
                        message = e.message,
                        errorMessage = null
                    )
                }
                is JsonConvertException -> {
                    // A JsonConvertError here means the 2xx import response did not decode as
                    // Response<Unit>.
                    if (httpResponse?.status?.isSuccess() == true) {
                        ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                    } else {
                        ApiResponse.Error.GenericError(
                            message = e.message,
                            errorMessage = e.localizedMessage
                        )
                    }
                }
                is HttpExceptions -> {
                    // HttpExceptions keeps the raw body and its own message.
                    ApiResponse.Error.HttpError(
                        errorBody = e.response.body<String>(),
                        code = e.response.status.value,
                        errorMessage = e.message
                    )
                }
                is ResponseException -> {
                    try {
                        // Structured error parsing; failures fall to the local catch.
                        val errorBody = e.response.bodyAsText()
                        val errorResponse = json.decodeFromString(ErrorResponse.serializer(), errorBody)
                        ApiResponse.Error.HttpError(
                            errorBody = errorResponse.error,
                            code = e.response.status.value,
                            errorMessage = errorResponse.msg
                        )
                    } catch (ex: Exception) {
                        Timber.e("Failed to parse error response")
                        ApiResponse.Error.GenericError(
                            message = ex.message,
                            errorMessage = ex.localizedMessage
                        )
                    }
                }
                is SerializationException -> {
                    // Generic text for other serialization failures.
                    ApiResponse.Error.SerializationError(
                        message = e.message,
                        errorMessage = "Something went wrong"
                    )
                }
                is UnknownHostException -> {
                    // Connection message for an unresolvable host.
                    ApiResponse.Error.SerializationError(
                        message = e.message,
                        errorMessage = "Internet connection issue or server down"
                    )
                }
                else -> {
                    // Fallback for every other exception.
                    ApiResponse.Error.GenericError(
                        message = e.message,
                        errorMessage = "Something went wrong"
                    )
                }
            }
        }

        // The reload also writes the error flow. A successful import followed by a failed reload
        // therefore shows an error there, while this method still returns Success.
        if (response is ApiResponse.Success) {
            fetchStudents()
        }

        return response
    }

    // Update Student

    suspend fun updateStudentProfile(studentId: String, uri: Uri): ApiResponse<Response<Unit>> {
        // Sends the image as the image file part to the same student/{id} PUT endpoint that createStudent uses for
        // updates. The cached list is not refreshed afterwards.
        val formParts = formData(ProfileImageFormBody(uri))

        // Set only once the server answers, for the status check in the catch block.
        var httpResponse: HttpResponse? = null
        return try {
            // The id goes only in the path, since the form body is built from the uri alone.
            httpResponse = httpClient.put("student/$studentId") {
                contentType(ContentType.Application.Json)
                contentType(ContentType.MultiPart.FormData)
                setBody(MultiPartFormDataContent(formParts))
            }

            // The returned value decodes as Response<Unit>, so it does not include the new image.
            if (httpResponse.status.value == 200) {
                val result = httpResponse.body<Response<Unit>>()
                ApiResponse.Success(result)
            } else {
                ApiResponse.Error.HttpError(
                    errorBody = httpResponse.body<String>(),
                    code = httpResponse.status.value,
                    errorMessage = "Status Code: ${httpResponse.status.value}"
                )
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown rather than turned into an error.
            if (e is CancellationException) throw e
            Timber.e(e)

            // Same mapping as the other methods, returned directly; the error flow is not written.
            when (e) {
                is ApiResponse.Error.ValidationException -> {
                    ApiResponse.Error.GenericError(
                        message = e.message,
                        errorMessage = null
                    )
                }
                is JsonConvertException -> {
                    // A JsonConvertError here means the server answered 2xx but the envelope did
                    // not decode.
                    if (httpResponse?.status?.isSuccess() == true) {
                        ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                    } else {
                        ApiResponse.Error.GenericError(
                            message = e.message,
                            errorMessage = e.localizedMessage
                        )
                    }
                }
                is HttpExceptions -> {
                    // HttpExceptions keeps the raw body and its own message.
                    ApiResponse.Error.HttpError(
                        errorBody = e.response.body<String>(),
                        code = e.response.status.value,
                        errorMessage = e.message
                    )
                }
                is ResponseException -> {
                    try {
                        // Structured error parsing; failures fall to the local catch below.
                        val errorBody = e.response.bodyAsText()
                        val errorResponse = json.decodeFromString(ErrorResponse.serializer(), errorBody)
                        ApiResponse.Error.HttpError(
                            errorBody = errorResponse.error,
                            code = e.response.status.value,
                            errorMessage = errorResponse.msg
                        )
                    } catch (ex: Exception) {
                        Timber.e("Failed to parse error response")
                        ApiResponse.Error.GenericError(
                            message = ex.message,
                            errorMessage = ex.localizedMessage
                        )
                    }
                }
                is SerializationException -> {
                    // Generic text for other serialization failures.
                    ApiResponse.Error.SerializationError(
                        message = e.message,
                        errorMessage = "Something went wrong"
                    )
                }
                is UnknownHostException -> {
                    // Connection message for an unresolvable host.
                    ApiResponse.Error.SerializationError(
                        message = e.message,
                        errorMessage = "Internet connection issue or server down"
                    )
                }
                else -> {
                    // Fallback for every other exception.
                    ApiResponse.Error.GenericError(
                        message = e.message,
                        errorMessage = "Something went wrong"
                    )
                }
            }
        }
    }

    /**
     * Mirrors updateStudentProfile step for step; only the form body builder differs.
     */
    suspend fun updateStudentCover(studentId: String, uri: Uri): ApiResponse<Response<Unit>> {
        // Sends the image as the coverImage file part to the same student/{id} PUT endpoint. The cached list is not
        // refreshed afterwards.
        val formParts = formData(CoverImageFormBody(uri))

        // Set only once the server answers, for the status check in the catch block.
        var httpResponse: HttpResponse? = null
        return try {
            // As in the profile update, the id is carried only by the path.
            httpResponse = httpClient.put("student/$studentId") {
                contentType(ContentType.Application.Json)
                contentType(ContentType.MultiPart.FormData)
                setBody(MultiPartFormDataContent(formParts))
            }

            // Any status other than 200 is an HttpError with that code; for example, 413 gives
            // errorMessage "Status Code: 413".
            if (httpResponse.status.value == 200) {
                val result = httpResponse.body<Response<Unit>>()
                ApiResponse.Success(result)
            } else {
                ApiResponse.Error.HttpError(
                    errorBody = httpResponse.body<String>(),
                    code = httpResponse.status.value,
                    errorMessage = "Status Code: ${httpResponse.status.value}"
                )
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown rather than turned into an error.
            if (e is CancellationException) throw e
            Timber.e(e)

            // Same mapping as the profile update, returned directly without touching either flow.
            when (e) {
                is ApiResponse.Error.ValidationException -> {
                    ApiResponse.Error.GenericError(
                        message = e.message,
                        errorMessage = null
                    )
                }
                is JsonConvertException -> {
                    // 2xx with an undecodable body gives JsonConvertError; otherwise GenericError.
                    if (httpResponse?.status?.isSuccess() == true) {
                        ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                    } else {
                        ApiResponse.Error.GenericError(
                            message = e.message,
                            errorMessage = e.localizedMessage
                        )
                    }
                }
                is HttpExceptions -> {
                    // HttpExceptions keeps the raw body and its own message.
                    ApiResponse.Error.HttpError(
                        errorBody = e.response.body<String>(),
                        code = e.response.status.value,
                        errorMessage = e.message
                    )
                }
                is ResponseException -> {
                    try {
                        // Structured error parsing; failures fall to the local catch below.
                        val errorBody = e.response.bodyAsText()
                        val errorResponse = json.decodeFromString(ErrorResponse.serializer(), errorBody)
                        ApiResponse.Error.HttpError(
                            errorBody = errorResponse.error,
                            code = e.response.status.value,
                            errorMessage = errorResponse.msg
                        )
                    } catch (ex: Exception) {
                        Timber.e("Failed to parse error response")
                        ApiResponse.Error.GenericError(
                            message = ex.message,
                            errorMessage = ex.localizedMessage
                        )
                    }
                }
                is SerializationException -> {
                    // Generic text for other serialization failures.
                    ApiResponse.Error.SerializationError(
                        message = e.message,
                        errorMessage = "Something went wrong"
                    )
                }
                is UnknownHostException -> {
                    // Connection message for an unresolvable host.
                    ApiResponse.Error.SerializationError(
                        message = e.message,
                        errorMessage = "Internet connection issue or server down"
                    )
                }
                else -> {
                    // Fallback for every other exception.
                    ApiResponse.Error.GenericError(
                        message = e.message,
                        errorMessage = "Something went wrong"
                    )
                }
            }
        }
    }
}

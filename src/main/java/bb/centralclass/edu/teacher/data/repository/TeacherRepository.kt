/*
 * Talks to the backend's teacher endpoints through a Ktor HttpClient and keeps an in-memory list
 * of teachers that observers read through teacherFlow. Each method builds an HttpRequestBuilder,
 * runs it with HttpStatement and treats only status 200 as success. The same ordered when block
 * turns every thrown error except coroutine cancellation into an ApiResponse.Error subtype. After
 * a success, createTeacher and importTeachers call fetchTeachers to reload the whole list, and
 * deleteTeacherById drops the matching entry locally instead. The picture uploads and
 * getTeacherById leave the list untouched.
 */
package bb.centralclass.edu.teacher.data.repository

import android.net.Uri
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.HttpExceptions
import bb.centralclass.edu.core.data.api.json
import bb.centralclass.edu.core.data.model.ErrorResponse
import bb.centralclass.edu.core.data.model.Response
import bb.centralclass.edu.core.domain.model.Teacher
import bb.centralclass.edu.teacher.data.mapper.toTeacher
import bb.centralclass.edu.teacher.data.model.TeacherDeleteResponse
import bb.centralclass.edu.teacher.data.model.TeacherDetailDto
import bb.centralclass.edu.teacher.data.model.TeacherListResponseDto
import bb.centralclass.edu.teacher.presentation.add.AddTeacherState
import io.ktor.client.HttpClient
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.JsonConvertException
import io.ktor.util.reflect.TypeInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.SerializationException
import timber.log.Timber
import java.net.UnknownHostException
import kotlin.reflect.typeOf

/**
 * One HttpClient serves every call, and each instance owns its own cached list, so callers that
 * expect a shared teacherFlow must share the same repository instance.
 */
@OptIn(ExperimentalStdlibApi::class)
class TeacherRepository(private val httpClient: HttpClient) {

    /**
     * Holds the last list that fetchTeachers loaded, starting empty. A failed fetch leaves it as
     * it was, while fetchTeachers itself returns an empty list in that case.
     */
    private val teacherCache = MutableStateFlow(emptyList<Teacher>())
    /**
     * Read-only view of the cache. StateFlow replays the current list to new collectors and skips
     * a new value that is equal to the previous one.
     */
    val teacherFlow = teacherCache.asStateFlow()

    /**
     * Creates a teacher when teacherId is null and otherwise edits that teacher. For example,
     * teacherId "t7" sends PUT teacher/t7, while null sends POST teacher. On success the cache is
     * reloaded before returning, so the result only arrives after a second network call.
     */
    suspend fun createTeacher(teacher: AddTeacherState): ApiResponse<Unit> {
        val isAddMode = teacher.teacherId == null

        // The path and the HTTP method below are both chosen by isAddMode, so an add never targets
        // an id and an edit never uses POST.
        val endPoint = if (isAddMode) {
            "teacher"
        } else {
            "teacher/${teacher.teacherId}"
        }

        // The form parts are built from the whole AddTeacherState before the try starts, so an
        // exception while building them reaches the caller instead of becoming an
        // ApiResponse.Error.
        val payload = formData(CreateTeacherPayload(teacher))
        val formData = MultiPartFormDataContent(payload)

        val method = if (isAddMode) {
            HttpMethod.Post
        } else {
            HttpMethod.Put
        }

        val contentType = ContentType.MultiPart.FormData
        // Declared outside the try so that the JsonConvertException branch can check whether a
        // response arrived and succeeded before decoding failed.
        var response: HttpResponse? = null
        val apiResponse: ApiResponse<Unit> = try {
            val builder = HttpRequestBuilder()
            if (contentType != null) {
                builder.contentType(contentType)
            }
            if (contentType == null) {
                builder.contentType(ContentType.Application.Json)
            }
            if (endPoint != null) {
                builder.url(endPoint)
            }
            if (method != null) {
                builder.method = method
                // Only these methods carry the multipart body
                if (method == HttpMethod.Post || builder.method == HttpMethod.Put || builder.method == HttpMethod.Patch) {
                    if (contentType != null) {
                        builder.contentType(ContentType.Application.Json)
                    }
                    // The form is attached only for POST, PUT and PATCH. This method only ever
                    // uses POST or PUT, so the body is always sent.
                    builder.setBody(formData)
                }
            }
            // With Ktor, a non-2xx reply throws ResponseException only when the client validates
            // responses. Otherwise it returns normally and the status check below handles it.
            response = HttpStatement(builder, httpClient).execute()
            // Only exactly 200 counts as success. A 201 or 204 reply becomes HttpError(body, 201,
            // "Status Code: 201") or the matching 204 error, and no cache refresh follows.
            if (response.status.value != 200) {
                val statusCode = response.status.value
                val bodyType = typeOf<String>()
                // The error body is read as raw text through the client's body pipeline, so
                // whatever the server sent, JSON or not, is kept unparsed in the HttpError.
                val errorBody = response.call.bodyNullable(TypeInfo(String::class, bodyType)) as String?
                ApiResponse.Error.HttpError(errorBody, statusCode, "Status Code: ${response.status.value}")
            } else {
                val bodyType = typeOf<Unit>()
                // Decoding to Unit discards the success body. The cast only restores the static
                // type, because bodyNullable returns Any?.
                val body = response.call.bodyNullable(TypeInfo(Unit::class, bodyType))
                ApiResponse.Success(body as Unit)
            }
        } catch (e: Throwable) {
            // Rethrowing cancellation lets the coroutine actually stop. Catching it here would
            // turn a cancelled call into an ordinary error result.
            if (e is CancellationException) throw e
            // Every other failure is logged before it is mapped to an error result.
            Timber.e(e)
            // Branches are tested top to bottom, so an exception that matches several of them
            // takes the first. HttpExceptions sits above ResponseException and therefore wins for
            // any exception that is both.
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is JsonConvertException -> if (response != null && response.status.isSuccess()) {
                    // A 2xx response arrived but its body did not fit the expected type, so the
                    // cause message is kept. When no response arrived, or the response was not
                    // successful, the same exception is reported as a GenericError instead.
                    ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                } else {
                    ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                }
                is HttpExceptions -> {
                    // HttpExceptions carries the failed response. Its raw text becomes the error
                    // body and the exception message becomes the description.
                    val failedResponse = e.response
                    val statusCode = failedResponse.status.value
                    val bodyType = typeOf<String>()
                    val errorBody = failedResponse.call.bodyNullable(TypeInfo(String::class, bodyType)) as String?
                    ApiResponse.Error.HttpError(errorBody, statusCode, e.message)
                }
                is ResponseException -> try {
                    // Other response exceptions are expected to hold a JSON ErrorResponse, whose
                    // error and msg fields fill the HttpError together with the real status code.
                    val text = e.response.bodyAsText()
                    val errorResponse = json.decodeFromString(ErrorResponse.serializer(), text)
                    ApiResponse.Error.HttpError(errorResponse.error, e.response.status.value, errorResponse.msg)
                } catch (ex: Exception) {
                    Timber.e(ex)
                    // If reading or decoding that body fails, the caller sees the decoding
                    // failure, not the original response exception.
                    ApiResponse.Error.GenericError(ex.message, ex.localizedMessage)
                }
                is SerializationException -> ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                is UnknownHostException -> ApiResponse.Error.SerializationError(
                    e.message,
                    "Internet connection issue or server down"
                )
                else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }

        // fetchTeachers reloads the cache after a successful write. Its return value and any
        // failure are ignored, so the caller still gets Success even when the reload fails.
        return apiResponse.also {
            if (it is ApiResponse.Success) {
                fetchTeachers()
            }
        }
    }

    /**
     * Sends PATCH teacher/{id} with no body and decodes a 200 reply as TeacherDeleteResponse. Any
     * other status, or a thrown error, is mapped exactly as in createTeacher.
     */
    suspend fun deleteTeacherById(id: String): ApiResponse<TeacherDeleteResponse> {
        var response: HttpResponse? = null
        val apiResponse: ApiResponse<TeacherDeleteResponse> = try {
            val builder = HttpRequestBuilder()
            // Only the JSON content type is set here; no body is attached.
            builder.contentType(ContentType.Application.Json)
            builder.method = HttpMethod.Patch
            builder.url("teacher/$id")
            response = HttpStatement(builder, httpClient).execute()
            // The test is written as == 200 here, which has the same effect as in createTeacher:
            // every other status becomes an HttpError.
            if (response.status.value == 200) {
                val bodyType = typeOf<TeacherDeleteResponse>()
                val body = response.call.bodyNullable(TypeInfo(TeacherDeleteResponse::class, bodyType))
                ApiResponse.Success(body as TeacherDeleteResponse)
            } else {
                val statusCode = response.status.value
                val bodyType = typeOf<String>()
                val errorBody = response.call.bodyNullable(TypeInfo(String::class, bodyType)) as String?
                ApiResponse.Error.HttpError(errorBody, statusCode, "Status Code: ${response.status.value}")
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown and other errors are mapped through the same ordered
            // branches as createTeacher.
            if (e is CancellationException) throw e
            Timber.e(e)
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is JsonConvertException -> if (response != null && response.status.isSuccess()) {
                    ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                } else {
                    ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                }
                is HttpExceptions -> {
                    val failedResponse = e.response
                    val statusCode = failedResponse.status.value
                    val bodyType = typeOf<String>()
                    val errorBody = failedResponse.call.bodyNullable(TypeInfo(String::class, bodyType)) as String?
                    ApiResponse.Error.HttpError(errorBody, statusCode, e.message)
                }
                is ResponseException -> try {
                    val text = e.response.bodyAsText()
                    val errorResponse = json.decodeFromString(ErrorResponse.serializer(), text)
                    ApiResponse.Error.HttpError(errorResponse.error, e.response.status.value, errorResponse.msg)
                } catch (ex: Exception) {
                    Timber.e(ex)
                    ApiResponse.Error.GenericError(ex.message, ex.localizedMessage)
                }
                is SerializationException -> ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                is UnknownHostException -> ApiResponse.Error.SerializationError(
                    e.message,
                    "Internet connection issue or server down"
                )
                else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }

        // On success the teacher is removed from the local list by id without a reload. For
        // example, cache [a, b, c] with id "b" becomes [a, c]. An id that is not in the cache
        // gives an equal list, which the StateFlow does not re-emit.
        if (apiResponse is ApiResponse.Success) {
            teacherCache.value = teacherCache.value.filter { it.id != id }
        }

        return apiResponse
    }

    /**
     * Loads the full list with GET teacher, replaces the cache with the mapped result and returns
     * it. On any failure it returns an empty list but leaves the cache unchanged, so teacherFlow
     * and the return value can then differ.
     */
    suspend fun fetchTeachers(): List<Teacher> {
        var response: HttpResponse? = null
        val apiResponse: ApiResponse<TeacherListResponseDto> = try {
            val builder = HttpRequestBuilder()
            builder.contentType(ContentType.Application.Json)
            builder.method = HttpMethod.Get
            builder.url("teacher")
            // The whole response is awaited here. A thrown network error such as
            // UnknownHostException skips the status check and goes straight to the catch.
            response = HttpStatement(builder, httpClient).execute()
            if (response.status.value != 200) {
                val statusCode = response.status.value
                val bodyType = typeOf<String>()
                val errorBody = response.call.bodyNullable(TypeInfo(String::class, bodyType)) as String?
                ApiResponse.Error.HttpError(errorBody, statusCode, "Status Code: ${response.status.value}")
            } else {
                val bodyType = typeOf<TeacherListResponseDto>()
                // The body is decoded into TeacherListResponseDto through the client's configured
                // serializer. A shape mismatch throws JsonConvertException, which the catch
                // reports as JsonConvertError because the status was a success.
                val body = response.call.bodyNullable(TypeInfo(TeacherListResponseDto::class, bodyType))
                ApiResponse.Success(body as TeacherListResponseDto)
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Timber.e(e)
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is JsonConvertException -> if (response != null && response.status.isSuccess()) {
                    ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                } else {
                    ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                }
                is HttpExceptions -> {
                    val failedResponse = e.response
                    val statusCode = failedResponse.status.value
                    val bodyType = typeOf<String>()
                    val errorBody = failedResponse.call.bodyNullable(TypeInfo(String::class, bodyType)) as String?
                    ApiResponse.Error.HttpError(errorBody, statusCode, e.message)
                }
                is ResponseException -> try {
                    val text = e.response.bodyAsText()
                    val errorResponse = json.decodeFromString(ErrorResponse.serializer(), text)
                    ApiResponse.Error.HttpError(errorResponse.error, e.response.status.value, errorResponse.msg)
                } catch (ex: Exception) {
                    Timber.e(ex)
                    ApiResponse.Error.GenericError(ex.message, ex.localizedMessage)
                }
                is SerializationException -> ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                is UnknownHostException -> ApiResponse.Error.SerializationError(
                    e.message,
                    "Internet connection issue or server down"
                )
                else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }

        return if (apiResponse is ApiResponse.Success) {
            // Each DTO in data is converted with toTeacher in server order, and an empty data list
            // empties the cache.
            teacherCache.value = apiResponse.body.data.map { it.toTeacher() }
            // This inner return exits the function directly with the new cache value, so the if
            // expression's own value is never used on this branch.
            return teacherCache.value
        } else {
            // Failures are already logged in the catch, but callers cannot tell an error apart
            // from a server that has no teachers.
            emptyList()
        }
    }

    /**
     * Fetches one teacher's detail DTO from teacher/{id}. The cache is neither read nor changed,
     * so every call makes a network request.
     */
    suspend fun getTeacherById(id: String): ApiResponse<TeacherDetailDto> {
        var response: HttpResponse? = null
        return try {
            val builder = HttpRequestBuilder()
            builder.contentType(ContentType.Application.Json)
            builder.url("teacher/$id")
            // No method is set, so the request uses HttpRequestBuilder's default method, GET.
            response = HttpStatement(builder, httpClient).execute()
            if (response.status.value == 200) {
                val bodyType = typeOf<TeacherDetailDto>()
                val body = response.call.bodyNullable(TypeInfo(TeacherDetailDto::class, bodyType))
                ApiResponse.Success(body as TeacherDetailDto)
            } else {
                val statusCode = response.status.value
                val bodyType = typeOf<String>()
                val errorBody = response.call.bodyNullable(TypeInfo(String::class, bodyType)) as String?
                ApiResponse.Error.HttpError(errorBody, statusCode, "Status Code: ${response.status.value}")
            }
        } catch (e: Throwable) {
            // The try expression is returned directly because there is no cache step. Errors map
            // as in createTeacher.
            if (e is CancellationException) throw e
            Timber.e(e)
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is JsonConvertException -> if (response != null && response.status.isSuccess()) {
                    ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                } else {
                    ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                }
                is HttpExceptions -> {
                    val failedResponse = e.response
                    val statusCode = failedResponse.status.value
                    val bodyType = typeOf<String>()
                    val errorBody = failedResponse.call.bodyNullable(TypeInfo(String::class, bodyType)) as String?
                    ApiResponse.Error.HttpError(errorBody, statusCode, e.message)
                }
                is ResponseException -> try {
                    val text = e.response.bodyAsText()
                    val errorResponse = json.decodeFromString(ErrorResponse.serializer(), text)
                    ApiResponse.Error.HttpError(errorResponse.error, e.response.status.value, errorResponse.msg)
                } catch (ex: Exception) {
                    Timber.e(ex)
                    ApiResponse.Error.GenericError(ex.message, ex.localizedMessage)
                }
                is SerializationException -> ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                is UnknownHostException -> ApiResponse.Error.SerializationError(
                    e.message,
                    "Internet connection issue or server down"
                )
                else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }
    }

    /**
     * Uploads the file at uri as a multipart POST to teacher/import, and after a success reloads
     * the cache the same way createTeacher does.
     */
    suspend fun importTeachers(uri: Uri): ApiResponse<Response<Unit>> {
        val method = HttpMethod.Post
        // The form is built from ImportTeachersPayload outside the try, so an exception while
        // preparing it propagates to the caller instead of becoming an ApiResponse.Error.
        val payload = formData(ImportTeachersPayload(uri))
        val formData = MultiPartFormDataContent(payload)
        var response: HttpResponse? = null
        val apiResponse: ApiResponse<Response<Unit>> = try {
            val builder = HttpRequestBuilder()
            builder.contentType(ContentType.Application.Json)
            builder.url("teacher/import")
            // method is always Post, so this branch and the check inside it always run, and the
            // form is always attached.
            if (method != null) {
                builder.method = method
                // Only these methods carry the multipart body
                if (method == HttpMethod.Post || builder.method == HttpMethod.Put || builder.method == HttpMethod.Patch) {
                    builder.setBody(formData)
                }
            }
            response = HttpStatement(builder, httpClient).execute()
            if (response.status.value != 200) {
                val statusCode = response.status.value
                val bodyType = typeOf<String>()
                val errorBody = response.call.bodyNullable(TypeInfo(String::class, bodyType)) as String?
                ApiResponse.Error.HttpError(errorBody, statusCode, "Status Code: ${response.status.value}")
            } else {
                val bodyType = typeOf<Response<Unit>>()
                // TypeInfo pairs the raw Response class with the full Response<Unit> KType, so the
                // body decoder sees the generic argument and not just the erased class.
                val body = response.call.bodyNullable(TypeInfo(Response::class, bodyType))
                ApiResponse.Success(body as Response<Unit>)
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown; every other error is logged and mapped by the same
            // branches as the other methods.
            if (e is CancellationException) throw e
            Timber.e(e)
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is JsonConvertException -> if (response != null && response.status.isSuccess()) {
                    ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                } else {
                    ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                }
                is HttpExceptions -> {
                    val failedResponse = e.response
                    val statusCode = failedResponse.status.value
                    val bodyType = typeOf<String>()
                    val errorBody = failedResponse.call.bodyNullable(TypeInfo(String::class, bodyType)) as String?
                    ApiResponse.Error.HttpError(errorBody, statusCode, e.message)
                }
                is ResponseException -> try {
                    val text = e.response.bodyAsText()
                    val errorResponse = json.decodeFromString(ErrorResponse.serializer(), text)
                    ApiResponse.Error.HttpError(errorResponse.error, e.response.status.value, errorResponse.msg)
                } catch (ex: Exception) {
                    Timber.e(ex)
                    ApiResponse.Error.GenericError(ex.message, ex.localizedMessage)
                }
                is SerializationException -> ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                is UnknownHostException -> ApiResponse.Error.SerializationError(
                    e.message,
                    "Internet connection issue or server down"
                )
                else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }

        // The reload runs only on Success, and its outcome does not change what is returned.
        return apiResponse.also {
            if (it is ApiResponse.Success) {
                fetchTeachers()
            }
        }
    }

    /**
     * Sends a picture for a teacher as PUT teacher/{teacherId}, with a multipart form built from
     * UpdatePictureData(uri, field). A 200 reply is decoded as Response<Unit>, and the cached list
     * is not touched.
     */
    suspend fun updatePicture(
        teacherId: String,
        uri: Uri,
        field: String
    ): ApiResponse<Response<Unit>> {
        // Building the form happens before the try, so a failure there reaches the caller as an
        // exception instead of an ApiResponse.Error.
        val payload = formData(UpdatePictureData(uri, field))
        val formData = MultiPartFormDataContent(payload)
        val endPoint = "teacher/$teacherId"
        val method = HttpMethod.Put
        val contentType = ContentType.MultiPart.FormData
        var response: HttpResponse? = null
        return try {
            val builder = HttpRequestBuilder()
            if (contentType != null) {
                builder.contentType(contentType)
            }
            if (contentType == null) {
                builder.contentType(ContentType.Application.Json)
            }
            if (endPoint != null) {
                builder.url(endPoint)
            }
            if (method != null) {
                builder.method = method
                // Only these methods carry the multipart body
                if (method == HttpMethod.Post || builder.method == method || builder.method == HttpMethod.Patch) {
                    if (contentType != null) {
                        builder.contentType(ContentType.Application.Json)
                    }
                    // This runs on every call. builder.method was just set to method, so the
                    // middle test of the condition always holds.
                    builder.setBody(formData)
                }
            }
            response = HttpStatement(builder, httpClient).execute()
            // No refresh follows a successful upload, so teacherFlow keeps whatever data it had
            // until fetchTeachers runs again.
            if (response.status.value == 200) {
                val bodyType = typeOf<Response<Unit>>()
                val body = response.call.bodyNullable(TypeInfo(Response::class, bodyType))
                ApiResponse.Success(body as Response<Unit>)
            } else {
                val statusCode = response.status.value
                val bodyType = typeOf<String>()
                val errorBody = response.call.bodyNullable(TypeInfo(String::class, bodyType)) as String?
                ApiResponse.Error.HttpError(errorBody, statusCode, "Status Code: ${response.status.value}")
            }
        } catch (e: Throwable) {
            // The error handling matches the other methods, with cancellation rethrown first.
            if (e is CancellationException) throw e
            Timber.e(e)
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is JsonConvertException -> if (response != null && response.status.isSuccess()) {
                    ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                } else {
                    ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                }
                is HttpExceptions -> {
                    val failedResponse = e.response
                    val statusCode = failedResponse.status.value
                    val bodyType = typeOf<String>()
                    val errorBody = failedResponse.call.bodyNullable(TypeInfo(String::class, bodyType)) as String?
                    ApiResponse.Error.HttpError(errorBody, statusCode, e.message)
                }
                is ResponseException -> try {
                    val text = e.response.bodyAsText()
                    val errorResponse = json.decodeFromString(ErrorResponse.serializer(), text)
                    ApiResponse.Error.HttpError(errorResponse.error, e.response.status.value, errorResponse.msg)
                } catch (ex: Exception) {
                    Timber.e(ex)
                    ApiResponse.Error.GenericError(ex.message, ex.localizedMessage)
                }
                is SerializationException -> ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                is UnknownHostException -> ApiResponse.Error.SerializationError(
                    e.message,
                    "Internet connection issue or server down"
                )
                else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }
    }

    /**
     * Sends a profile image as a multipart PUT to teacher/update-profile/{teacherId}, a different
     * path from updatePicture, and returns the decoded Response<Unit>. Like updatePicture, it
     * leaves the cache alone.
     */
    suspend fun updateProfilePicture(
        teacherId: String,
        uri: Uri
    ): ApiResponse<Response<Unit>> {
        val endPoint = "teacher/update-profile/$teacherId"
        val method = HttpMethod.Put
        // ProfilePicturePayload turns the uri into form parts before the try, so a failure there
        // is not mapped to an ApiResponse.Error.
        val payload = formData(ProfilePicturePayload(uri))
        val formData = MultiPartFormDataContent(payload)
        val contentType = ContentType.MultiPart.FormData
        var response: HttpResponse? = null
        return try {
            val builder = HttpRequestBuilder()
            if (contentType != null) {
                builder.contentType(contentType)
            }
            if (contentType == null) {
                builder.contentType(ContentType.Application.Json)
            }
            if (endPoint != null) {
                builder.url(endPoint)
            }
            if (method != null) {
                builder.method = method
                // Only these methods carry the multipart body
                if (method == HttpMethod.Post || builder.method == method || builder.method == HttpMethod.Patch) {
                    if (contentType != null) {
                        builder.contentType(ContentType.Application.Json)
                    }
                    // The form is always attached, because builder.method was set to method just
                    // above and the middle test therefore always holds.
                    builder.setBody(formData)
                }
            }
            response = HttpStatement(builder, httpClient).execute()
            if (response.status.value == 200) {
                val bodyType = typeOf<Response<Unit>>()
                // Decoding uses the same generic TypeInfo for Response<Unit> as importTeachers.
                val body = response.call.bodyNullable(TypeInfo(Response::class, bodyType))
                ApiResponse.Success(body as Response<Unit>)
            } else {
                val statusCode = response.status.value
                val bodyType = typeOf<String>()
                val errorBody = response.call.bodyNullable(TypeInfo(String::class, bodyType)) as String?
                ApiResponse.Error.HttpError(errorBody, statusCode, "Status Code: ${response.status.value}")
            }
        } catch (e: Throwable) {
            // Cancellation must escape before the logging and mapping below, otherwise the
            // cancelled upload would look like an ordinary failure.
            if (e is CancellationException) throw e
            Timber.e(e)
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is JsonConvertException -> if (response != null && response.status.isSuccess()) {
                    ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                } else {
                    ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                }
                is HttpExceptions -> {
                    val failedResponse = e.response
                    val statusCode = failedResponse.status.value
                    val bodyType = typeOf<String>()
                    val errorBody = failedResponse.call.bodyNullable(TypeInfo(String::class, bodyType)) as String?
                    ApiResponse.Error.HttpError(errorBody, statusCode, e.message)
                }
                is ResponseException -> try {
                    val text = e.response.bodyAsText()
                    // A body that is not a valid ErrorResponse JSON falls into the catch below and
                    // yields a GenericError carrying the decoding message.
                    val errorResponse = json.decodeFromString(ErrorResponse.serializer(), text)
                    ApiResponse.Error.HttpError(errorResponse.error, e.response.status.value, errorResponse.msg)
                } catch (ex: Exception) {
                    Timber.e(ex)
                    ApiResponse.Error.GenericError(ex.message, ex.localizedMessage)
                }
                is SerializationException -> ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                is UnknownHostException -> ApiResponse.Error.SerializationError(
                    e.message,
                    "Internet connection issue or server down"
                )
                else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }
    }
}

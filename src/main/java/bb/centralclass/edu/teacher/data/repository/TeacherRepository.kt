package bb.centralclass.edu.teacher.data.repository

import M8.f_2
import Z8.d_2
import android.net.Uri
import b9.b_2
import bb.centralclass.edu.appUpdate.data.RouteBuilder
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
import com.bumptech.glide.c_2
import java.net.UnknownHostException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class TeacherRepository(private val httpClient: f_2) {

    /**
     * Starts as an empty list. fetchTeachers replaces it on success and deleteTeacherById removes
     * single entries from it. teacherFlow is built from it.
     */
    private val teacherCache = fb.S_2.b(emptyList<Teacher>())
    val teacherFlow = fb.M_2(teacherCache)

    suspend fun createTeacher(teacher: AddTeacherState): ApiResponse<Unit> {
        // A null teacherId means a new teacher. For example, teacherId "42" targets "teacher/42",
        // and null targets "teacher".
        val isAddMode = teacher.teacherId == null

        val endPoint = if (isAddMode) {
            "teacher"
        } else {
            "teacher/${teacher.teacherId}"
        }

        // payload and formData are built before the try. Anything thrown while building them is
        // neither logged nor mapped to an ApiResponse, so it reaches the caller as an exception.
        val payload = x0.c_2.t { createTeacherPayload(teacher) }
        val formData = a9.i_2(payload)

        val method = if (isAddMode) {
            e9.w_2.c
        } else {
            e9.w_2.d
        }

        val contentType = e9.e_2.a
        // Declared outside the try so the catch can tell whether a response arrived. It stays null
        // when the failure happens before b() returns.
        var response: b_2? = null
        val apiResponse: ApiResponse<Unit> = try {
            val builder = d_2()
            if (contentType != null) {
                a.a_2.r(builder, contentType)
            }
            if (contentType == null) {
                a.a_2.r(builder, e9.d_2.a)
            }
            if (endPoint != null) {
                M9.a_2.V(builder, endPoint)
            }
            if (method != null) {
                builder.b = method
                // Only these methods carry the multipart body
                if (method == e9.w_2.c || builder.b == e9.w_2.d || builder.b == e9.w_2.e) {
                    if (contentType != null) {
                        a.a_2.r(builder, e9.d_2.a)
                    }
                    builder.d = formData
                    builder.a(null)
                }
            }
            response = b9.i_2(builder, httpClient).b()
            // Only 200 counts as success. Any other status, including other 2xx codes, becomes
            // HttpError with a message such as "Status Code: 404".
            if (response.g().h != 200) {
                val statusCode = response.g().h
                val bodyType = typeOf<String>()
                // The body is cast to a nullable String, so errorBody may be null.
                val errorBody = response.c().b(c_2.T(String::class, bodyType, bodyType.javaType)) as String?
                ApiResponse.Error.HttpError(errorBody, statusCode, "Status Code: ${response.g().h}")
            } else {
                val bodyType = typeOf<Unit>()
                val body = response.c().b(c_2.T(Unit::class, bodyType, bodyType.javaType))
                ApiResponse.Success(body as Unit)
            }
        } catch (e: Throwable) {
            RouteBuilder.logError(Yb.a_2.a, e)
            // Branches are tested in order and the first match wins. Every failure was already
            // logged on the line above. A ValidationException carries a null second message, and
            // an UnknownHostException becomes SerializationError with a connection hint.
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is g9.f_2 -> if (response != null && c_2.C(response.g())) {
                    ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                } else {
                    ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                }
                is HttpExceptions -> {
                    val failedResponse = e.response
                    val statusCode = failedResponse.g().h
                    val bodyType = typeOf<String>()
                    val errorBody = failedResponse.c().b(c_2.T(String::class, bodyType, bodyType.javaType)) as String?
                    ApiResponse.Error.HttpError(errorBody, statusCode, e.errorMessage)
                }
                is T8.Q -> try {
                    val text = H2.f_2.n(e.h, ab.a_2.a)
                    val errorResponse = json.a(text, ErrorResponse.serializer())
                    ApiResponse.Error.HttpError(errorResponse.error, e.h.g().h, errorResponse.message)
                } catch (ex: Exception) {
                    L4.D_2.g()
                    ApiResponse.Error.GenericError(ex.message, ex.localizedMessage)
                }
                is ob.g_2 -> ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                is UnknownHostException -> ApiResponse.Error.SerializationError(
                    e.message,
                    "Internet connection issue or server down"
                )
                else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }

        // After a successful create or edit, the list is reloaded from the server. The reload's
        // result is dropped. If the reload fails, teacherCache keeps its previous contents while
        // this call still returns Success.
        return apiResponse.also {
            if (it is ApiResponse.Success) {
                fetchTeachers()
            }
        }
    }

    /**
     * Any status other than 200 gives HttpError. Only a Success removes the teacher from
     * teacherCache.
     */
    suspend fun deleteTeacherById(id: String): ApiResponse<TeacherDeleteResponse> {
        var response: b_2? = null
        val apiResponse: ApiResponse<TeacherDeleteResponse> = try {
            val builder = d_2()
            a.a_2.r(builder, e9.d_2.a)
            builder.c(e9.w_2.e)
            M9.a_2.V(builder, "teacher/$id")
            response = b9.i_2(builder, httpClient).b()
            if (response.g().h == 200) {
                val bodyType = typeOf<TeacherDeleteResponse>()
                val body = response.c().b(c_2.T(TeacherDeleteResponse::class, bodyType, bodyType.javaType))
                ApiResponse.Success(body as TeacherDeleteResponse)
            } else {
                val statusCode = response.g().h
                val bodyType = typeOf<String>()
                val errorBody = response.c().b(c_2.T(String::class, bodyType, bodyType.javaType)) as String?
                ApiResponse.Error.HttpError(errorBody, statusCode, "Status Code: ${response.g().h}")
            }
        } catch (e: Throwable) {
            RouteBuilder.logError(Yb.a_2.a, e)
            // Same failure mapping as in createTeacher.
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is g9.f_2 -> if (response != null && c_2.C(response.g())) {
                    ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                } else {
                    ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                }
                is HttpExceptions -> {
                    val failedResponse = e.response
                    val statusCode = failedResponse.g().h
                    val bodyType = typeOf<String>()
                    val errorBody = failedResponse.c().b(c_2.T(String::class, bodyType, bodyType.javaType)) as String?
                    ApiResponse.Error.HttpError(errorBody, statusCode, e.errorMessage)
                }
                is T8.Q -> try {
                    val text = H2.f_2.n(e.h, ab.a_2.a)
                    val errorResponse = json.a(text, ErrorResponse.serializer())
                    ApiResponse.Error.HttpError(errorResponse.error, e.h.g().h, errorResponse.message)
                } catch (ex: Exception) {
                    L4.D_2.g()
                    ApiResponse.Error.GenericError(ex.message, ex.localizedMessage)
                }
                is ob.g_2 -> ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                is UnknownHostException -> ApiResponse.Error.SerializationError(
                    e.message,
                    "Internet connection issue or server down"
                )
                else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }

        // The cache is narrowed locally instead of refetched. If no teacher has this id, the list
        // is unchanged. For example, ids [a, b, c] with id b leave [a, c].
        if (apiResponse is ApiResponse.Success) {
            teacherCache.value = teacherCache.value.filter { it.id != id }
        }

        return apiResponse
    }

    suspend fun fetchTeachers(): List<Teacher> {
        var response: b_2? = null
        val apiResponse: ApiResponse<TeacherListResponseDto> = try {
            val builder = d_2()
            a.a_2.r(builder, e9.d_2.a)
            builder.c(e9.w_2.b)
            M9.a_2.V(builder, "teacher")
            response = b9.i_2(builder, httpClient).b()
            if (response.g().h != 200) {
                val statusCode = response.g().h
                val bodyType = typeOf<String>()
                val errorBody = response.c().b(c_2.T(String::class, bodyType, bodyType.javaType)) as String?
                ApiResponse.Error.HttpError(errorBody, statusCode, "Status Code: ${response.g().h}")
            } else {
                val bodyType = typeOf<TeacherListResponseDto>()
                val body = response.c().b(c_2.T(TeacherListResponseDto::class, bodyType, bodyType.javaType))
                ApiResponse.Success(body as TeacherListResponseDto)
            }
        } catch (e: Throwable) {
            RouteBuilder.logError(Yb.a_2.a, e)
            // Same failure mapping as in createTeacher.
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is g9.f_2 -> if (response != null && c_2.C(response.g())) {
                    ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                } else {
                    ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                }
                is HttpExceptions -> {
                    val failedResponse = e.response
                    val statusCode = failedResponse.g().h
                    val bodyType = typeOf<String>()
                    val errorBody = failedResponse.c().b(c_2.T(String::class, bodyType, bodyType.javaType)) as String?
                    ApiResponse.Error.HttpError(errorBody, statusCode, e.errorMessage)
                }
                is T8.Q -> try {
                    val text = H2.f_2.n(e.h, ab.a_2.a)
                    val errorResponse = json.a(text, ErrorResponse.serializer())
                    ApiResponse.Error.HttpError(errorResponse.error, e.h.g().h, errorResponse.message)
                } catch (ex: Exception) {
                    L4.D_2.g()
                    ApiResponse.Error.GenericError(ex.message, ex.localizedMessage)
                }
                is ob.g_2 -> ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                is UnknownHostException -> ApiResponse.Error.SerializationError(
                    e.message,
                    "Internet connection issue or server down"
                )
                else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }

        // A failed fetch returns an empty list and leaves teacherCache untouched. Callers cannot
        // tell a failure from an empty roster by the return value alone.
        return if (apiResponse is ApiResponse.Success) {
            // The server items replace the cache outright rather than being merged into it.
            teacherCache.value = apiResponse.data.items.map { it.toTeacher() }
            // This inner return yields the same value the if-expression would.
            return teacherCache.value
        } else {
            emptyList()
        }
    }

    /**
     * No method is set on the builder, and teacherCache is neither read nor written. Every call
     * goes to the server.
     */
    suspend fun getTeacherById(id: String): ApiResponse<TeacherDetailDto> {
        var response: b_2? = null
        return try {
            val builder = d_2()
            a.a_2.r(builder, e9.d_2.a)
            M9.a_2.V(builder, "teacher/$id")
            response = b9.i_2(builder, httpClient).b()
            if (response.g().h == 200) {
                val bodyType = typeOf<TeacherDetailDto>()
                val body = response.c().b(c_2.T(TeacherDetailDto::class, bodyType, bodyType.javaType))
                ApiResponse.Success(body as TeacherDetailDto)
            } else {
                val statusCode = response.g().h
                val bodyType = typeOf<String>()
                val errorBody = response.c().b(c_2.T(String::class, bodyType, bodyType.javaType)) as String?
                ApiResponse.Error.HttpError(errorBody, statusCode, "Status Code: ${response.g().h}")
            }
        } catch (e: Throwable) {
            RouteBuilder.logError(Yb.a_2.a, e)
            // Same failure mapping as in createTeacher.
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is g9.f_2 -> if (response != null && c_2.C(response.g())) {
                    ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                } else {
                    ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                }
                is HttpExceptions -> {
                    val failedResponse = e.response
                    val statusCode = failedResponse.g().h
                    val bodyType = typeOf<String>()
                    val errorBody = failedResponse.c().b(c_2.T(String::class, bodyType, bodyType.javaType)) as String?
                    ApiResponse.Error.HttpError(errorBody, statusCode, e.errorMessage)
                }
                is T8.Q -> try {
                    val text = H2.f_2.n(e.h, ab.a_2.a)
                    val errorResponse = json.a(text, ErrorResponse.serializer())
                    ApiResponse.Error.HttpError(errorResponse.error, e.h.g().h, errorResponse.message)
                } catch (ex: Exception) {
                    L4.D_2.g()
                    ApiResponse.Error.GenericError(ex.message, ex.localizedMessage)
                }
                is ob.g_2 -> ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                is UnknownHostException -> ApiResponse.Error.SerializationError(
                    e.message,
                    "Internet connection issue or server down"
                )
                else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }
    }

    /**
     * Sends the part built from uri to "teacher/import" using the same method as createTeacher in
     * add mode. A success triggers a list reload.
     */
    suspend fun importTeachers(uri: Uri): ApiResponse<Response<Unit>> {
        val method = e9.w_2.c
        // Built before the try, as in createTeacher, so failures here propagate to the caller
        // unmapped.
        val payload = x0.c_2.t { importTeachersPart(uri) }
        val formData = a9.i_2(payload)
        var response: b_2? = null
        val apiResponse: ApiResponse<Response<Unit>> = try {
            val builder = d_2()
            a.a_2.r(builder, e9.d_2.a)
            M9.a_2.V(builder, "teacher/import")
            if (method != null) {
                builder.b = method
                // Only these methods carry the multipart body
                if (method == e9.w_2.c || builder.b == e9.w_2.d || builder.b == e9.w_2.e) {
                    builder.d = formData
                    builder.a(null)
                }
            }
            response = b9.i_2(builder, httpClient).b()
            if (response.g().h != 200) {
                val statusCode = response.g().h
                val bodyType = typeOf<String>()
                val errorBody = response.c().b(c_2.T(String::class, bodyType, bodyType.javaType)) as String?
                ApiResponse.Error.HttpError(errorBody, statusCode, "Status Code: ${response.g().h}")
            } else {
                val bodyType = typeOf<Response<Unit>>()
                val body = response.c().b(c_2.T(Response::class, bodyType, bodyType.javaType))
                ApiResponse.Success(body as Response<Unit>)
            }
        } catch (e: Throwable) {
            RouteBuilder.logError(Yb.a_2.a, e)
            // Same failure mapping as in createTeacher.
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is g9.f_2 -> if (response != null && c_2.C(response.g())) {
                    ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                } else {
                    ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                }
                is HttpExceptions -> {
                    val failedResponse = e.response
                    val statusCode = failedResponse.g().h
                    val bodyType = typeOf<String>()
                    val errorBody = failedResponse.c().b(c_2.T(String::class, bodyType, bodyType.javaType)) as String?
                    ApiResponse.Error.HttpError(errorBody, statusCode, e.errorMessage)
                }
                is T8.Q -> try {
                    val text = H2.f_2.n(e.h, ab.a_2.a)
                    val errorResponse = json.a(text, ErrorResponse.serializer())
                    ApiResponse.Error.HttpError(errorResponse.error, e.h.g().h, errorResponse.message)
                } catch (ex: Exception) {
                    L4.D_2.g()
                    ApiResponse.Error.GenericError(ex.message, ex.localizedMessage)
                }
                is ob.g_2 -> ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                is UnknownHostException -> ApiResponse.Error.SerializationError(
                    e.message,
                    "Internet connection issue or server down"
                )
                else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }

        // The reload's own failure is not reported; this call's result stands.
        return apiResponse.also {
            if (it is ApiResponse.Success) {
                fetchTeachers()
            }
        }
    }

    /**
     * Uses the same endpoint and method as editing a teacher. teacherCache is not reloaded
     * afterwards, so it keeps its previous entries until the next fetchTeachers.
     */
    suspend fun updatePicture(
        teacherId: String,
        uri: Uri,
        field: String
    ): ApiResponse<Response<Unit>> {
        // Built before the try, so failures while reading uri propagate to the caller unmapped.
        val payload = x0.c_2.t { updatePictureData(uri, field) }
        val formData = a9.i_2(payload)
        // For example, teacherId "42" gives "teacher/42", the path createTeacher uses to edit that
        // teacher.
        val endPoint = "teacher/$teacherId"
        val method = e9.w_2.d
        val contentType = e9.e_2.a
        var response: b_2? = null
        return try {
            val builder = d_2()
            if (contentType != null) {
                a.a_2.r(builder, contentType)
            }
            if (contentType == null) {
                a.a_2.r(builder, e9.d_2.a)
            }
            if (endPoint != null) {
                M9.a_2.V(builder, endPoint)
            }
            if (method != null) {
                builder.b = method
                // Only these methods carry the multipart body
                if (method == e9.w_2.c || builder.b == method || builder.b == e9.w_2.e) {
                    if (contentType != null) {
                        a.a_2.r(builder, e9.d_2.a)
                    }
                    builder.d = formData
                    builder.a(null)
                }
            }
            response = b9.i_2(builder, httpClient).b()
            // Only 200 counts as success. Any other status becomes HttpError.
            if (response.g().h == 200) {
                val bodyType = typeOf<Response<Unit>>()
                val body = response.c().b(c_2.T(Response::class, bodyType, bodyType.javaType))
                ApiResponse.Success(body as Response<Unit>)
            } else {
                val statusCode = response.g().h
                val bodyType = typeOf<String>()
                val errorBody = response.c().b(c_2.T(String::class, bodyType, bodyType.javaType)) as String?
                ApiResponse.Error.HttpError(errorBody, statusCode, "Status Code: ${response.g().h}")
            }
        } catch (e: Throwable) {
            RouteBuilder.logError(Yb.a_2.a, e)
            // Same failure mapping as in createTeacher.
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is g9.f_2 -> if (response != null && c_2.C(response.g())) {
                    ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                } else {
                    ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                }
                is HttpExceptions -> {
                    val failedResponse = e.response
                    val statusCode = failedResponse.g().h
                    val bodyType = typeOf<String>()
                    val errorBody = failedResponse.c().b(c_2.T(String::class, bodyType, bodyType.javaType)) as String?
                    ApiResponse.Error.HttpError(errorBody, statusCode, e.errorMessage)
                }
                is T8.Q -> try {
                    val text = H2.f_2.n(e.h, ab.a_2.a)
                    val errorResponse = json.a(text, ErrorResponse.serializer())
                    ApiResponse.Error.HttpError(errorResponse.error, e.h.g().h, errorResponse.message)
                } catch (ex: Exception) {
                    L4.D_2.g()
                    ApiResponse.Error.GenericError(ex.message, ex.localizedMessage)
                }
                is ob.g_2 -> ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                is UnknownHostException -> ApiResponse.Error.SerializationError(
                    e.message,
                    "Internet connection issue or server down"
                )
                else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }
    }

    /**
     * Targets "teacher/update-profile/{teacherId}" rather than the plain teacher path. Like
     * updatePicture, it leaves teacherCache as it was.
     */
    suspend fun updateProfilePicture(
        teacherId: String,
        uri: Uri
    ): ApiResponse<Response<Unit>> {
        val endPoint = "teacher/update-profile/$teacherId"
        val method = e9.w_2.d
        // Built before the try, so failures while reading uri propagate to the caller unmapped.
        val payload = x0.c_2.t { updateProfilePictureData(uri) }
        val formData = a9.i_2(payload)
        val contentType = e9.e_2.a
        var response: b_2? = null
        return try {
            val builder = d_2()
            if (contentType != null) {
                a.a_2.r(builder, contentType)
            }
            if (contentType == null) {
                a.a_2.r(builder, e9.d_2.a)
            }
            if (endPoint != null) {
                M9.a_2.V(builder, endPoint)
            }
            if (method != null) {
                builder.b = method
                // Only these methods carry the multipart body
                if (method == e9.w_2.c || builder.b == method || builder.b == e9.w_2.e) {
                    if (contentType != null) {
                        a.a_2.r(builder, e9.d_2.a)
                    }
                    builder.d = formData
                    builder.a(null)
                }
            }
            response = b9.i_2(builder, httpClient).b()
            if (response.g().h == 200) {
                val bodyType = typeOf<Response<Unit>>()
                val body = response.c().b(c_2.T(Response::class, bodyType, bodyType.javaType))
                ApiResponse.Success(body as Response<Unit>)
            } else {
                val statusCode = response.g().h
                val bodyType = typeOf<String>()
                val errorBody = response.c().b(c_2.T(String::class, bodyType, bodyType.javaType)) as String?
                ApiResponse.Error.HttpError(errorBody, statusCode, "Status Code: ${response.g().h}")
            }
        } catch (e: Throwable) {
            RouteBuilder.logError(Yb.a_2.a, e)
            // Same failure mapping as in createTeacher.
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is g9.f_2 -> if (response != null && c_2.C(response.g())) {
                    ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                } else {
                    ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                }
                is HttpExceptions -> {
                    val failedResponse = e.response
                    val statusCode = failedResponse.g().h
                    val bodyType = typeOf<String>()
                    val errorBody = failedResponse.c().b(c_2.T(String::class, bodyType, bodyType.javaType)) as String?
                    ApiResponse.Error.HttpError(errorBody, statusCode, e.errorMessage)
                }
                is T8.Q -> try {
                    val text = H2.f_2.n(e.h, ab.a_2.a)
                    val errorResponse = json.a(text, ErrorResponse.serializer())
                    ApiResponse.Error.HttpError(errorResponse.error, e.h.g().h, errorResponse.message)
                } catch (ex: Exception) {
                    L4.D_2.g()
                    ApiResponse.Error.GenericError(ex.message, ex.localizedMessage)
                }
                is ob.g_2 -> ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                is UnknownHostException -> ApiResponse.Error.SerializationError(
                    e.message,
                    "Internet connection issue or server down"
                )
                else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }
    }
}

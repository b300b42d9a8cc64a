/*
 * Wraps the class and section endpoints of a REST API in suspend functions built on a Ktor
 * HttpClient. Each call returns an ApiResponse, except the class list, which returns a Result.
 * Every call follows the same pattern: it sends JSON, treats exactly status 200 as success and
 * decodes the typed body, keeps any other status as raw text in an HttpError, and passes thrown
 * exceptions to failure, which sorts them into error variants. The repository also caches the
 * class list and the last fetch error in StateFlows. fetchClasses fills both, createClass and
 * updateClass refetch after a success, and deleteClassById removes the deleted class locally,
 * while section-level calls leave the cache untouched.
 */
package bb.centralclass.edu.classes.data.repository

import bb.centralclass.edu.classes.data.model.AssignSectionTeacherRequestDto
import bb.centralclass.edu.classes.data.model.AssignStudentRequestDto
import bb.centralclass.edu.classes.data.model.ClassListResponseDto
import bb.centralclass.edu.classes.data.model.ClassSectionListResponse
import bb.centralclass.edu.classes.data.model.CreateClassDto
import bb.centralclass.edu.classes.data.model.CreateClassResponseDto
import bb.centralclass.edu.classes.data.model.SectionDetailDto
import bb.centralclass.edu.classes.data.model.UpdateClassDto
import bb.centralclass.edu.classes.data.model.UpdateSectionRollNumberRequestDto
import bb.centralclass.edu.classes.domain.ClassSection
import bb.centralclass.edu.classes.domain.SchoolClass
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.HttpExceptions
import bb.centralclass.edu.core.data.api.json
import bb.centralclass.edu.core.data.api.errorMessage
import bb.centralclass.edu.core.data.model.DeleteResponse
import bb.centralclass.edu.core.data.model.ErrorResponse
import bb.centralclass.edu.core.data.model.Response
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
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

/**
 * A repository for managing school class data, including operations like
 * fetching a list of classes and creating a new class.
 *
 * This class acts as a bridge between the remote data source (API) and the
 * presentation layer, handling network requests and data mapping.
 *
 * @param httpClient The Ktor [HttpClient] used to make network requests.
 */
class SchoolClassRepository(private val httpClient: HttpClient) {

    /**
     * Cache of domain classes. fetchClasses replaces it on success and empties it on error, and
     * deleteClassById filters it; collectors see it only through the read-only classesFlow.
     */
    private val _classesState = MutableStateFlow<List<SchoolClass>>(emptyList())
    val classesFlow: StateFlow<List<SchoolClass>> = _classesState.asStateFlow()
    /**
     * Holds the message of the last failed fetchClasses call, or null after a successful one; no
     * other method writes it.
     */
    private val _errorState = MutableStateFlow<String?>(null)
    val errorFlow: StateFlow<String?> = _errorState.asStateFlow()

    /**
     * Fetches the list of classes from the API.
     *
     * This suspending function makes a GET request to the "class" endpoint,
     * processes the response, and maps the DTO to the domain model [SchoolClass].
     * It handles both success and error responses from the network.
     *
     * @return A [Result] object containing a list of [SchoolClass] on success.
     * It's a failure if the network request fails or if the API returns an error.
     */
    suspend fun fetchClasses(): Result<List<SchoolClass>> {
        // Declared outside the try so that, when decoding the body throws, failure still receives
        // the response and can tell a malformed 200 body apart from an error status.
        var httpResponse: HttpResponse? = null
        val result = try {
            val response = httpClient.get {
                contentType(ContentType.Application.Json)
                url("class")
            }
            httpResponse = response

            when {
                // Only exactly 200 counts as success, so a 201 or 204 from the server falls
                // through to the error branch.
                response.status.value == 200 -> {
                    val dto = ApiResponse.Success(
                        response.body<ClassListResponseDto>()
                    )
                    dto
                }
                else -> {
                    // A non-200 body is read as plain text, not parsed, and kept as errorBody; the
                    // message carries only the code, for example "Status Code: 404".
                    val errorMessage = response.body<String>()
                    ApiResponse.Error.HttpError(
                        errorBody = errorMessage,
                        code = response.status.value,
                        errorMessage = "Status Code: ${response.status.value}"
                    )
                }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of being turned
            // into an error result.
            if (e is CancellationException) throw e
            failure(e, httpResponse)
        }
        return when (result) {
            is ApiResponse.Success<*> -> {
                // The cast matches the only Success built above, which wraps a
                // ClassListResponseDto.
                val dto = result.body as ClassListResponseDto
                // Each DTO becomes a SchoolClass: className maps to name, studentsCount to
                // studentCount, and the sections are copied into a new ArrayList keeping only name
                // and id.
                val list = dto.data.map {
                    SchoolClass(
                        id = it.id,
                        name = it.className,
                        classSections = it.sections.mapTo(ArrayList()) { sectional ->
                            ClassSection(
                                name = sectional.name,
                                id = sectional.id
                            )
                        },
                        studentCount = it.studentsCount
                    )
                }
                // The list is published and the error cleared before returning, so the flows agree
                // with the Result the caller gets.
                _classesState.value = list
                _errorState.value = null
                Result.success(_classesState.value)
            }

            is ApiResponse.Error -> {
                // On error the cache is emptied rather than left stale, so observers see no
                // classes alongside the message in errorFlow.
                _classesState.value = emptyList()
                val error = result.errorMessage()
                _errorState.value = error
                // The same message goes to errorFlow and into the exception inside the failed
                // Result.
                Result.failure(Exception(result.errorMessage()))
            }

            else -> Result.failure(Exception("Failed to fetch classes"))
        }
    }

    /**
     * Creates a new class on the server.
     *
     * This suspending function makes a POST request to the "class" endpoint
     * with the provided [CreateClassDto] as the request body. On success the
     * class list is fetched again.
     *
     * @param createSchoolClass The data transfer object containing the details of the new class to be created.
     * @return An [ApiResponse] with the server's response on success, or an error response on failure.
     */
    suspend fun createClass(createSchoolClass: CreateClassDto): ApiResponse<Response<CreateClassResponseDto>> {
        // Captured for the same reason as in fetchClasses, so failure can tell a bad body on a 200
        // from an error status.
        var httpResponse: HttpResponse? = null
        val result =  try {
            val response: HttpResponse = httpClient.post {
                contentType(ContentType.Application.Json)
                url("class")
                setBody(createSchoolClass)
            }
            httpResponse = response

            when {
                // Success means status 200 only, decoded as the wrapped CreateClassResponseDto.
                response.status.value == 200 -> {
                    ApiResponse.Success(
                        response.body<Response<CreateClassResponseDto>>()
                    )
                }
                else -> {
                    val errorMessage = response.body<String>()
                    ApiResponse.Error.HttpError(
                        errorBody = errorMessage,
                        code = response.status.value,
                        errorMessage = "Status Code: ${response.status.value}"
                    )
                }
            }
        } catch (e: Throwable) {
           failure(e, httpResponse)
        }
        when(result) {
            is ApiResponse.Error -> Unit
            is ApiResponse.Success<*> -> {
                // After a successful create the whole list is fetched again so that classesFlow
                // includes the new class. The refetch's own Result is ignored, so the create
                // response is returned even if the refetch fails, and errorFlow shows that
                // failure.
                fetchClasses()
            }
        }
        return result
    }

    suspend fun assignStudentsToClassSection(
        classId: String,
        assignStudentRequest: AssignStudentRequestDto?
    ): ApiResponse<Response<Unit>> {
        var httpResponse: HttpResponse? = null
        return try {
            val response: HttpResponse = httpClient.post {
                contentType(ContentType.Application.Json)
                // The class id is a path segment under class/section/, and the body carries the
                // students to assign.
                url("class/section/$classId")
                // When the request object is null no body is set, so the POST goes out with the
                // JSON content type but no payload.
                if (assignStudentRequest != null) setBody<Any>(assignStudentRequest)
            }
            httpResponse = response

            when {
                response.status.value == 200 -> {
                    ApiResponse.Success(
                        response.body<Response<Unit>>()
                    )
                }
                else -> {
                    val errorMessage = response.body<String>()
                    ApiResponse.Error.HttpError(
                        errorBody = errorMessage,
                        code = response.status.value,
                        errorMessage = "Status Code: ${response.status.value}"
                    )
                }
            }
        } catch (e: Throwable) {
            failure(e, httpResponse)
        }
    }

    suspend fun updateClass(schoolClass: UpdateClassDto): ApiResponse<Response<CreateClassResponseDto>> {
        var httpResponse: HttpResponse? = null
        val result = try {
            val response: HttpResponse = httpClient.put {
                contentType(ContentType.Application.Json)
                // The id inside the DTO picks the URL path, and the whole DTO, id included, is
                // also sent as the body.
                url("class/${schoolClass.id}")
                setBody(schoolClass)
            }
            httpResponse = response
            when {
                response.status.value == 200 -> {
                    ApiResponse.Success(
                        response.body<Response<CreateClassResponseDto>>()
                    )
                }
                else -> {
                    val errorMessage = response.body<String>()
                    ApiResponse.Error.HttpError(
                        errorBody = errorMessage,
                        code = response.status.value,
                        errorMessage = "Status Code: ${response.status.value}"
                    )
                }
            }
        } catch (e: Throwable) {
            failure(e, httpResponse)
        }
        when(result) {
            is ApiResponse.Error -> Unit
            is ApiResponse.Success<*> -> {
                // As with create, a successful update triggers a full refetch so the cache shows
                // the changed class; the refetch outcome does not affect the returned value.
                fetchClasses()
            }
        }
        return result
    }

    suspend fun deleteClassById(id: String): ApiResponse<DeleteResponse> {
        var httpResponse: HttpResponse? = null
        val result = try {
            val response = httpClient.delete {
                contentType(ContentType.Application.Json)
                url("class/$id")
            }
            httpResponse = response
            when {
                response.status.value == 200 -> {
                    ApiResponse.Success(
                        response.body<DeleteResponse>()
                    )
                }
                else -> {
                    val errorMessage = response.body<String>()
                    ApiResponse.Error.HttpError(
                        errorBody = errorMessage,
                        code = response.status.value,
                        errorMessage = "Status Code: ${response.status.value}"
                    )
                }
            }
        } catch (e: Throwable) {
            failure(e, httpResponse)
        }

        // A delete updates the cache locally instead of refetching. With cached ids [a, b, c],
        // deleting b leaves [a, c]; an id not in the cache leaves the list as it was. errorFlow is
        // not touched, and a failed delete leaves the cache unchanged.
        if(result is ApiResponse.Success<*>) {
            val updatedList = _classesState.value.filterNot { it.id == id }
            _classesState.value = updatedList
        }

        return result
    }

    suspend fun updateSectionRollNumbers(
        dto: UpdateSectionRollNumberRequestDto?
    ): ApiResponse<Response<Unit>> {
        var httpResponse: HttpResponse? = null
        return try {
            val response: HttpResponse = httpClient.post {
                contentType(ContentType.Application.Json)
                // Nothing in the URL names a section, so the body alone must identify what to
                // renumber; a null dto sends no body.
                url("class/section/update/roll-number")
                if (dto != null) setBody<Any>(dto)
            }
            httpResponse = response
            when {
                response.status.value == 200 -> {
                    ApiResponse.Success(
                        response.body<Response<Unit>>()
                    )
                }
                else -> {
                    val errorMessage = response.body<String>()
                    ApiResponse.Error.HttpError(
                        errorBody = errorMessage,
                        code = response.status.value,
                        errorMessage = "Status Code: ${response.status.value}"
                    )
                }
            }
        } catch (e: Throwable) {
            failure(e, httpResponse)
        }
    }

    suspend fun assignSectionTeacher(
        dto: AssignSectionTeacherRequestDto?
    ): ApiResponse<Response<Unit>> {
        var httpResponse: HttpResponse? = null
        return try {
            val response: HttpResponse = httpClient.post {
                contentType(ContentType.Application.Json)
                // The assignment is described entirely by the body, which is omitted when dto is
                // null.
                url("class/assign-section-teacher")
                if (dto != null) setBody<Any>(dto)
            }
            httpResponse = response
            when {
                response.status.value == 200 -> {
                    ApiResponse.Success(
                        response.body<Response<Unit>>()
                    )
                }
                else -> {
                    val errorMessage = response.body<String>()
                    ApiResponse.Error.HttpError(
                        errorBody = errorMessage,
                        code = response.status.value,
                        errorMessage = "Status Code: ${response.status.value}"
                    )
                }
            }
        } catch (e: Throwable) {
            failure(e, httpResponse)
        }

    }

    suspend fun getClassSectionList(classId: String): ApiResponse<Response<ClassSectionListResponse>> {
        var httpResponse: HttpResponse? = null
        val result = try {
            val response: HttpResponse = httpClient.get {
                contentType(ContentType.Application.Json)
                // Uses the class id directly under class/, unlike the class/section/ paths of the
                // other section calls; the result is not written to the cache.
                url("class/$classId")
            }
            httpResponse = response
            when {
                response.status.value == 200 -> {
                    ApiResponse.Success(
                        response.body<Response<ClassSectionListResponse>>()
                    )
                }
                else -> {
                    val errorMessage = response.body<String>()
                    ApiResponse.Error.HttpError(
                        errorBody = errorMessage,
                        code = response.status.value,
                        errorMessage = "Status Code: ${response.status.value}"
                    )
                }
            }
        } catch (e: Throwable) {
            failure(e, httpResponse)
        }
        return result
    }

    suspend fun getSectionDetail(sectionId: String): ApiResponse<Response<SectionDetailDto>> {
        var httpResponse: HttpResponse? = null
        return try {
            val response: HttpResponse = httpClient.get {
                contentType(ContentType.Application.Json)
                // Section details are addressed by section id under class/section/details/ and are
                // returned without touching the cached class list.
                url("class/section/details/$sectionId")
            }
            httpResponse = response
            when {
                response.status.value == 200 -> {
                    ApiResponse.Success(
                        response.body<Response<SectionDetailDto>>()
                    )
                }
                else -> {
                    val errorMessage = response.body<String>()
                    ApiResponse.Error.HttpError(
                        errorBody = errorMessage,
                        code = response.status.value,
                        errorMessage = "Status Code: ${response.status.value}"
                    )
                }
            }
        } catch (e: Throwable) {
            failure(e, httpResponse)
        }

    }

    /**
     * Maps a failed request to an [ApiResponse.Error]. [response] is the
     * response received before the failure, if any.
     */
    private suspend fun failure(e: Throwable, response: HttpResponse? = null): ApiResponse.Error {
        // Every failure is logged before it is classified, including those the branches below map
        // to a user-facing message.
        Timber.e(e)

        // Branches are tested in order, so a type matched earlier wins over any later branch it
        // would also satisfy.
        return when (e) {
            is JsonConvertException -> {
                // A JsonConvertException on a successful response means the body did not match the
                // expected type, so it is reported as JsonConvertError with the cause's message.
                // With no response, or with an error status, it becomes a GenericError.
                if (response != null && response.status.isSuccess()) {
                    ApiResponse.Error.JsonConvertError(
                        message = e.message,
                        errorBody = e.localizedMessage,
                        errorMessage = e.cause?.message
                    )
                } else {
                    ApiResponse.Error.GenericError(e.message, errorMessage = e.localizedMessage)
                }
            }

            is ApiResponse.Error.ValidationException -> {
                // A validation failure keeps its message but gets no separate errorMessage.
                ApiResponse.Error.GenericError(e.message, null)
            }


            is HttpExceptions -> {
                // Status and raw text body come from the response carried by the exception, not
                // from the response captured by the caller.
                val code = e.response.status.value
                ApiResponse.Error.HttpError(
                    errorBody =  e.response.body<String>(),
                    code = code,
                    errorMessage =  e.message
                )
            }

            is ResponseException -> {
                // The error body is expected to be an ErrorResponse JSON document
                try {
                    // The error body is decoded as ErrorResponse, and its msg and error fields
                    // become errorMessage and errorBody. If reading or decoding fails, the result
                    // is a GenericError built from that second exception, and the original one is
                    // dropped.
                    val body = e.response.bodyAsText()
                    val error = json.decodeFromString(ErrorResponse.serializer(), body)
                    ApiResponse.Error.HttpError(
                        errorMessage =  error.msg,
                        code = e.response.status.value,
                        errorBody =  error.error
                    )
                } catch (ex: Exception) {
                    Timber.e(ex)
                    ApiResponse.Error.GenericError(ex.message, ex.localizedMessage)
                }
            }

            is UnknownHostException -> {
                // A failed host lookup is reported as a SerializationError carrying a connectivity
                // message meant for display.
                ApiResponse.Error.SerializationError(
                    e.message,
                    errorMessage = "Internet connection issue or server down"
                )
            }
            is SerializationException -> {
                // A decoding failure that is not a JsonConvertException gets a generic message
                // while the exception text is kept in message.
                ApiResponse.Error.SerializationError(
                    message = e.message,
                    errorMessage = "Something went wrong"
                )
            }
            else -> {
                // Any other throwable, such as a timeout or an I/O failure, falls back to a
                // GenericError with the same generic message.
                ApiResponse.Error.GenericError(
                    message = e.message,
                    errorMessage = "Something went wrong"
                )
            }
        }
    }


}

/*
 * Wraps the subject REST calls over a Ktor HttpClient and keeps an in-memory copy of the subject
 * list. Each call builds its request through send, which turns the HTTP status or any thrown error
 * into an ApiResponse, with failure choosing the Error kind. Only after that does the caller touch
 * the cached list, so a failed call leaves the list as it was. fetchSubjects replaces the whole
 * list, addSubject inserts or replaces one entry by id, and removeSubject drops one. Callers
 * observe subjectsWrapper, so each change reaches them without another request.
 */
package bb.centralclass.edu.subject.data.repository

import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.HttpExceptions
import bb.centralclass.edu.core.data.api.json
import bb.centralclass.edu.core.data.model.ErrorResponse
import bb.centralclass.edu.core.data.model.Response
import bb.centralclass.edu.subject.data.mapper.toSubject
import bb.centralclass.edu.subject.data.model.CreateSubjectRequestDto
import bb.centralclass.edu.subject.data.model.SubjectDto
import bb.centralclass.edu.subject.domain.model.Subject
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequestBuilder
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

/**
 * The institute's subjects: list, one by id, create or update, delete. Keeps the last known list,
 * which changes only after a Success; every call returns an ApiResponse instead of throwing.
 */
class SubjectRepository(private val httpClient: HttpClient) {

    /**
     * Private mutable source of the cached list. It stays empty until a fetch succeeds, and only
     * this class writes it.
     */
    private val subjects = MutableStateFlow<List<Subject>>(emptyList())
    /**
     * Read-only view of the list. As a StateFlow it gives a new collector the current list at
     * once, then every replacement.
     */
    val subjectsWrapper: StateFlow<List<Subject>> = subjects.asStateFlow()

    /**
     * Relative path. Single-item calls append a slash and the id, so id 7 gives subject/7.
     */
    private val endpoint = "subject"

    internal suspend fun fetchSubjects(): ApiResponse<Response<List<SubjectDto>>> {
        val response = send<Response<List<SubjectDto>>> {
            url(endpoint)
            method = HttpMethod.Get
        }
        // A successful fetch replaces the whole cache, mapping each DTO to the domain model. An
        // Error return leaves the previous list untouched.
        if (response is ApiResponse.Success) subjects.value = response.body.data.map { it.toSubject() }
        return response
    }

    /**
     * Reads one subject without touching the cached list.
     */
    internal suspend fun getSubjectById(id: String): ApiResponse<Response<SubjectDto>> = send {
        url("$endpoint/$id")
        method = HttpMethod.Get
    }

    // Creates the subject when the request has no id, otherwise updates that subject.
    internal suspend fun addSubject(dto: CreateSubjectRequestDto): ApiResponse<Response<SubjectDto>> {
        // The verb and path come from the id: a null id posts to subject, and id 5 puts to
        // subject/5. The DTO is the body either way.
        val response = send<Response<SubjectDto>> {
            if (dto.id == null) {
                url(endpoint)
                method = HttpMethod.Post
            } else {
                url("$endpoint/${dto.id}")
                method = HttpMethod.Put
            }
            setBody(dto)
        }
        if (response is ApiResponse.Success) {
            val subject = response.body.data.toSubject()
            // Upsert by id: with cached ids 1 and 2, a response for 2 replaces that entry in
            // place, while a response for 3 is appended at the end.
            subjects.value = if (subjects.value.any { it.id == subject.id }) {
                subjects.value.map { if (it.id == subject.id) subject else it }
            } else {
                subjects.value + subject
            }
        }
        return response
    }

    internal suspend fun removeSubject(id: String): ApiResponse<Response<SubjectDto>> {
        val response = send<Response<SubjectDto>> {
            url("$endpoint/$id")
            method = HttpMethod.Delete
        }
        // Filters by the id the caller passed, not the one in the response body. The cache shrinks
        // only when send returned Success.
        if (response is ApiResponse.Success) subjects.value = subjects.value.filter { it.id != id }
        return response
    }

    /**
     * Sends one JSON request; only status 200 is a Success, anything else or any failure is
     * mapped to an ApiResponse.Error.
     */
    private suspend inline fun <reified T> send(crossinline block: HttpRequestBuilder.() -> Unit): ApiResponse<T> {
        // Declared outside the try so the catch can hand it to failure. It stays null when the
        // request itself threw before any response arrived.
        var httpResponse: HttpResponse? = null
        return try {
            httpResponse = httpClient.request {
                // Set before block runs, so each caller's builder can still change it.
                contentType(ContentType.Application.Json)
                block()
            }
            // Only exactly 200 counts. Any other status, including other 2xx codes, yields an
            // HttpError carrying the raw body text.
            if (httpResponse.status.value == 200) {
                // Decoding the body can throw here. The error then reaches failure with a response
                // whose status succeeded, which failure reports as JsonConvertError.
                ApiResponse.Success(httpResponse.body<T>())
            } else {
                ApiResponse.Error.HttpError(
                    httpResponse.body<String>(),
                    httpResponse.status.value,
                    "Status Code: ${httpResponse.status.value}"
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation keeps propagating instead of being turned into an
            // Error by the catch-all below.
            throw e
        } catch (e: Throwable) {
            failure(e, httpResponse)
        }
    }

    /**
     * Logs the throwable, then maps it by the first matching branch, so branch order decides the
     * result for a type that fits more than one.
     */
    private suspend fun failure(e: Throwable, httpResponse: HttpResponse?): ApiResponse.Error {
        Timber.e(e)
        return when (e) {
            is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
            is JsonConvertException ->
                if (httpResponse != null && httpResponse.status.isSuccess()) {
                    // The server answered with a success status, but the body did not match the
                    // expected type.
                    ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                } else {
                    // A conversion error with no response, or with a non-success status, is
                    // reported as generic.
                    ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                }
            is HttpExceptions -> ApiResponse.Error.HttpError(e.response.body<String>(), e.response.status.value, e.message)
            is ResponseException -> try {
                // The server describes the failure in an ErrorResponse body
                val errorResponse = json.decodeFromString(ErrorResponse.serializer(), e.response.bodyAsText())
                // Uses the decoded error and msg fields together with the response's status code.
                ApiResponse.Error.HttpError(errorResponse.error, e.response.status.value, errorResponse.msg)
            } catch (ex: Exception) {
                // Reached when the error body cannot be read or is not an ErrorResponse. That
                // second failure is logged and returned as a GenericError.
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

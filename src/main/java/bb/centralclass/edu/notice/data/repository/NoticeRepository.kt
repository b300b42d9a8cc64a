/*
 * Wraps the server's notice endpoint with a Ktor HttpClient and turns every outcome into an
 * ApiResponse, so callers check a result instead of catching exceptions. It lists, creates or
 * updates, looks up and deletes notices. It also keeps an in-memory list of UI models that
 * observers read as a StateFlow. fetchNotices replaces that list, addNotice refreshes it by
 * calling fetchNotices again, deleteNotice removes the entry locally, and findNoticeById leaves it
 * untouched. All four methods use the same chain for mapping errors.
 */
package bb.centralclass.edu.notice.data.repository

import android.net.Uri
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.HttpExceptions
import bb.centralclass.edu.core.data.api.json
import bb.centralclass.edu.core.data.model.ErrorResponse
import bb.centralclass.edu.core.data.model.Response
import bb.centralclass.edu.core.utils.FileUtils
import bb.centralclass.edu.notice.data.mapper.CreateNoticeRequestDto
import bb.centralclass.edu.notice.data.model.NoticeDetailDto
import bb.centralclass.edu.notice.data.model.NoticeListItemDto
import bb.centralclass.edu.notice.data.model.toNoticeUiModels
import bb.centralclass.edu.notice.domain.model.NoticeUIModel
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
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
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.SerializationException
import timber.log.Timber

class NoticeRepository(private val httpClient: HttpClient) {
    /**
     * Backing list for notices. It stays empty until the first successful fetchNotices, and only
     * this class writes to it.
     */
    private val mutableNotices = MutableStateFlow(emptyList<NoticeUIModel>())
    val notices = mutableNotices.asStateFlow()

    /**
     * Relative path shared by all calls; single-notice calls append "/{id}" to it.
     */
    private val endpoint = "notice"


    /**
     * Only status 200 counts as success. Any other status, including another 2xx such as 201,
     * becomes an HttpError that carries the raw body text and the code.
     */
    suspend fun fetchNotices() : ApiResponse<Response<List<NoticeListItemDto>>>{
        val url = endpoint
        var receivedResponse: HttpResponse? = null

        val result: ApiResponse<Response<List<NoticeListItemDto>>> = try {
            val response = httpClient.request{
                contentType(ContentType.Application.Json)
                url(url)
                method = HttpMethod.Get
            }
            // Captured outside the try so the JsonConvertException branch can tell whether
            // decoding failed on a successful status or on some other response.
            receivedResponse = response
            if(response.status.value != 200){
                ApiResponse.Error.HttpError(response.body<String>(), response.status.value, "Status Code: ${response.status.value}")
            }else{
                val data = response.body<Response<List<NoticeListItemDto>>>()
                ApiResponse.Success(data)
            }
        }catch (e: Throwable){
            // Cancellation is rethrown so the coroutine can still be cancelled; without this line
            // the catch-all would turn it into a GenericError.
            if (e is CancellationException) throw e
            // Every other failure is logged before it is mapped, so callers get an
            // ApiResponse.Error instead of an exception.
            Timber.e(e)
            // Branches are tested top to bottom and the first match wins, so a more specific
            // exception type has to stay above any broader type it extends.
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is JsonConvertException -> if (receivedResponse?.status?.isSuccess() == true) {
                    ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                } else {
                    ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                }
                is HttpExceptions -> {
                    val statusCode = e.response.status.value
                    ApiResponse.Error.HttpError(e.response.body<String>(), statusCode, e.message)
                }
                is ResponseException -> try {
                    // Tries to read the server's error payload to build the HttpError. If that
                    // payload cannot be decoded, the parse failure's own message is returned
                    // instead.
                    val errorResponse = json.decodeFromString(ErrorResponse.serializer(), e.response.bodyAsText())
                    ApiResponse.Error.HttpError(errorResponse.error, e.response.status.value, errorResponse.msg)
                } catch (parseError: Exception) {
                    Timber.e(parseError)
                    ApiResponse.Error.GenericError(parseError.message, parseError.localizedMessage)
                }
                is SerializationException -> ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                is UnknownHostException -> ApiResponse.Error.SerializationError(e.message, "Internet connection issue or server down")
                else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }

        // The list changes only on success, so an error keeps the notices shown from the last good
        // fetch.
        if(result is ApiResponse.Success){
            mutableNotices.value = result.body.data.toNoticeUiModels()
        }

        return result
    }

    /**
     * The id decides the request. A null id sends POST to "notice", and an id of "42" sends PUT to
     * "notice/42".
     */
    suspend fun addNotice(
        data: CreateNoticeRequestDto
    ): ApiResponse<Response<NoticeDetailDto>>{
        val noticeId = data.id
        val url = endpoint + if(noticeId != null) "/$noticeId" else ""
        val method = if(noticeId == null) HttpMethod.Post else HttpMethod.Put
        // The multipart body is built before the runCatching block, so any exception thrown while
        // building it leaves addNotice uncaught instead of becoming an ApiResponse.
        val body = MultiPartFormDataContent(
            formData {
                append("title", data.title)
                append("description", data.description)
                // The name of noticeFor is sent under the field "noticeStaff".
                append("noticeStaff", data.noticeFor.name)
                append("noticeType", data.noticeType.value)
                // The attachment is optional. When tryCreateFilePart returns null for the URI, the
                // "image" part is silently left out and the request still goes ahead.
                data.attachment?.let { uri->
                    FileUtils.tryCreateFilePart("image", Uri.parse(uri))?.let { append(it) }
                }
            }
        )
        // Plays the same role as in fetchNotices: it lets a decode failure on a successful status
        // be reported as JsonConvertError.
        var receivedResponse: HttpResponse? = null

        // runCatching catches every Throwable thrown inside the block and passes it to the mapping
        // chain in getOrElse.
        val result: ApiResponse<Response<NoticeDetailDto>> = runCatching {
            val response = httpClient.request{
                contentType(ContentType.MultiPart.FormData)
                url(url)
                this.method = method
                if (method == HttpMethod.Post || method == HttpMethod.Put || method == HttpMethod.Patch) {
                    setBody(body)
                }
            }
            receivedResponse = response

            // As in fetchNotices, any status other than exactly 200 is treated as an error, even
            // when the save may have succeeded with another 2xx code.
            if(response.status.value != 200) {
                ApiResponse.Error.HttpError(response.body<String>(), response.status.value, "Status Code: ${response.status.value}")
            }else {
                val result = response.body<Response<NoticeDetailDto>>()
                ApiResponse.Success(result)
            }

        }.getOrElse { e ->
            Timber.e(e)
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is JsonConvertException -> if (receivedResponse?.status?.isSuccess() == true) {
                    ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                } else {
                    ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                }
                is HttpExceptions -> {
                    val statusCode = e.response.status.value
                    ApiResponse.Error.HttpError(e.response.body<String>(), statusCode, e.message)
                }
                is ResponseException -> try {
                    val errorResponse = json.decodeFromString(ErrorResponse.serializer(), e.response.bodyAsText())
                    ApiResponse.Error.HttpError(errorResponse.error, e.response.status.value, errorResponse.msg)
                } catch (parseError: Exception) {
                    Timber.e(parseError)
                    ApiResponse.Error.GenericError(parseError.message, parseError.localizedMessage)
                }
                is SerializationException -> ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                is UnknownHostException -> ApiResponse.Error.SerializationError(e.message, "Internet connection issue or server down")
                else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }

        // After a successful save the whole list is fetched again before returning. The refresh
        // result is discarded, so if it fails the list keeps its old contents while addNotice
        // still returns Success.
        if(result is ApiResponse.Success){
            // Reload the list so it reflects the saved notice
            fetchNotices()
        }

        return result
    }

    /**
     * Read-only lookup of "notice/{id}". It never changes the shared list, so a notice found here
     * does not appear in notices until a fetch brings it in.
     */
    suspend fun findNoticeById(id: String): ApiResponse<Response<NoticeDetailDto>>{
        val url = "$endpoint/$id"
        var receivedResponse: HttpResponse? = null

        return runCatching {
            val response = httpClient.request{
                contentType(ContentType.Application.Json)
                url(url)
                method = HttpMethod.Get
            }
            receivedResponse = response
            // The check is inverted compared with the other methods, but the rule is the same:
            // only 200 is decoded as success.
            if(response.status.value == 200){
                val data = response.body<Response<NoticeDetailDto>>()
                ApiResponse.Success(data)
            }else{
                ApiResponse.Error.HttpError(response.body<String>(), response.status.value, "Status Code: ${response.status.value}")
            }
        }.getOrElse { e ->
            Timber.e(e)
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is JsonConvertException -> if (receivedResponse?.status?.isSuccess() == true) {
                    ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                } else {
                    ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                }
                is HttpExceptions -> {
                    val statusCode = e.response.status.value
                    ApiResponse.Error.HttpError(e.response.body<String>(), statusCode, e.message)
                }
                is ResponseException -> try {
                    val errorResponse = json.decodeFromString(ErrorResponse.serializer(), e.response.bodyAsText())
                    ApiResponse.Error.HttpError(errorResponse.error, e.response.status.value, errorResponse.msg)
                } catch (parseError: Exception) {
                    Timber.e(parseError)
                    ApiResponse.Error.GenericError(parseError.message, parseError.localizedMessage)
                }
                is SerializationException -> ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                is UnknownHostException -> ApiResponse.Error.SerializationError(e.message, "Internet connection issue or server down")
                else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }

    }

    /**
     * Deletion is sent as a PATCH without a body to "notice/{id}", and the response is decoded as
     * a single notice detail.
     */
    suspend fun deleteNotice(id: String): ApiResponse<Response<NoticeDetailDto>>{
        val url = "$endpoint/$id"
        val method = HttpMethod.Patch
        var receivedResponse: HttpResponse? = null
        val result: ApiResponse<Response<NoticeDetailDto>> = runCatching {
            val response = httpClient.request{
                contentType(ContentType.Application.Json)
                url(url)
                this.method = method
            }
            // Recorded so the shared error mapping can separate a decode failure on a 2xx status
            // from one on any other status.
            receivedResponse = response

            if(response.status.value != 200) {
                ApiResponse.Error.HttpError(response.body<String>(), response.status.value, "Status Code: ${response.status.value}")
            }else {
                val result = response.body<Response<NoticeDetailDto>>()
                ApiResponse.Success(result)
            }
        }.getOrElse { e ->
            Timber.e(e)
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is JsonConvertException -> if (receivedResponse?.status?.isSuccess() == true) {
                    ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                } else {
                    ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                }
                is HttpExceptions -> {
                    val statusCode = e.response.status.value
                    ApiResponse.Error.HttpError(e.response.body<String>(), statusCode, e.message)
                }
                is ResponseException -> try {
                    val errorResponse = json.decodeFromString(ErrorResponse.serializer(), e.response.bodyAsText())
                    ApiResponse.Error.HttpError(errorResponse.error, e.response.status.value, errorResponse.msg)
                } catch (parseError: Exception) {
                    Timber.e(parseError)
                    ApiResponse.Error.GenericError(parseError.message, parseError.localizedMessage)
                }
                is SerializationException -> ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                is UnknownHostException -> ApiResponse.Error.SerializationError(e.message, "Internet connection issue or server down")
                else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }

        // On success the entry is removed locally and no refetch happens, so the list reflects the
        // server only as far as this filter does.
        if(result is ApiResponse.Success) {
            // Drops every entry with a matching id. If no notice has that id, the list stays the
            // same but is still assigned again.
            mutableNotices.value = notices.value.filter { it.id != id }
        }

        return result
    }
}

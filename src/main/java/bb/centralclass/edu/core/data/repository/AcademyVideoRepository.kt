/*
 * Keeps a cached list of academy videos as a read-only StateFlow and refreshes it from a GET to
 * the "video" endpoint through the injected HttpClient. fetchVideos turns every outcome into an
 * ApiResponse. A 200 status decodes the typed body, any other status builds an HttpError from the
 * raw body text, and thrown exceptions are mapped by type. Cancellation is the one case that
 * escapes as an exception. Collectors of videos see new data only after a successful fetch.
 */
package bb.centralclass.edu.core.data.repository

import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.HttpExceptions
import bb.centralclass.edu.core.data.api.json
import bb.centralclass.edu.core.data.model.ErrorResponse
import bb.centralclass.edu.core.data.model.Response
import bb.centralclass.edu.core.data.model.VideoDto
import bb.centralclass.edu.home.domain.AcademyVideo
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.JsonConvertException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.SerializationException
import timber.log.Timber
import java.net.UnknownHostException

class AcademyVideoRepository(private val client: HttpClient) {

    /**
     * Seeded with AcademyVideo.videos so collectors get a list before any fetch finishes;
     * fetchVideos is the only writer.
     */
    private val mutableVideos = MutableStateFlow(value = AcademyVideo.videos)
    val videos = mutableVideos.asStateFlow()

    suspend fun fetchVideos(): ApiResponse<Response<List<VideoDto>>> {
        // Stays null when the request itself fails
        var response: HttpResponse? = null
        val result: ApiResponse<Response<List<VideoDto>>> = try {
            response = client.get {
                contentType(ContentType.Application.Json)
                url("video")
            }
            // Only exactly 200 counts as success; a 201 or 204 goes to the error branch even
            // though isSuccess would report it as successful.
            when (response.status.value) {
                200 -> ApiResponse.Success(response.body<Response<List<VideoDto>>>())
                else -> {
                    val code = response.status.value
                    // Arguments are the raw body text, the numeric code, then a message such as
                    // "Status Code: 404".
                    ApiResponse.Error.HttpError(
                        response.body<String>(),
                        code,
                        "Status Code: ${response.status.value}"
                    )
                }
            }
        } catch (e: Throwable) {
            // Logging runs before the type check, so cancellations are logged too before being
            // rethrown.
            Timber.e(e)
            // Map the failure to the matching error type
            when (e) {
                is CancellationException -> throw e
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is JsonConvertException -> if (response != null && response.status.isSuccess()) {
                    // A conversion failure after a 2xx response means the body did not match
                    // Response<List<VideoDto>>; with no response or an error status it is reported
                    // as GenericError instead.
                    ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                } else {
                    ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                }
                is HttpExceptions -> {
                    val errorResponse = e.response
                    val code = errorResponse.status.value
                    // The response carried by the exception supplies both the plain-text body and
                    // the status code.
                    ApiResponse.Error.HttpError(errorResponse.body<String>(), code, e.message)
                }
                is ResponseException -> try {
                    val errorBody = e.response.bodyAsText()
                    // Decodes the error body as ErrorResponse; its error becomes the HttpError
                    // body and its msg the message, with the status taken from the response.
                    val errorResponse = json.decodeFromString(ErrorResponse.serializer(), errorBody)
                    ApiResponse.Error.HttpError(
                        errorResponse.error,
                        e.response.status.value,
                        errorResponse.msg
                    )
                } catch (parseError: Exception) {
                    // Cancellation while reading or parsing the error body is rethrown instead of
                    // being turned into a GenericError.
                    if (parseError is CancellationException) throw parseError
                    Timber.e(parseError)
                    ApiResponse.Error.GenericError(parseError.message, parseError.localizedMessage)
                }
                is SerializationException -> ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                is UnknownHostException -> ApiResponse.Error.SerializationError(
                    e.message,
                    "Internet connection issue or server down"
                )
                else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }


        // The cached list is replaced only on success, so after any error the previous list stays.
        // duration is always set to an empty string here.
        if (result is ApiResponse.Success) {
            // Each VideoDto maps to one AcademyVideo, with its video field becoming videoUrl; an
            // empty data list empties the cache.
            mutableVideos.value = result.body.data.map {
                AcademyVideo(
                    id = it.id,
                    title = it.title,
                    duration = "",
                    thumbnail = it.thumbnail,
                    videoUrl = it.video,
                )
            }
        }

        // Returned after the cache update, so a caller receiving Success already finds the new
        // list in videos.
        return result
    }
}

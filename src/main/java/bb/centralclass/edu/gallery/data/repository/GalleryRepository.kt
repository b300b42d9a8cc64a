/*
 * Wraps the gallery HTTP endpoints: listing albums, creating, renaming and deleting albums,
 * loading one album's detail, and uploading or deleting images. Every method sends one request
 * through the injected HttpClient and treats only status 200 as success. Any thrown error becomes
 * an ApiResponse.Error variant instead of escaping, except coroutine cancellation, which is
 * rethrown. The album list is also published as a StateFlow whose only writer is fetchAlbums, and
 * createAlbum, deleteAlbums, uploadImagesToAlbum and deleteImages call it after a success so
 * observers see the updated list. fetchAlbumDetail and renameAlbum return their result without
 * touching that state.
 */
package bb.centralclass.edu.gallery.data.repository

import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.HttpExceptions
import bb.centralclass.edu.core.data.api.Resource
import bb.centralclass.edu.core.data.api.json
import bb.centralclass.edu.core.data.api.errorResource
import bb.centralclass.edu.core.data.model.ErrorResponse
import bb.centralclass.edu.core.data.model.Response
import bb.centralclass.edu.gallery.data.model.AlbumDetailDto
import bb.centralclass.edu.gallery.data.model.AlbumItemDto
import bb.centralclass.edu.gallery.data.model.DeleteAlbumReqDto
import bb.centralclass.edu.gallery.data.model.DeleteGalleryImageReqDto
import bb.centralclass.edu.gallery.domain.model.GalleryListItem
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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.SerializationException
import timber.log.Timber
import java.net.UnknownHostException

/**
 * One instance holds one album-list state, so every screen that should see the same list must
 * share the same repository instance.
 */
class GalleryRepository(private val httpClient: HttpClient) {

    /**
     * Starts as loading before any request is made, so a collector that subscribes early shows a
     * loading state rather than an empty list.
     */
    private val _resourceState: MutableStateFlow<Resource<List<GalleryListItem>>> =
        MutableStateFlow(Resource.loading())
    /**
     * Read-only view of the same flow, so code outside this class can observe the list but cannot
     * change it.
     */
    val resourceState: StateFlow<Resource<List<GalleryListItem>>> = _resourceState.asStateFlow()

    /**
     * Loads the album list, publishes progress and outcome to resourceState, and also returns the
     * raw ApiResponse so the caller can react to the exact error.
     */
    suspend fun fetchAlbums(): ApiResponse<Response<List<AlbumItemDto>>> {
        // Chooses between two in-progress states: if a list was already loaded successfully it
        // becomes refreshing, which lets the UI keep showing the old list; on the first load or
        // after an error it becomes loading.
        if (resourceState.value.isSuccess) {
            _resourceState.update { Resource.refreshing() }
        } else {
            _resourceState.update { Resource.loading() }
        }
        // Declared outside the try so the catch block can tell whether a response had already
        // arrived when the exception was thrown.
        var response: HttpResponse? = null
        val result: ApiResponse<Response<List<AlbumItemDto>>> = try {
            val httpResponse = httpClient.request {
                contentType(ContentType.Application.Json)
                url("gallery")
                method = HttpMethod.Get
            }
            response = httpResponse
            // Only exactly 200 counts as success; for example a 204 or 201 becomes an HttpError
            // carrying the raw body text, the code and a "Status Code: 204" style message.
            if (httpResponse.status.value != 200) {
                val code = httpResponse.status.value
                ApiResponse.Error.HttpError(
                    httpResponse.body<String>(),
                    code,
                    "Status Code: ${httpResponse.status.value}"
                )
            } else {
                // Decoding the body can throw; because response is already set at this point, a
                // decoding failure on a 2xx status is reported as JsonConvertError in the catch
                // below.
                ApiResponse.Success(httpResponse.body<Response<List<AlbumItemDto>>>())
            }
        } catch (e: Throwable) {
            // Every caught throwable is logged first, including a cancellation that is then
            // rethrown.
            Timber.e(e)
            // Branches are tested top to bottom, so a throwable that matches several types takes
            // the first matching branch; a CancellationException is rethrown so the coroutine
            // still cancels normally.
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is JsonConvertException -> if (response?.status?.isSuccess() == true) {
                    ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                } else {
                    ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                }
                is HttpExceptions -> {
                    // Takes the status code and raw body text from the response carried by the
                    // exception itself, not from the local response variable.
                    val code = e.response.status.value
                    ApiResponse.Error.HttpError(e.response.body<String>(), code, e.message)
                }
                is ResponseException -> try {
                    // Tries to read the error body as the server's ErrorResponse shape using the
                    // shared json instance; its msg and error fields become the HttpError's
                    // message parts.
                    val errorResponse = json.decodeFromString(ErrorResponse.serializer(), e.response.bodyAsText())
                    ApiResponse.Error.HttpError(errorResponse.msg, e.response.status.value, errorResponse.error)
                } catch (parseError: Exception) {
                    Timber.e(parseError)
                    ApiResponse.Error.GenericError(parseError.message, parseError.localizedMessage)
                }
                is SerializationException -> ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                is UnknownHostException -> ApiResponse.Error.SerializationError(
                    e.message,
                    "Internet connection issue or server down"
                )
                is CancellationException -> throw e
                else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }
        // On success each AlbumItemDto is mapped to a GalleryListItem from its albumName, images
        // and id, keeping the server's order; an empty data list gives a successful empty state.
        if (result is ApiResponse.Success) {
            _resourceState.update {
                Resource.success(
                    result.body.data.map { item ->
                        GalleryListItem(item.albumName, item.images, item.id)
                    }
                )
            }
        }
        // Any error variant replaces the state with whatever errorResource builds from it, so a
        // failed refresh does not keep showing refreshing.
        if (result is ApiResponse.Error) {
            _resourceState.update { errorResource(result) }
        }
        // The same result is returned as was published, so callers and observers see one outcome.
        return result
    }


    /**
     * create album for upload photo
     */
    suspend fun createAlbum(albumName: String): ApiResponse<Response<Unit>> {
        // The album name is sent as multipart form data built by CreateAlbumBody, not as a JSON
        // body.
        val body = MultiPartFormDataContent(formData(CreateAlbumBody(albumName)))
        var response: HttpResponse? = null
        // Same request and error handling as fetchAlbums, but this method never writes
        // resourceState directly.
        val result: ApiResponse<Response<Unit>> = try {
            val httpResponse = httpClient.request {
                contentType(ContentType.MultiPart.FormData)
                url("gallery")
                method = HttpMethod.Post
                contentType(ContentType.Application.Json)
                setBody(body)
            }
            response = httpResponse
            if (httpResponse.status.value != 200) {
                val code = httpResponse.status.value
                ApiResponse.Error.HttpError(
                    httpResponse.body<String>(),
                    code,
                    "Status Code: ${httpResponse.status.value}"
                )
            } else {
                ApiResponse.Success(httpResponse.body<Response<Unit>>())
            }
        } catch (e: Throwable) {
            Timber.e(e)
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is JsonConvertException -> if (response?.status?.isSuccess() == true) {
                    ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                } else {
                    ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                }
                is HttpExceptions -> {
                    val code = e.response.status.value
                    ApiResponse.Error.HttpError(e.response.body<String>(), code, e.message)
                }
                is ResponseException -> try {
                    val errorResponse = json.decodeFromString(ErrorResponse.serializer(), e.response.bodyAsText())
                    ApiResponse.Error.HttpError(errorResponse.msg, e.response.status.value, errorResponse.error)
                } catch (parseError: Exception) {
                    Timber.e(parseError)
                    ApiResponse.Error.GenericError(parseError.message, parseError.localizedMessage)
                }
                is SerializationException -> ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                is UnknownHostException -> ApiResponse.Error.SerializationError(
                    e.message,
                    "Internet connection issue or server down"
                )
                is CancellationException -> throw e
                else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }
        // The reload runs within this call, so the function returns only after fetchAlbums
        // finishes; because the list state is usually success by then, the reload shows as
        // refreshing.
        if (result is ApiResponse.Success) {
            // Reload the album list after a successful change
            fetchAlbums()
        }
        // Returns the create result, not the reload result; a failed reload is visible only
        // through resourceState.
        return result
    }

    /**
     * detele single or multiple albums
     */
    suspend fun deleteAlbums(payload: List<String>): ApiResponse<Response<List<Unit>>> {
        // The album ids are wrapped in DeleteAlbumReqDto so one request can delete one or many
        // albums.
        val request = DeleteAlbumReqDto(payload)
        var response: HttpResponse? = null
        val result: ApiResponse<Response<List<Unit>>> = try {
            val httpResponse = httpClient.request {
                contentType(ContentType.Application.Json)
                url("gallery/delete-albums")
                // Deletion goes through PATCH on the delete-albums path with a JSON body.
                method = HttpMethod.Patch
                setBody<Any>(request)
            }
            response = httpResponse
            if (httpResponse.status.value != 200) {
                val code = httpResponse.status.value
                ApiResponse.Error.HttpError(
                    httpResponse.body<String>(),
                    code,
                    "Status Code: ${httpResponse.status.value}"
                )
            } else {
                // The success body is decoded as a list of Unit entries, so only the response
                // envelope and count of entries carry information.
                ApiResponse.Success(httpResponse.body<Response<List<Unit>>>())
            }
        } catch (e: Throwable) {
            Timber.e(e)
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is JsonConvertException -> if (response?.status?.isSuccess() == true) {
                    ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                } else {
                    ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                }
                is HttpExceptions -> {
                    val code = e.response.status.value
                    ApiResponse.Error.HttpError(e.response.body<String>(), code, e.message)
                }
                is ResponseException -> try {
                    val errorResponse = json.decodeFromString(ErrorResponse.serializer(), e.response.bodyAsText())
                    ApiResponse.Error.HttpError(errorResponse.msg, e.response.status.value, errorResponse.error)
                } catch (parseError: Exception) {
                    Timber.e(parseError)
                    ApiResponse.Error.GenericError(parseError.message, parseError.localizedMessage)
                }
                is SerializationException -> ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                is UnknownHostException -> ApiResponse.Error.SerializationError(
                    e.message,
                    "Internet connection issue or server down"
                )
                is CancellationException -> throw e
                else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }
        // A successful delete reloads the list so removed albums disappear from resourceState.
        if (result is ApiResponse.Success) {
            // Reload the album list after a successful change
            fetchAlbums()
        }
        // The caller gets the delete outcome; reload errors go only to resourceState.
        return result
    }


    /**
     * Fetch albums images by album Id
     */
    suspend fun fetchAlbumDetail(id: String): ApiResponse<Response<AlbumDetailDto>> {
        // Unlike the list call, this returns the try expression directly and leaves resourceState
        // unchanged, so detail screens must hold the returned value themselves.
        var response: HttpResponse? = null
        return try {
            val httpResponse = httpClient.request {
                contentType(ContentType.Application.Json)
                // The id is placed straight into the path; for example id "a1" requests
                // "gallery/a1".
                url("gallery/$id")
                method = HttpMethod.Get
            }
            response = httpResponse
            // Same 200-only rule as the other calls, written with the branches swapped.
            if (httpResponse.status.value == 200) {
                ApiResponse.Success(httpResponse.body<Response<AlbumDetailDto>>())
            } else {
                // A non-200 reply keeps the raw body text as the error message, since it is not
                // parsed as ErrorResponse here.
                val code = httpResponse.status.value
                ApiResponse.Error.HttpError(
                    httpResponse.body<String>(),
                    code,
                    "Status Code: ${httpResponse.status.value}"
                )
            }
        } catch (e: Throwable) {
            Timber.e(e)
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is JsonConvertException -> if (response?.status?.isSuccess() == true) {
                    ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                } else {
                    ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                }
                is HttpExceptions -> {
                    val code = e.response.status.value
                    ApiResponse.Error.HttpError(e.response.body<String>(), code, e.message)
                }
                is ResponseException -> try {
                    val errorResponse = json.decodeFromString(ErrorResponse.serializer(), e.response.bodyAsText())
                    ApiResponse.Error.HttpError(errorResponse.msg, e.response.status.value, errorResponse.error)
                } catch (parseError: Exception) {
                    Timber.e(parseError)
                    ApiResponse.Error.GenericError(parseError.message, parseError.localizedMessage)
                }
                is SerializationException -> ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                is UnknownHostException -> ApiResponse.Error.SerializationError(
                    e.message,
                    "Internet connection issue or server down"
                )
                is CancellationException -> throw e
                else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }
    }

    /**
     * renaname album
     */
    suspend fun renameAlbum(id: String, albumName: String): ApiResponse<Response<Unit>> {
        // The _id and albumName are sent as two multipart text fields.
        val body = MultiPartFormDataContent(formData(RenameAlbumBody(id, albumName)))
        // Unlike createAlbum, a successful rename does not call fetchAlbums, so resourceState
        // keeps the old album name until something else reloads the list.
        var response: HttpResponse? = null
        // The result of the try expression is returned directly, with the same error mapping as
        // the other calls.
        return try {
            val httpResponse = httpClient.request {
                contentType(ContentType.MultiPart.FormData)
                url("gallery")
                method = HttpMethod.Put
                contentType(ContentType.Application.Json)
                setBody(body)
            }
            response = httpResponse
            // Only 200 yields Success; the body is then decoded as a response envelope with no
            // data payload.
            if (httpResponse.status.value == 200) {
                ApiResponse.Success(httpResponse.body<Response<Unit>>())
            } else {
                val code = httpResponse.status.value
                ApiResponse.Error.HttpError(
                    httpResponse.body<String>(),
                    code,
                    "Status Code: ${httpResponse.status.value}"
                )
            }
        } catch (e: Throwable) {
            Timber.e(e)
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is JsonConvertException -> if (response?.status?.isSuccess() == true) {
                    ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                } else {
                    ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                }
                is HttpExceptions -> {
                    val code = e.response.status.value
                    ApiResponse.Error.HttpError(e.response.body<String>(), code, e.message)
                }
                is ResponseException -> try {
                    val errorResponse = json.decodeFromString(ErrorResponse.serializer(), e.response.bodyAsText())
                    ApiResponse.Error.HttpError(errorResponse.msg, e.response.status.value, errorResponse.error)
                } catch (parseError: Exception) {
                    Timber.e(parseError)
                    ApiResponse.Error.GenericError(parseError.message, parseError.localizedMessage)
                }
                is SerializationException -> ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                is UnknownHostException -> ApiResponse.Error.SerializationError(
                    e.message,
                    "Internet connection issue or server down"
                )
                is CancellationException -> throw e
                else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }
    }

    /**
     * Upload albums images by album Id
     */
    suspend fun uploadImagesToAlbum(
        albumId: String,
        imageUris: ArrayList<String>
    ): ApiResponse<Response<Unit>> {
        // The album id and image list are turned into multipart form data by
        // UploadImagesToAlbumBody before the request is built.
        val body = MultiPartFormDataContent(formData(UploadImagesToAlbumBody(albumId, imageUris)))
        var response: HttpResponse? = null
        // The result is kept in a variable, not returned at once, so the list can be reloaded
        // after a successful upload.
        val result: ApiResponse<Response<Unit>> = try {
            val httpResponse = httpClient.request {
                contentType(ContentType.MultiPart.FormData)
                url("gallery")
                method = HttpMethod.Put
                contentType(ContentType.Application.Json)
                setBody(body)
            }
            response = httpResponse
            // Success requires exactly 200; any other status becomes HttpError with the raw body
            // text.
            if (httpResponse.status.value == 200) {
                ApiResponse.Success(httpResponse.body<Response<Unit>>())
            } else {
                val code = httpResponse.status.value
                ApiResponse.Error.HttpError(
                    httpResponse.body<String>(),
                    code,
                    "Status Code: ${httpResponse.status.value}"
                )
            }
        } catch (e: Throwable) {
            Timber.e(e)
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is JsonConvertException -> if (response?.status?.isSuccess() == true) {
                    ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                } else {
                    ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                }
                is HttpExceptions -> {
                    val code = e.response.status.value
                    ApiResponse.Error.HttpError(e.response.body<String>(), code, e.message)
                }
                is ResponseException -> try {
                    val errorResponse = json.decodeFromString(ErrorResponse.serializer(), e.response.bodyAsText())
                    ApiResponse.Error.HttpError(errorResponse.msg, e.response.status.value, errorResponse.error)
                } catch (parseError: Exception) {
                    Timber.e(parseError)
                    ApiResponse.Error.GenericError(parseError.message, parseError.localizedMessage)
                }
                is SerializationException -> ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                is UnknownHostException -> ApiResponse.Error.SerializationError(
                    e.message,
                    "Internet connection issue or server down"
                )
                is CancellationException -> throw e
                else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }
        // A successful upload reloads the album list so observers of resourceState receive the
        // server's updated album data.
        if (result is ApiResponse.Success) {
            // Reload the album list after a successful change
            fetchAlbums()
        }
        // Returns the upload outcome; a failing reload shows up only in resourceState.
        return result
    }

    /**
     * delete images by images id from album
     */
    suspend fun deleteImages(payload: DeleteGalleryImageReqDto?): ApiResponse<Response<Unit>> {
        // Deletes the images named in the payload and reloads the album list on success.
        var response: HttpResponse? = null
        val result: ApiResponse<Response<Unit>> = try {
            val httpResponse = httpClient.request {
                contentType(ContentType.Application.Json)
                url("gallery/delete-images")
                method = HttpMethod.Patch
                // When payload is null no body is set, so the PATCH is sent without content.
                if (payload != null) {
                    setBody<Any>(payload)
                }
            }
            response = httpResponse
            // Any status other than 200, including other 2xx codes, is reported as HttpError with
            // the raw body text.
            if (httpResponse.status.value != 200) {
                val code = httpResponse.status.value
                ApiResponse.Error.HttpError(
                    httpResponse.body<String>(),
                    code,
                    "Status Code: ${httpResponse.status.value}"
                )
            } else {
                // Decoding failures here are caught below and, since response is already set,
                // reported as JsonConvertError on a 2xx status.
                ApiResponse.Success(httpResponse.body<Response<Unit>>())
            }
        } catch (e: Throwable) {
            Timber.e(e)
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is JsonConvertException -> if (response?.status?.isSuccess() == true) {
                    ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                } else {
                    ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                }
                is HttpExceptions -> {
                    val code = e.response.status.value
                    ApiResponse.Error.HttpError(e.response.body<String>(), code, e.message)
                }
                is ResponseException -> try {
                    val errorResponse = json.decodeFromString(ErrorResponse.serializer(), e.response.bodyAsText())
                    ApiResponse.Error.HttpError(errorResponse.msg, e.response.status.value, errorResponse.error)
                } catch (parseError: Exception) {
                    Timber.e(parseError)
                    ApiResponse.Error.GenericError(parseError.message, parseError.localizedMessage)
                }
                is SerializationException -> ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                is UnknownHostException -> ApiResponse.Error.SerializationError(
                    e.message,
                    "Internet connection issue or server down"
                )
                is CancellationException -> throw e
                else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }
        // After a successful delete the list is reloaded so resourceState reflects the albums
        // without the removed images.
        if (result is ApiResponse.Success) {
            // Reload the album list after a successful change
            fetchAlbums()
        }
        // The delete result is returned unchanged, whatever the reload produced.
        return result
    }
}

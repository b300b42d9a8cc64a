/*
 * Asks the server whether the app needs an update and publishes the answer as observable state.
 * checkUpdate sends a JSON request to the checkUpdate endpoint with version 1.0 and turns the
 * outcome into an ApiResponse. On success it copies the returned fields into the private
 * MutableStateFlow that state exposes read-only. Every failure except coroutine cancellation is
 * logged and mapped to an ApiResponse.Error subtype instead of being thrown, so callers branch on
 * the result type.
 */
package bb.centralclass.edu.appUpdate.data

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.parameter
import io.ktor.client.request.request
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
import kotlinx.coroutines.flow.update
import kotlinx.serialization.SerializationException

import timber.log.Timber

import bb.centralclass.edu.appUpdate.data.model.AppUpdateDto
import bb.centralclass.edu.appUpdate.domain.model.AppUpdateInfo
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.HttpExceptions
import bb.centralclass.edu.core.data.api.json
import bb.centralclass.edu.core.data.model.ErrorResponse
import bb.centralclass.edu.core.data.model.Response

import java.net.UnknownHostException

class AppUpdateRepository(
    private val httpClient: HttpClient
) {
    /**
     * Starts as a default AppUpdateInfo, so collectors see the defaults until a successful check
     * replaces them; failed checks leave the value unchanged.
     */
    private val _state = MutableStateFlow(AppUpdateInfo())
    val state = _state.asStateFlow()

    suspend fun checkUpdate(): ApiResponse<Response<AppUpdateDto>> {
        // Declared outside the try so the catch can tell whether a JsonConvertException came after
        // a successful response.
        var response: HttpResponse? = null
        val result: ApiResponse<Response<AppUpdateDto>> = try {
            val httpResponse = httpClient.request {
                contentType(ContentType.Application.Json)
                parameter("version", "1.0")
                url("checkUpdate")
            }
            response = httpResponse
            // Only exactly 200 counts as success; a 201, for example, becomes an HttpError with
            // code 201 and leaves the state unchanged.
            if (httpResponse.status.value != 200) {
                val code = httpResponse.status.value
                ApiResponse.Error.HttpError(
                    httpResponse.body<String>(),
                    code,
                    "Status Code: ${httpResponse.status.value}"
                )
            } else {
                // A JsonConvertException thrown while deserializing here is caught with response
                // already set, so it maps to JsonConvertError.
                ApiResponse.Success(httpResponse.body<Response<AppUpdateDto>>())
            }
        } catch (e: Throwable) {
            // Rethrown so that cancelling the calling coroutine still cancels it, instead of the
            // cancellation being returned as an error value.
            if (e is CancellationException) throw e
            Timber.e(e)
            // Map the failure to the matching error type
            when (e) {
                is ApiResponse.Error.ValidationException ->
                    ApiResponse.Error.GenericError(e.message, null)

                is JsonConvertException ->
                    if (response != null && response.status.isSuccess()) {
                        // The status was successful, so the failure lies in the body not matching
                        // Response<AppUpdateDto>.
                        ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                    } else {
                        ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                    }

                is HttpExceptions -> {
                    val code = e.response.status.value
                    ApiResponse.Error.HttpError(e.response.body<String>(), code, e.message)
                }

                is ResponseException -> try {
                    // Reads the server's ErrorResponse JSON; if the body has a different shape,
                    // the inner catch falls back to GenericError.
                    val errorResponse = json.decodeFromString(ErrorResponse.serializer(), e.response.bodyAsText())
                    ApiResponse.Error.HttpError(errorResponse.error, e.response.status.value, errorResponse.msg)
                } catch (ex: Exception) {
                    Timber.e(ex)
                    ApiResponse.Error.GenericError(ex.message, ex.localizedMessage)
                }

                is SerializationException ->
                    ApiResponse.Error.SerializationError(e.message, "Something went wrong")

                is UnknownHostException ->
                    ApiResponse.Error.SerializationError(e.message, "Internet connection issue or server down")

                else ->
                    ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }
        // Only a success updates the state, with each field copied into a fresh AppUpdateInfo
        // regardless of the previous value.
        if (result is ApiResponse.Success) {
            val data = result.body.data
            _state.update {
                AppUpdateInfo(data.dismissAllowed, data.isMandatory, data.isUpdateRequired, data.message, data.redirectUrl)
            }
        }
        return result
    }
}

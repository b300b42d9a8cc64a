/*
 * Reads and saves an institute's weekend setting over HTTP through an injected Ktor client, and
 * returns the outcome as an ApiResponse value. Both methods send a JSON request to the same
 * relative path: GET for reading, POST with a body for saving. A 200 status is decoded into
 * Response<WeekendResponseDto>. Any other status that comes back without an exception becomes an
 * HttpError holding the raw body. Thrown exceptions, apart from coroutine cancellation, are logged
 * and sorted by type into error variants by a when block that is the same in both methods.
 */
package bb.centralclass.edu.weekend.data.repository

import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.HttpExceptions
import bb.centralclass.edu.core.data.api.json
import bb.centralclass.edu.core.data.model.ErrorResponse
import bb.centralclass.edu.core.data.model.Response
import bb.centralclass.edu.weekend.data.model.SaveWeekendRequestDto
import bb.centralclass.edu.weekend.data.model.WeekendResponseDto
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
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.JsonConvertException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.SerializationException
import timber.log.Timber

class WeekendRepository(
    private val httpClient: HttpClient
) {
    /**
     * Relative path with no host, shared by both methods.
     */
    private val basePath = "institute/weekend"

    suspend fun getWeekends(): ApiResponse<Response<WeekendResponseDto>> {
        // Declared outside the try so the catch can tell whether a response arrived before the
        // failure; it stays null when the request itself threw.
        var httpResponse: HttpResponse? = null
        return try {
            val response = httpClient.request {
                contentType(ContentType.Application.Json)
                url("$basePath")
                method = HttpMethod.Get
            }
            httpResponse = response
            // Only exactly 200 counts as success; a 201 or 204 goes to the HttpError branch even
            // though status.isSuccess() would be true for it.
            if (response.status.value == 200) {
                // Decoding can throw after httpResponse has been set, which lets the
                // JsonConvertException branch below see a successful status.
                val successResponse = response.body<Response<bb.centralclass.edu.weekend.data.model.WeekendResponseDto>>()
                ApiResponse.Success(successResponse)
            } else {
                // Non-200 responses that did not throw are read as plain text, and the numeric
                // code is repeated in the message, e.g. "Status Code: 404".
                ApiResponse.Error.HttpError(
                    errorBody = response.body<String>(),
                    code = response.status.value,
                    errorMessage = "Status Code: ${response.status.value}"
                )
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown before logging so a cancelled coroutine stops instead of
            // returning an error value.
            if (e is CancellationException) throw e
            Timber.e(e)
            // The first matching branch wins, so an exception that fits several branches is mapped
            // by the earliest one.
            when (e) {
                is ApiResponse.Error.ValidationException -> {
                    ApiResponse.Error.GenericError(message = e.message, errorMessage = null)
                }

                is JsonConvertException -> {
                    // A non-null response with a 2xx status means the body arrived but could not
                    // be decoded, giving JsonConvertError with the cause's message as errorBody;
                    // otherwise the failure is reported as GenericError.
                    if (httpResponse != null && httpResponse.status.isSuccess()) ApiResponse.Error.JsonConvertError(
                        message = e.message,
                        errorMessage = e.localizedMessage,
                        errorBody = e.cause?.message
                    ) else ApiResponse.Error.GenericError(
                        message = e.message,
                        errorMessage = e.localizedMessage
                    )
                }

                is HttpExceptions -> {
                    // The body is read again inside the catch, and an exception thrown here is not
                    // caught by this try.
                    ApiResponse.Error.HttpError(
                        errorBody = e.response.body<String>(),
                        code = e.response.status.value,
                        errorMessage = e.message
                    )
                }

                is ResponseException -> {
                    // The error body may not be valid ErrorResponse JSON, so parsing is wrapped
                    // and its failure is handled locally.
                    try {
                        val errorBody = e.response.bodyAsText(Charsets.UTF_8)
                        val errorResponse = json.decodeFromString<ErrorResponse>(errorBody)
                        ApiResponse.Error.HttpError(
                            errorBody = errorResponse.error,
                            code = e.response.status.value,
                            errorMessage = errorResponse.msg
                        )
                    } catch (ex: Exception) {
                        // The fallback reports the parse exception's message, not the original
                        // ResponseException's.
                        Timber.e(ex)
                        ApiResponse.Error.GenericError(
                            message = ex.message,
                            errorMessage = ex.localizedMessage
                        )
                    }
                }

                is SerializationException -> {
                    // Serialization failures not raised as JsonConvertException reach this branch,
                    // which uses a fixed user-facing message.
                    ApiResponse.Error.SerializationError(
                        message = e.message,
                        errorMessage = "Something went wrong"
                    )
                }

                is UnknownHostException -> {
                    // A host lookup failure is reported through the SerializationError variant,
                    // with a message pointing at connectivity.
                    ApiResponse.Error.SerializationError(
                        message = e.message,
                        errorMessage = "Internet connection issue or server down"
                    )
                }

                else -> {
                    // Any other exception falls back to GenericError, keeping its message and
                    // using a fixed user-facing text.
                    ApiResponse.Error.GenericError(
                        message = e.message,
                        errorMessage = "Something went wrong"
                    )
                }
            }
        }
    }

    /**
     * Follows the same flow and error mapping as getWeekends but POSTs the given DTO as the JSON
     * body, so a change to the mapping in one method needs the same change in the other.
     */
    suspend fun saveWeekend(
        request: SaveWeekendRequestDto
    ): ApiResponse<Response<WeekendResponseDto>> {
        var httpResponse: HttpResponse? = null
        return try {
            val response = httpClient.request {
                contentType(ContentType.Application.Json)
                url("$basePath")
                method = HttpMethod.Post
                setBody<Any>(request)
            }
            httpResponse = response
            // As in getWeekends, only status 200 is decoded as success.
            if (response.status.value == 200) {
                val successResponse = response.body<Response<bb.centralclass.edu.weekend.data.model.WeekendResponseDto>>()
                ApiResponse.Success(successResponse)
            } else {
                ApiResponse.Error.HttpError(
                    errorBody = response.body<String>(),
                    code = response.status.value,
                    errorMessage = "Status Code: ${response.status.value}"
                )
            }
        } catch (e: Throwable) {
            // Rethrown first so cancellation of a pending save is not turned into an error value.
            if (e is CancellationException) throw e
            Timber.e(e)
            when (e) {
                is ApiResponse.Error.ValidationException -> {
                    ApiResponse.Error.GenericError(message = e.message, errorMessage = null)
                }

                is JsonConvertException -> {
                    // Here too a 2xx status tells a body decoding failure apart from other
                    // conversion failures.
                    if (httpResponse != null && httpResponse.status.isSuccess()) ApiResponse.Error.JsonConvertError(
                        message = e.message,
                        errorMessage = e.localizedMessage,
                        errorBody = e.cause?.message
                    ) else ApiResponse.Error.GenericError(
                        message = e.message,
                        errorMessage = e.localizedMessage
                    )
                }

                is HttpExceptions -> {
                    // Reading the error body here can itself throw, and nothing in this method
                    // catches that.
                    ApiResponse.Error.HttpError(
                        errorBody = e.response.body<String>(),
                        code = e.response.status.value,
                        errorMessage = e.message
                    )
                }

                is ResponseException -> {
                    try {
                        val errorBody = e.response.bodyAsText(Charsets.UTF_8)
                        // If this decode fails, the catch below returns GenericError instead of
                        // HttpError.
                        val errorResponse = json.decodeFromString<ErrorResponse>(errorBody)
                        ApiResponse.Error.HttpError(
                            errorBody = errorResponse.error,
                            code = e.response.status.value,
                            errorMessage = errorResponse.msg
                        )
                    } catch (ex: Exception) {
                        Timber.e(ex)
                        ApiResponse.Error.GenericError(
                            message = ex.message,
                            errorMessage = ex.localizedMessage
                        )
                    }
                }

                is SerializationException -> {
                    ApiResponse.Error.SerializationError(
                        message = e.message,
                        errorMessage = "Something went wrong"
                    )
                }

                is UnknownHostException -> {
                    // Host lookup failures again use SerializationError with the connectivity
                    // message.
                    ApiResponse.Error.SerializationError(
                        message = e.message,
                        errorMessage = "Internet connection issue or server down"
                    )
                }

                else -> {
                    // Fallback for every exception type not matched above.
                    ApiResponse.Error.GenericError(
                        message = e.message,
                        errorMessage = "Something went wrong"
                    )
                }
            }
        }
    }
}

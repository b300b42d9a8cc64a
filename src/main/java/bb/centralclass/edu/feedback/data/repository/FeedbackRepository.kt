/*
 * Posts a feedback message as JSON to the "feedbacks" path and turns the response, or a caught
 * failure, into an ApiResponse. A status of exactly 200 is decoded as a Response body, and any
 * other status becomes an HttpError carrying the raw body text. Any exception other than coroutine
 * cancellation is logged and then mapped, by its type, to one of the ApiResponse error variants.
 */
package bb.centralclass.edu.feedback.data.repository

import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.HttpExceptions
import bb.centralclass.edu.core.data.api.json
import bb.centralclass.edu.core.data.model.ErrorResponse
import bb.centralclass.edu.core.data.model.Response
import bb.centralclass.edu.feedback.data.model.AddFeedbackDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.JsonConvertException
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.SerializationException
import timber.log.Timber
import java.net.UnknownHostException

class FeedbackRepository(
    private val httpClient: HttpClient
) {

    suspend fun submitFeedback(
        feedback: AddFeedbackDto
    ): ApiResponse<Response<Unit>> {
        // Declared outside the try so the error handling can tell whether a response arrived
        var result: HttpResponse? = null
        try {
            result = httpClient.post("feedbacks") {
                contentType(ContentType.Application.Json)
                setBody(feedback)
            }

            // Only exactly 200 counts as success, so 201 or 204 fall through to HttpError even
            // though they are 2xx statuses.
            return if (result.status.value == 200) {

                ApiResponse.Success(
                    result.body<Response<Unit>>()
                )

            } else {

                // The body is read as a nullable String, so the server's error text is passed on
                // without being decoded.
                ApiResponse.Error.HttpError(
                    code = result.status.value,
                    errorBody = result.body<String?>(),
                    errorMessage = "Status Code: ${result.status.value}"
                )
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown first so that a cancelled coroutine stops instead of being
            // reported as a failed submission.
            if (e is CancellationException) throw e

            Timber.e(e)

            // Branches are tested in order, so an exception type that extends another listed type
            // must appear above it.
            when (e) {
                is ApiResponse.Error.ValidationException -> {
                    return ApiResponse.Error.GenericError(
                        message = e.message,
                        errorMessage = null
                    )
                }

                is JsonConvertException -> {
                    // result is set only after post returns, so a success status here means the
                    // response arrived but its body could not be decoded into Response<Unit>.
                    return if (result?.status?.isSuccess() == true) {
                        ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, errorMessage = e.cause?.message)
                    } else {
                        ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                    }
                }

                is HttpExceptions -> {
                    // This when has only an else branch, so every HttpExceptions becomes an
                    // HttpError built from the status and body of the response it carries.
                    return when (val responseOfError = e.response) {
                        else -> {
                            ApiResponse.Error.HttpError(
                                code = responseOfError.status.value,
                                errorBody = responseOfError.body(),
                                errorMessage = e.message
                            )
                        }
                    }
                }
                is ResponseException -> {
                    return try {
                        // Decodes the server's error body as an ErrorResponse using the shared
                        // json instance. If the body does not match, the inner catch returns a
                        // GenericError instead.
                        val errorResponse = json.decodeFromString<ErrorResponse>(e.response.bodyAsText())
                        ApiResponse.Error.HttpError(
                            code = e.response.status.value,
                            errorBody = errorResponse.error,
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
                    return ApiResponse.Error.SerializationError(
                        message = e.message,
                        errorMessage = "Something went wrong"
                    )
                }
                is UnknownHostException -> {
                    // A failed host lookup is reported through SerializationError, with a
                    // connectivity hint in errorMessage.
                    return ApiResponse.Error.SerializationError(
                        message = e.message,
                        errorMessage = "Internet connection issue or server down"
                    )
                }
                else -> {
                    // Any failure not matched above ends here with a fixed user-facing message.
                    return ApiResponse.Error.GenericError(
                        message = e.message,
                        errorMessage = "Something went wrong"
                    )
                }
            }
        }
    }
}

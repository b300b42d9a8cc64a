/*
 * Fetches the onboarding list with a JSON POST and turns the outcome into an ApiResponse. A reply
 * with status 200 is decoded into OnboardingListResponse, and any other status becomes an
 * HttpError. Exceptions thrown along the way are logged with Timber and mapped by type to an Error
 * subtype, except coroutine cancellation, which is rethrown.
 */
package bb.centralclass.edu.core.data.api

import bb.centralclass.edu.core.data.model.ErrorResponse
import bb.centralclass.edu.core.data.model.onboarding.OnboardingListRequest
import bb.centralclass.edu.core.data.model.onboarding.OnboardingListResponse
import io.ktor.client.HttpClient
import io.ktor.client.plugins.ResponseException
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.JsonConvertException
import kotlinx.serialization.SerializationException
import timber.log.Timber
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

class SchoolApi(
    val client: HttpClient,
) {
    suspend fun getOnboardings(): ApiResponse<OnboardingListResponse> {
        // Declared outside the try so the catch can see it; it stays null if client.post throws
        // before returning, as with UnknownHostException.
        var response: HttpResponse? = null
        return try {
            response = client.post {
                contentType(ContentType.Application.Json)
                url("/onboarding/get-onboarding-by-user")
                contentType(ContentType.Application.Json)
                setBody(OnboardingListRequest())
            }
            // Only exactly 200 counts as success here, so a 201 or 204 also becomes an HttpError
            // carrying the raw body text and the code.
            if (response.status.value == 200){
                ApiResponse.Success(response.body<OnboardingListResponse>())
            }else{
                ApiResponse.Error.HttpError(response.body<String>(), response.status.value, "Status Code: ${response.status.value}")
            }
        } catch (e: Throwable) {
            // Rethrowing keeps coroutine cancellation working instead of turning it into an error
            // value.
            if (e is CancellationException) throw e
            Timber.e(e)
            // Branches are tested in order, so an exception matching an earlier type never reaches
            // a later branch.
            when (e) {
                is ApiResponse.Error.ValidationException -> {
                    // Internal validation failure.
                    ApiResponse.Error.GenericError(
                        e.message, null
                    )
                }

                is JsonConvertException -> {
                    // A successful (2xx) response whose body could not be converted is a JSON conversion error.
                    if (response != null && response.status.isSuccess()) {
                        ApiResponse.Error.JsonConvertError(
                            e.message,
                            e.localizedMessage,
                            e.cause?.message
                        )
                    } else {
                        // No response yet, or a non-2xx response.
                        ApiResponse.Error.GenericError(
                            e.message,
                            e.localizedMessage
                        )
                    }
                }

                is HttpExceptions -> {
                    // The body is read again as plain text inside the catch, outside any inner
                    // try.
                    ApiResponse.Error.HttpError(
                        e.response.body<String>(),
                        e.response.status.value,
                        e.message
                    )
                }

                is ResponseException -> {
                    // Decode the server's error payload.
                    try {
                        // Both reading the body and decoding it sit inside this inner try, so a
                        // malformed error payload falls back to GenericError instead of escaping.
                        val errorResponse =
                            json.decodeFromString(ErrorResponse.serializer(), e.response.bodyAsText())
                        ApiResponse.Error.HttpError(
                            errorResponse.error,
                            e.response.status.value,
                            errorResponse.msg
                        )
                    } catch (se: Exception) {
                        // Reading the error body or decoding it as ErrorResponse failed.
                        Timber.e(se)
                        ApiResponse.Error.GenericError(
                            se.message,
                            se.localizedMessage
                        )
                    }

                }
                // Serialization failure
                is SerializationException -> {
                    ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                }

                is UnknownHostException -> {
                    // A host that cannot be resolved is reported through SerializationError, with
                    // a message about connectivity.
                    ApiResponse.Error.SerializationError(e.message, "Internet connection issue or server down")
                }

                else -> {
                    // Any other throwable ends up here with a generic message.
                    ApiResponse.Error.GenericError(e.message, "Something went wrong")
                }
            }
        }
    }
}

/*
 * Fetches plans from the "plan" endpoint with a search query and turns every outcome into an
 * ApiResponse rather than throwing. A status of exactly 200 yields Success with the decoded
 * Response body, and any other status yields HttpError with the raw text body. Exceptions are
 * sorted by type into error variants. Cancellation is rethrown so that coroutine cancellation
 * still propagates.
 */
package bb.centralclass.edu.payment.data.repository

import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.HttpExceptions
import bb.centralclass.edu.core.data.api.json
import bb.centralclass.edu.core.data.model.ErrorResponse
import bb.centralclass.edu.core.data.model.Response
import bb.centralclass.edu.payment.data.model.PlanItemDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.JsonConvertException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException
import timber.log.Timber
import java.net.UnknownHostException

class PaymentRepository(
    private val httpClient: HttpClient
) {

    suspend fun getPlans(search: String): ApiResponse<Response<List<PlanItemDto>>> {
        // Declared outside the try so the catch block can tell whether a response had arrived
        // before a JsonConvertException.
        var response: HttpResponse? = null
        return try {
            response = httpClient.get {
                contentType(ContentType.Application.Json)
                parameter("q", search)
                url("plan")
            }
            // Only exactly 200 counts as success, so another 2xx code such as 201 goes to the
            // HttpError branch.
            if (response.status.value == 200) {
                ApiResponse.Success(response.body<Response<List<PlanItemDto>>>())
            } else {
                val code = response.status.value
                // Read as a plain String so that a non-JSON error body still reaches the caller.
                val errorBody = response.body<String>()
                ApiResponse.Error.HttpError(errorBody, code, "Status Code: ${response.status.value}")
            }
        } catch (e: Throwable) {
            // Rethrown before logging so that cancelling the caller's coroutine does not turn into
            // an error value.
            if (e is CancellationException) throw e
            Timber.e(e)
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is JsonConvertException -> {
                    // A successful response whose body could not be parsed
                    if (response != null && response.status.isSuccess()) {
                        ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                    } else {
                        // With no response, or with a failure status, the conversion failure is
                        // reported as a generic error.
                        ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                    }
                }
                is HttpExceptions -> {
                    // The status code and raw text of the response carried by the exception become
                    // the HttpError.
                    val code = e.response.status.value
                    val errorBody = e.response.body<String>()
                    ApiResponse.Error.HttpError(errorBody, code, e.message)
                }
                is ResponseException -> try {
                    val errorText = e.response.bodyAsText(Charsets.UTF_8)
                    // The error body is expected to match ErrorResponse, and its error and msg
                    // fields become the HttpError's texts.
                    val errorResponse = json.decodeFromString(ErrorResponse.serializer(), errorText)
                    ApiResponse.Error.HttpError(errorResponse.error, e.response.status.value, errorResponse.msg)
                } catch (exception: Exception) {
                    if (exception is CancellationException) throw exception
                    // If the body cannot be read or does not decode as ErrorResponse, a generic
                    // error is returned in place of the HttpError.
                    ApiResponse.Error.GenericError(exception.message, exception.localizedMessage)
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
}

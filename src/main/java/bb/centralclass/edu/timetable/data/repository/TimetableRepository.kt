/*
 * Sends timetable requests to a server through a Ktor client and turns each outcome into an
 * ApiResponse value instead of letting exceptions escape. Each public call follows the same path:
 * execute builds a JSON request, handleResponse reads the status and decodes the body, and any
 * thrown error goes to handleError. handleError maps it to an error subtype, and it may use the
 * response that was captured before the throw. Coroutine cancellation is the one error that is
 * rethrown, not wrapped.
 */
package bb.centralclass.edu.timetable.data.repository

import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.HttpExceptions
import bb.centralclass.edu.core.data.api.json
import bb.centralclass.edu.core.data.model.ErrorResponse
import bb.centralclass.edu.core.data.model.Response
import bb.centralclass.edu.timetable.data.model.AddClassPeriodRequestDto
import bb.centralclass.edu.timetable.data.model.ClassPeriodDetailDto
import bb.centralclass.edu.timetable.data.model.ClassPeriodDetailRequestDto
import bb.centralclass.edu.timetable.data.model.UpdatePeriodRequestDto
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
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.JsonConvertException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException
import timber.log.Timber
import java.net.UnknownHostException

class TimetableRepository(
    private val httpClient: HttpClient
) {

    suspend fun addClassPeriod(
        sectionId: String,
        body: AddClassPeriodRequestDto
    ): ApiResponse<Response<Unit>> {
        // Declared outside the try so that handleError can still see the response if decoding it
        // throws after the request has completed.
        var response: HttpResponse? = null
        return try {
            // The section id is put into the path as it is, so an empty id gives
            // "timetable/section/".
            response = execute(
                relativeUrl = "timetable/section/$sectionId",
                body = body
            )
            handleResponse<Unit>(response)
        } catch (throwable: Throwable) {
            handleError(throwable, response)
        }
    }

    suspend fun getClassPeriodDetail(
        body: ClassPeriodDetailRequestDto
    ): ApiResponse<Response<ClassPeriodDetailDto>> {
        var response: HttpResponse? = null
        return try {
            response = execute(
                relativeUrl = "timetable/class-period",
                body = body
            )
            handleResponse<ClassPeriodDetailDto>(response)
        } catch (throwable: Throwable) {
            handleError(throwable, response)
        }
    }

    suspend fun updateClassPeriod(
        body: UpdatePeriodRequestDto
    ): ApiResponse<Response<Unit>> {
        var response: HttpResponse? = null
        return try {
            response = execute(
                relativeUrl = "timetable/update",
                body = body
            )
            handleResponse<Unit>(response)
        } catch (throwable: Throwable) {
            handleError(throwable, response)
        }
    }

    /**
     * Every caller relies on the POST default, so the payload is always attached when it is not
     * null.
     */
    private suspend inline fun execute(
        relativeUrl: String,
        body: Any?,
        method: HttpMethod = HttpMethod.Post,
    ): HttpResponse = httpClient.request {
        contentType(ContentType.Application.Json)
        url(relativeUrl)
        this.method = method
        // Only methods that carry a payload get the body attached
        if ((method == HttpMethod.Post || this.method == HttpMethod.Put || this.method == HttpMethod.Patch) && body != null) {
            setBody<Any>(body)
        }
    }

    private suspend inline fun <reified T> handleResponse(
        response: HttpResponse,
    ): ApiResponse<Response<T>> {
        // Only exactly 200 counts as success, so a 201 or 204 falls into the error branch even
        // though it is a 2xx status.
        return if (response.status.value == HttpStatusCode.OK.value) {
            // If this decode fails, the resulting exception reaches handleError while response is
            // set and successful, which gives a JsonConvertError.
            val data = response.body<Response<T>>()
            ApiResponse.Success(data)
        } else {
            val code = response.status.value
            // The raw body text is kept unparsed as the error data.
            val data = response.body<String>()

            ApiResponse.Error.HttpError(
                data,
                code,
                "Status Code: ${response.status.value}"
            )
        }
    }

    private suspend inline fun handleError(
        throwable: Throwable,
        response: HttpResponse?,
    ): ApiResponse.Error {
        // Rethrown so that cancelling the calling coroutine still stops it instead of producing an
        // error result.
        if (throwable is CancellationException) throw throwable
        Timber.e(throwable)
        // Branches are tried in order and the first type match wins, so a subtype of a later case
        // must be listed before that case.
        return when (throwable) {
            is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(
                throwable.message,
                null
            )

            is JsonConvertException -> {
                // A successful status with an unparsable body is reported as a conversion error
                if (response != null && response.status.isSuccess()) {
                    ApiResponse.Error.JsonConvertError(
                        throwable.message,
                        throwable.localizedMessage,
                        throwable.cause?.message
                    )
                } else {
                    ApiResponse.Error.GenericError(
                        throwable.message,
                        throwable.localizedMessage
                    )
                }
            }

            is HttpExceptions -> {
                // Uses the response carried by the exception, not the captured one, which may
                // still be null.
                val code = throwable.response.status.value
                ApiResponse.Error.HttpError(
                    throwable.response.body<String>(),
                    code,
                    throwable.message
                )
            }

            is ResponseException -> {
                // Expects the error body to match ErrorResponse, and any failure to read or decode
                // it falls back to a GenericError carrying that failure's message.
                try {
                    val errorBody = throwable.response.bodyAsText()
                    val errorResponse = json.decodeFromString(ErrorResponse.serializer(), errorBody)
                    ApiResponse.Error.HttpError(
                        errorResponse.error,
                        throwable.response.status.value,
                        errorResponse.msg
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                    ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                }
            }

            is SerializationException -> ApiResponse.Error.SerializationError(
                throwable.message,
                "Something went wrong"
            )

            is UnknownHostException -> ApiResponse.Error.SerializationError(
                throwable.message,
                "Internet connection issue or server down"
            )

            else -> ApiResponse.Error.GenericError(throwable.message, "Something went wrong")
        }
    }
}

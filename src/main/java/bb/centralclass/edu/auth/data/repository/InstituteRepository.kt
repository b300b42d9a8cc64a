/*
 * InstituteRepository talks to the institute endpoints over a shared Ktor HttpClient: slug checks,
 * creation, invites, OTP resend and verify, type listing and search. The lookup methods return
 * plain values, log failures with Timber and fall back to empty or null results. The write methods
 * return ApiResponse instead: status 200 becomes Success, any other status becomes HttpError
 * carrying the raw body, and thrown errors go through handleError for classification.
 * fetchInstituteTypes also publishes its result to a StateFlow, so observers see an empty list
 * until that call first succeeds.
 */
package bb.centralclass.edu.auth.data.repository

import bb.centralclass.edu.auth.data.model.institute.CheckInstituteResponse
import bb.centralclass.edu.auth.data.model.institute.CreateInstituteRequestDto
import bb.centralclass.edu.auth.data.model.institute.InstituteCreateResendRequest
import bb.centralclass.edu.auth.data.model.institute.InstituteCreateVerifyRequest
import bb.centralclass.edu.auth.data.model.institute.InstituteCreateVerifyResponseDto
import bb.centralclass.edu.auth.data.model.institute.InstituteInviteRequestDto
import bb.centralclass.edu.auth.data.model.institute.InstituteListResponse
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.HttpExceptions
import bb.centralclass.edu.core.data.api.json
import bb.centralclass.edu.core.data.model.ErrorResponse
import bb.centralclass.edu.core.data.model.Response
import bb.centralclass.edu.core.domain.model.Institute
import bb.centralclass.edu.core.domain.model.InstituteType
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.JsonConvertException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.SerializationException
import timber.log.Timber
import java.net.UnknownHostException

/**
 * Request paths are relative, so they resolve against whatever base URL the supplied client is
 * configured with.
 */
class InstituteRepository(
    private val httpClient: HttpClient
) {
    /**
     * Starts empty and is only replaced after a successful fetch. A failed fetch leaves the
     * previous list in place.
     */
    private val _instituteTypes = MutableStateFlow<List<InstituteType>>(emptyList())
    val instituteTypes = _instituteTypes.asStateFlow()

    /**
     * Returns a map with keys "available" and "name". "available" holds the server's flag
     * unchanged, and it is null only when the call failed. Callers can therefore tell a failure
     * apart from false.
     */
    suspend fun checkInstituteExists(slug: String): Map<String, Any?> {
        return try {
            val response: Response<CheckInstituteResponse> = httpClient.post("institute/check-slug") {
                contentType(ContentType.Application.Json)
                setBody(mapOf("slug" to slug))
            }.body()
            // If the response has no data, this throws. The catch below then turns that into the
            // fallback map.
            val data = response.data!!
            val isTaken = data.available
            // A missing name becomes an empty string, so the "name" key is never null.
            val instituteName = data.name ?: ""
            mapOf("available" to isTaken, "name" to instituteName)
        } catch (e: Exception) {
            Timber.e(e)
            mapOf("available" to null, "name" to "")
        }
    }

    suspend fun createInstitute(request: CreateInstituteRequestDto): ApiResponse<Unit> {
        // Declared outside the try so handleError can see whether the server answered, and with
        // which status. It stays null if post itself threw before a response existed.
        var httpResponse: HttpResponse? = null
        return try {
            val response: HttpResponse = httpClient.post("institute/create") {
                contentType(ContentType.Application.Json)
                setBody<Any>(request)
            }
            httpResponse = response
            // Only exactly 200 counts as success. A 201 or 204 reply falls into the else branch
            // and is reported as an HttpError.
            when (response.status) {
                HttpStatusCode.OK -> {
                    ApiResponse.Success(response.body())
                }

                else -> {
                    // The error body is read as raw text rather than decoded, so any server error
                    // format reaches the caller unchanged.
                    val body: String = response.body()
                    ApiResponse.Error.HttpError(body, response.status.value, "Status Code: ${response.status.value}")
                }
            }
        } catch (e: Throwable) {
            Timber.e(e)
            handleError(e, httpResponse)
        }
    }

    suspend fun fetchInstituteTypes(): List<InstituteType> {
        return try {
            val response: Response<List<InstituteListResponse.InstituteTypeDto>> =
                httpClient.get("instituteType").body()
            // Each DTO is mapped to an InstituteType. The state flow is updated only after the
            // whole list has been mapped, so a decoding failure leaves it untouched.
            response.data!!.map { InstituteType(it.id, it.name, it.description) }
                .also { data -> _instituteTypes.value = data }
        } catch (e: Exception) {
            Timber.e(e)
            // Returns an empty list for this call only. The cached instituteTypes value is not
            // cleared.
            emptyList()
        }
    }

    suspend fun fetchInstitutes(query: String): List<Institute> {
        return try {
            val response: Response<InstituteListResponse> = httpClient.get("institute") {
                // Ktor URL-encodes the query into the query string. For example, "st mary" becomes
                // institute?q=st+mary or an equivalent encoded form.
                parameter("q", query)
            }.body()
            response.data!!.institute.map {
                // The domain Institute needs fields the search response lacks. They are filled
                // with an empty list and null.
                Institute(it.id, it.name, it.slug, it.email, it.phone, emptyList(), it.link, null)
            }
        } catch (e: Exception) {
            Timber.e(e)
            emptyList()
        }
    }

    suspend fun inviteInstitute(request: InstituteInviteRequestDto): ApiResponse<Unit> {
        var httpResponse: HttpResponse? = null
        return try {
            val response = httpClient.post("invite-institute") {
                contentType(ContentType.Application.Json)
                setBody<Any>(request)
            }
            httpResponse = response

            when (response.status) {
                HttpStatusCode.OK -> {
                    ApiResponse.Success(response.body())
                }

                else -> {
                    val body: String = response.body()
                    ApiResponse.Error.HttpError(body, response.status.value, "Status Code: ${response.status.value}")
                }
            }
        } catch (e: Throwable) {
            Timber.e(e)
            handleError(e, httpResponse)
        }
    }

    /**
     * On success the Unit body is wrapped in Result.success and then in ApiResponse.Success.
     * Callers unwrap two layers.
     */
    suspend fun resendInstituteOTP(slug: String): ApiResponse<Result<Unit>> {
        var httpResponse: HttpResponse? = null
        return try {
            val response = httpClient.post("institute/resend") {
                contentType(ContentType.Application.Json)
                setBody(InstituteCreateResendRequest(slug))
            }
            httpResponse = response

            when (response.status) {
                HttpStatusCode.OK -> {
                    val result = Result.success(response.body<Unit>())
                    ApiResponse.Success(result)
                }

                else -> {
                    val body: String = response.body()
                    ApiResponse.Error.HttpError(body, response.status.value, "Status Code: ${response.status.value}")
                }
            }
        } catch (e: Throwable) {
            Timber.e(e)
            handleError(e, httpResponse)
        }
    }

    suspend fun verifyInstitutePhone(
        email: String, otp: String
    ): ApiResponse<InstituteCreateVerifyResponseDto> {
        var httpResponse: HttpResponse? = null
        // Built before the try, so constructing the request is not covered by the error mapping
        // below.
        val request = InstituteCreateVerifyRequest(email, otp)
        return try {
            val response = httpClient.post("institute/verify") {
                contentType(ContentType.Application.Json)
                setBody<Any>(request)
            }
            httpResponse = response
            when (response.status) {
                HttpStatusCode.OK -> {
                    val result: InstituteCreateVerifyResponseDto = response.body()
                    ApiResponse.Success(result)
                }

                else -> {
                    val body: String = response.body()
                    ApiResponse.Error.HttpError(body, response.status.value, "Status Code: ${response.status.value}")
                }
            }
        } catch (e: Throwable) {
            Timber.e(e)
            handleError(e, httpResponse)
        }
    }

    // Maps a failed request to the matching error response.
    private suspend fun handleError(h: Throwable, response: HttpResponse?): ApiResponse.Error {
        // A when expression takes the first branch whose type matches, so branch order decides
        // which mapping an exception gets. CancellationException is rethrown so coroutine
        // cancellation still propagates instead of becoming an error value.
        return when (h) {
            is CancellationException -> throw h
            is ApiResponse.Error.ValidationException -> {
                ApiResponse.Error.GenericError(h.message, null)
            }

            is JsonConvertException -> {
                // A conversion failure on a successful status means the body arrived but did not
                // fit the expected type. For example, a 200 reply with an unexpected shape gives
                // JsonConvertError. When no response was captured, or the status was not a
                // success, the result is GenericError.
                if (response != null && response.status.isSuccess()) {
                    ApiResponse.Error.JsonConvertError(h.message, h.localizedMessage, h.cause?.message)
                } else {
                    ApiResponse.Error.GenericError(h.message, h.localizedMessage)
                }
            }

            is HttpExceptions -> {
                val code = h.response.status.value
                // Reads the failed response's body as text so the HttpError keeps the server's
                // payload alongside its status code.
                val body: String = h.response.body()
                ApiResponse.Error.HttpError(body, code, h.message)
            }

            is ResponseException -> {
                try {
                    // The error body is parsed as ErrorResponse, so the returned HttpError carries
                    // the server's error and msg fields.
                    val text = h.response.bodyAsText()
                    val errorResponse = json.decodeFromString(ErrorResponse.serializer(), text)
                    ApiResponse.Error.HttpError(errorResponse.error, h.response.status.value, errorResponse.msg)
                } catch (e: Exception) {
                    Timber.e(e)
                    ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                }
            }

            is SerializationException -> {
                ApiResponse.Error.SerializationError(h.message, "Something went wrong")
            }

            is UnknownHostException -> {
                // DNS resolution failure is reported through the SerializationError type, with a
                // message pointing to connectivity.
                ApiResponse.Error.SerializationError(h.message, "Internet connection issue or server down")
            }

            else -> {
                // Any other failure, including Errors caught by the callers' Throwable handlers,
                // ends up as a GenericError.
                ApiResponse.Error.GenericError(h.message, "Something went wrong")
            }
        }
    }
}

/*
 * Runs a two-step mobile login against the server over a Ktor HttpClient and turns every outcome
 * into an ApiResponse rather than throwing. login posts the credentials, copies the mobile number
 * and slug into two state flows, and on a usable reply replaces the cached userTypes list.
 * validateLogin posts the follow-up request and returns its payload without touching any state.
 * Both methods share one error mapping: coroutine cancellation is rethrown, and every other
 * throwable is logged and sorted by type into an HttpError, JsonConvertError, SerializationError
 * or GenericError.
 */
package bb.centralclass.edu.auth.data.repository

import bb.centralclass.edu.auth.data.model.auth.LoginRequestDto
import bb.centralclass.edu.auth.data.model.auth.LoginSuccessResponse
import bb.centralclass.edu.auth.data.model.auth.LoginUserTypeResponseDto
import bb.centralclass.edu.auth.data.model.auth.LoginValidateRequestDto
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.HttpExceptions
import bb.centralclass.edu.core.data.api.json
import bb.centralclass.edu.core.data.model.ErrorResponse
import bb.centralclass.edu.core.data.model.Response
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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.SerializationException
import timber.log.Timber
import java.net.UnknownHostException

class AuthRepository(private val httpClient: HttpClient) {

    /**
     * Starts as an empty string rather than null; login overwrites it with the request's mobile
     * value.
     */
    val usernameState: MutableStateFlow<String?> = MutableStateFlow<String?>("");
    val usernameFlow: StateFlow<String?> = usernameState.asStateFlow()
    /**
     * login writes the request's slug here, so observers of passwordFlow see the slug.
     */
    val passwordState: MutableStateFlow<String?> = MutableStateFlow<String?>("");
    val passwordFlow: StateFlow<String?> = passwordState.asStateFlow()

    /**
     * Public and mutable, but nothing in this class reads or writes it.
     */
    var selectedForRole: String? = null
    /**
     * Holds the userType entries from the most recent successful login; a failed login leaves the
     * previous contents in place.
     */
    val userTypes = arrayListOf<Any>()

    suspend fun login(
        loginRequestDto: LoginRequestDto
    ): ApiResponse<Response<LoginUserTypeResponseDto>> {
        // The flows are set before the request is sent, so they show the attempted credentials
        // even when the call fails.
        passwordState.value = loginRequestDto.slug
        usernameState.value = loginRequestDto.mobile
        // Declared outside the try so the catch block can tell whether a response arrived before
        // the failure; it stays null if the request itself threw.
        var response: HttpResponse? = null
        val loginUserTypeResponseDTO: Response<LoginUserTypeResponseDto>

        try {
            response = httpClient.request {
                contentType(ContentType.Application.Json)
                url("/auth/mobile-login")
                method = HttpMethod.Post
                setBody<Any>(loginRequestDto)
            }

            // Only exactly 200 counts as success, so a 201 reply comes back as an HttpError with
            // the raw body text and the message "Status Code: 201".
            if(response.status.value == 200) {
                loginUserTypeResponseDTO = response.body<Response<LoginUserTypeResponseDto>>()
            }else{
                return ApiResponse.Error.HttpError(
                    response.body<String>(),
                    code = response.status.value,
                    errorMessage = "Status Code: "+response.status.value,
                )
            }
        } catch (e: Throwable) {
            // Rethrowing keeps structured cancellation working; without it a cancelled coroutine
            // would be reported as a GenericError.
            if (e is CancellationException) throw e
            Timber.e(e)
            if (e is ApiResponse.Error.ValidationException) {
                return ApiResponse.Error.GenericError(
                    message = e.message,
                    errorMessage = null
                )
            }else if(e is JsonConvertException){
                // If a response arrived with a 2xx status, the failure came from decoding the
                // success body and is reported as a JsonConvertError. Otherwise the exception
                // falls through to a GenericError.
                if(response!=null && response.status.isSuccess()){
                    return ApiResponse.Error.JsonConvertError(
                        errorBody = e.message,
                        errorMessage = e.localizedMessage,
                        message = e.cause?.message
                    )
                }
                return ApiResponse.Error.GenericError(
                    message = e.message,
                    errorMessage = e.localizedMessage,
                )
            }
            else if(e is HttpExceptions){
                return ApiResponse.Error.HttpError(
                    errorBody = e.response.body<String>(),
                    code = e.response.status.value,
                    errorMessage = e.message,
                )
            }
            else if(e is ResponseException){
                // Tries to read the error body as an ErrorResponse using the shared json instance,
                // so the caller gets the server's error and msg fields.
                try {
                    val responseBody = e.response.bodyAsText()
                    val errorResponse = json.decodeFromString(ErrorResponse.serializer(), responseBody)
                    return ApiResponse.Error.HttpError(
                        errorBody = errorResponse.error,
                        code = e.response.status.value,
                        errorMessage = errorResponse.msg,
                    )
                }catch (exception: Exception){
                    Timber.e(exception)
                    return ApiResponse.Error.GenericError(
                        message = exception.message,
                        errorMessage = exception.localizedMessage,
                    )
                }
            }
            else if (e is SerializationException) {
                return ApiResponse.Error.SerializationError(
                    message = e.message,
                    errorMessage = "Something went wrong"
                )
            }
            else if (e is UnknownHostException) {
                // A DNS lookup failure is reported through the SerializationError type, with a
                // message about connectivity.
                return ApiResponse.Error.SerializationError(
                    message = e.message,
                    errorMessage = "Internet connection issue or server down"
                )
            }
            else {
                return ApiResponse.Error.GenericError(
                    message = e.message,
                    errorMessage = "Something went wrong"
                )
            }
        }

        // A 200 reply whose data is null counts as a failure, and userTypes is left unchanged.
        val data = loginUserTypeResponseDTO.data ?: return ApiResponse.Error.GenericError(
            message = null,
            errorMessage = "Something went wrong"
        )
        // Clearing first means the list holds only this login's user types and never keeps entries
        // from an earlier call.
        userTypes.clear()
        userTypes.addAll(data.userType)
        return ApiResponse.Success(loginUserTypeResponseDTO)
    }

    /**
     * Sends the second login step and returns its decoded reply; it returns straight from inside
     * the try and, unlike login, does not touch the flows or userTypes.
     */
    suspend fun validateLogin(
        loginValidateRequestDto: LoginValidateRequestDto?
    ): ApiResponse<Response<LoginSuccessResponse>> {
        var response: HttpResponse? = null

        try {
            response = httpClient.request {
                contentType(ContentType.Application.Json)
                url("/auth/validate-mobile-login")
                method = HttpMethod.Post
                // When the argument is null, the POST is sent with no body at all, and the
                // server's reply decides the result.
                if (loginValidateRequestDto != null) {
                    setBody<Any>(loginValidateRequestDto)
                }
            }

            // The same exact-200 rule as in login applies here, so any other status returns an
            // HttpError with the raw body text.
            if(response.status.value == 200) {
                val loginSuccessResponse = response.body<Response<LoginSuccessResponse>>()
                return ApiResponse.Success(loginSuccessResponse)
            }else{
                return ApiResponse.Error.HttpError(
                    response.body<String>(),
                    code = response.status.value,
                    errorMessage = "Status Code: "+response.status.value,
                )
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Timber.e(e)
            if (e is ApiResponse.Error.ValidationException) {
                return ApiResponse.Error.GenericError(
                    message = e.message,
                    errorMessage = null
                )
            }else if(e is JsonConvertException){
                // If a 2xx reply's body does not match Response<LoginSuccessResponse>, the result
                // is a JsonConvertError; without a successful response it becomes a GenericError.
                if(response!=null && response.status.isSuccess()){
                    return ApiResponse.Error.JsonConvertError(
                        errorBody = e.message,
                        errorMessage = e.localizedMessage,
                        message = e.cause?.message
                    )
                }
                return ApiResponse.Error.GenericError(
                    message = e.message,
                    errorMessage = e.localizedMessage,
                )
            }
            else if(e is HttpExceptions){
                return ApiResponse.Error.HttpError(
                    errorBody = e.response.body<String>(),
                    code = e.response.status.value,
                    errorMessage = e.message,
                )
            }
            else if(e is ResponseException){
                // As in login, this parses the server's ErrorResponse and falls back to a
                // GenericError when the body cannot be read or decoded.
                try {
                    val responseBody = e.response.bodyAsText()
                    val errorResponse = json.decodeFromString(ErrorResponse.serializer(), responseBody)
                    return ApiResponse.Error.HttpError(
                        errorBody = errorResponse.error,
                        code = e.response.status.value,
                        errorMessage = errorResponse.msg,
                    )
                }catch (exception: Exception){
                    Timber.e(exception)
                    return ApiResponse.Error.GenericError(
                        message = exception.message,
                        errorMessage = exception.localizedMessage,
                    )
                }
            }
            else if (e is SerializationException) {
                return ApiResponse.Error.SerializationError(
                    message = e.message,
                    errorMessage = "Something went wrong"
                )
            }
            else if (e is UnknownHostException) {
                return ApiResponse.Error.SerializationError(
                    message = e.message,
                    errorMessage = "Internet connection issue or server down"
                )
            }
            else {
                return ApiResponse.Error.GenericError(
                    message = e.message,
                    errorMessage = "Something went wrong"
                )
            }
        }
    }
}

/*
 * Loads the feature permission list from the "feature" endpoint with Ktor and publishes the
 * outcome in two ways: as a returned ApiResponse and through a StateFlow of Resource. Each call
 * first marks the state as refreshing if the last result was a success, otherwise as loading. It
 * then sends the GET request and turns any thrown exception into an ApiResponse.Error variant.
 * Finally it stores either the mapped domain Permission list or the error in the flow.
 */
package bb.centralclass.edu.rbac.data.repository

import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.HttpExceptions
import bb.centralclass.edu.core.data.api.Resource
import bb.centralclass.edu.core.data.api.json
import bb.centralclass.edu.core.data.model.ErrorResponse
import bb.centralclass.edu.core.data.model.Response
import bb.centralclass.edu.rbac.data.model.FeaturePermissionDto
import bb.centralclass.edu.rbac.domain.model.Permission
import bb.centralclass.edu.rbac.domain.model.PermissionItem
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.accept
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import io.ktor.serialization.JsonConvertException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.SerializationException
import timber.log.Timber
import java.net.UnknownHostException

class PermissionRepository(
    private val httpClient: HttpClient,
) {
    /**
     * Starts as loading, so collectors see a loading state before the first fetch; only
     * fetchPermissions writes to it.
     */
    private val resourceState =
        MutableStateFlow<Resource<List<Permission>>>(Resource.loading())
    /**
     * Read-only view for observers; fetchPermissions also reads its current value to choose
     * between refreshing and loading.
     */
    val resourceFlow =
        resourceState.asStateFlow()


    suspend fun fetchPermissions(): ApiResponse<Response<List<FeaturePermissionDto>>> {
        /** Update loading status */
        if (resourceFlow.value.isSuccess) resourceState.update { Resource.refreshing() }
        else resourceState.update { Resource.loading() }

        // Kept so a conversion failure can tell whether the server answered successfully
        var httpResponse: HttpResponse? = null
        // The try expression yields an ApiResponse from either the status check below or the
        // exception mapping in the catch.
        val response: ApiResponse<Response<List<FeaturePermissionDto>>> = try {
            val httpFetch = httpClient.get {
                accept(ContentType.Application.Json)
                url("feature")
            }
            // Set only after get returns, so if the request itself throws, httpResponse stays null
            // and any later JsonConvertException is treated as a non-success.
            httpResponse = httpFetch

            // Only exactly 200 counts as success; a 204, for example, goes to HttpError even
            // though isSuccess would accept it.
            if (httpFetch.status == HttpStatusCode.OK) {
                // A decoding failure here throws into the catch with httpResponse already holding
                // status 200, which yields JsonConvertError.
                val body = httpFetch.body<Response<List<FeaturePermissionDto>>>()

                ApiResponse.Success(body)
            } else {
                // The raw body text becomes the error, and the status is repeated in the message,
                // for example "Status Code: 404" for a 404.
                ApiResponse.Error.HttpError(
                    httpFetch.body<String>(),
                    code = httpFetch.status.value,
                    "Status Code: ${httpFetch.status.value}"
                )
            }


        } catch (e: Throwable) {
            // Rethrowing keeps coroutine cancellation working; the state then stays at loading or
            // refreshing.
            if (e is CancellationException) throw e
            Timber.e(e)

            // The first matching branch wins, so an exception that matches several types gets the
            // earliest one listed.
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is JsonConvertException -> {
                    // Separates a 2xx answer whose body did not match the model from every other
                    // conversion failure.
                    if (httpResponse?.status?.isSuccess() == true) {
                        ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                    } else {
                        ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                    }
                }
                is HttpExceptions -> ApiResponse.Error.HttpError(
                    e.response.body<String>(),
                    code = e.response.status.value,
                    e.message
                )
                is ResponseException -> try {
                    // Tries to read the server's structured error body; if that parse fails, the
                    // parser's own message becomes a GenericError.
                    val errorResponse = json.decodeFromString<ErrorResponse>(e.response.bodyAsText())
                    ApiResponse.Error.HttpError(
                        errorResponse.error,
                        code = e.response.status.value,
                        errorResponse.msg
                    )
                } catch (parseError: Exception) {
                    // Logged separately, so both the original failure and the parse failure appear
                    // in the log.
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

        // Each success DTO is copied field by field into domain models, and an empty data list
        // still gives a success with an empty list. Errors are stored unchanged, so observers see
        // the same error the caller receives.
        when (response) {
            is ApiResponse.Success -> resourceState.update {
                Resource.success(
                    response.body.data.map {
                        Permission(
                            name = it.name,
                            enabled = it.enabled,
                            hasAllPermissions = it.hasAllPermissions,
                            description = it.description,
                            slug = it.slug,
                            permissionItems = it.permissionItems.map { permissionItemsDto ->
                                PermissionItem(
                                    name = permissionItemsDto.name,
                                    slug = permissionItemsDto.slug,
                                    hasPermission = permissionItemsDto.hasPermission
                                )
                            }
                        )
                    }
                )
            }
            is ApiResponse.Error -> resourceState.update { Resource.error(response) }
        }
        // The caller gets the same result that was just published to resourceFlow.
        return response
    }
}

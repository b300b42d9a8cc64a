/*
 * Fetches, creates, updates and deletes permission groups over a Ktor HttpClient, and keeps the
 * list of groups in a StateFlow for observers. Each public method builds a relative endpoint,
 * sends it through the private call extension and passes the response to apiCall. apiCall turns
 * success, any other status or a thrown failure into an ApiResponse value instead of throwing,
 * except on cancellation. fetchPermissionGroups is the only writer of the flow: it maps the list
 * DTOs into domain PermissionGroup objects and publishes success or error. Add, update and delete
 * refetch after a success so the flow reflects the change, while the detail lookup leaves the flow
 * untouched.
 */
package bb.centralclass.edu.rbac.data.repository

import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.HttpExceptions
import bb.centralclass.edu.core.data.api.Resource
import bb.centralclass.edu.core.data.api.json
import bb.centralclass.edu.core.data.model.ErrorResponse
import bb.centralclass.edu.core.data.model.Response
import bb.centralclass.edu.rbac.data.model.AddPermissionGroupDto
import bb.centralclass.edu.rbac.data.model.PermissionGroupDetailDto
import bb.centralclass.edu.rbac.data.model.PermissionGroupListItemDto
import bb.centralclass.edu.rbac.domain.model.Permission
import bb.centralclass.edu.rbac.domain.model.PermissionGroup
import bb.centralclass.edu.rbac.domain.model.PermissionItem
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
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.SerializationException
import timber.log.Timber
import java.net.UnknownHostException

class PermissionGroupRepository(
    private val httpClient: HttpClient
) {
    /**
     * Starts as loading so observers see a loading state before the first fetch completes.
     */
    private val _resourceFlow = MutableStateFlow(
        Resource.loading<List<PermissionGroup>>()
    )
    /**
     * Read-only view, so callers cannot push states themselves.
     */
    val resourceFlow = _resourceFlow.asStateFlow()

    /**
     * Returns the raw detail DTO response and does not touch the list flow.
     */
    suspend fun getPermissionGroupDetail(id: String): ApiResponse<Response<PermissionGroupDetailDto>> {
        val endPoint = "permission-group/$id"
        val response = apiCall<Response<PermissionGroupDetailDto>> {
            httpClient.call(
                endpoint = endPoint,
                method = HttpMethod.Get
            )
        }
        return response
    }

    suspend fun fetchPermissionGroups(): ApiResponse<Response<List<PermissionGroupListItemDto>>> {
        // Once a list has loaded successfully, later fetches report refreshing rather than
        // loading. On the first fetch, or after an error, the state goes back to loading.
        if (_resourceFlow.value.isSuccess) {
            _resourceFlow.update { Resource.refreshing() }
        } else {
            _resourceFlow.update { Resource.loading() }
        }
        val endPoint = "permission-group"
        val apiResponse = apiCall<Response<List<PermissionGroupListItemDto>>> {
            httpClient.call(
                endpoint = endPoint,
                method = HttpMethod.Get
            )
        }

        when (apiResponse) {
            is ApiResponse.Error -> {
                // The flow moves to an error state built from the same ApiResponse that this
                // method returns.
                _resourceFlow.update { Resource.error(apiResponse) }
            }

            is ApiResponse.Success -> {
                // Each nested lambda shadows it, so an inner it is the permission or item DTO. A
                // missing user gives a null creator name rather than a failure.
                val map = apiResponse.body.data.map {
                    PermissionGroup(
                        it.id,
                        it.name,
                        it.description,
                        it.permissions.map {
                            // Only the id, name and items come from the DTO here; the two booleans
                            // are always true and the fourth argument is always an empty string.
                            Permission(
                                it.id,
                                true,
                                true,
                                "",
                                it.name,
                                it.permissionItems.map {
                                    PermissionItem(
                                        it.name,
                                        it.hasPermission,
                                        it.slug
                                    )
                                }
                            )
                        },
                        it.createdAt,
                        it.user?.fName,
                        it.isSystemCreated,
                    )
                }
                _resourceFlow.update { Resource.success(map) }
            }
        }
        // The raw response is returned so callers can read the status or message alongside the
        // flow.
        return apiResponse
    }

    suspend fun addPermissionGroup(
        id: String?, addPermissionGroupDto: AddPermissionGroupDto?
    ): ApiResponse<Response<Unit>> {
        // A non-null id means update: id "42" sends PUT to permission-group/42, while null sends
        // POST to permission-group.
        val endPoint = if (id != null) "permission-group/${id}" else "permission-group"
        val apiCall = apiCall<Response<Unit>> {
            val httpMethod = if (id != null) HttpMethod.Put else HttpMethod.Post
            httpClient.call(
                endpoint = endPoint,
                method = httpMethod,
                body = addPermissionGroupDto
            )
        }
        // The refetch runs only on success and its result is discarded, so a failed refresh shows
        // only in the flow while this method still returns success.
        if (apiCall is ApiResponse.Success) {
            fetchPermissionGroups()
        }
        return apiCall
    }

    suspend fun deletePermissionGroup(id: String): ApiResponse<Response<Unit>> {
        val endpoint = "permission-group/${id}"
        val response = apiCall<Response<Unit>> {
            // Delete is sent as PATCH with no body, because body defaults to null and call
            // attaches nothing then.
            httpClient.call(
                method = HttpMethod.Patch,
                endpoint = endpoint
            )
        }
        if (response is ApiResponse.Success) {
            fetchPermissionGroups()
        }
        return response
    }

    // Sends a JSON request; the body is only attached for POST, PUT and PATCH.
    private suspend inline fun HttpClient.call(
        endpoint: String? = null,
        method: HttpMethod? = null,
        body: Any? = null
    ): HttpResponse = request {
        contentType(ContentType.Application.Json)
        // When endpoint or method is null, the request builder keeps its defaults for them.
        if (endpoint != null) {
            url(endpoint)
        }
        if (method != null) {
            this.method = method
            // A null body is never set, so addPermissionGroup with a null dto sends its POST or
            // PUT without a body.
            if ((method == HttpMethod.Post || method == HttpMethod.Put || method == HttpMethod.Patch) && body != null) {
                setBody(body)
            }
        }
    }

    // Runs the request and maps a 200 body, any other status or a thrown failure to an ApiResponse.
    private suspend inline fun <reified T> apiCall(request: () -> HttpResponse): ApiResponse<T> {
        // Declared outside try so the catch can see whether a response arrived before the failure;
        // that decides JsonConvertError versus GenericError.
        var httpResponse: HttpResponse? = null
        return try {
            httpResponse = request()
            // Only exactly 200 counts as success, so a 201 or 204 becomes an HttpError carrying
            // the body read as text.
            if (httpResponse.status.value == 200) {
                ApiResponse.Success(httpResponse.body<T>())
            } else {
                ApiResponse.Error.HttpError(
                    httpResponse.body<String>(),
                    httpResponse.status.value,
                    "Status Code: ${httpResponse.status.value}"
                )
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so coroutine cancellation still propagates instead of
            // turning into an error value.
            if (e is CancellationException) throw e
            Timber.e(e)
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)

                is JsonConvertException -> {
                    // A conversion failure on a 2xx response means the body did not match T. With
                    // no response, or a non-success status, it is reported generically.
                    if (httpResponse != null && httpResponse.status.isSuccess()) {
                        ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                    } else {
                        ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                    }
                }

                is HttpExceptions -> ApiResponse.Error.HttpError(
                    e.response.body<String>(),
                    e.response.status.value,
                    e.message
                )

                is ResponseException -> try {
                    // The error body is parsed as ErrorResponse to extract error and msg. If that
                    // parse fails, the inner catch logs it and falls back to GenericError.
                    val errorResponse = json.decodeFromString(ErrorResponse.serializer(), e.response.bodyAsText())
                    ApiResponse.Error.HttpError(
                        errorResponse.error,
                        e.response.status.value,
                        errorResponse.msg
                    )
                } catch (parseError: Exception) {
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
    }

}

/*
 * Calls the backend's "role" endpoints through a Ktor HttpClient and wraps every outcome in an
 * ApiResponse, while also exposing the current role list as a StateFlow of Resource. Loading the
 * list takes two steps: getRoles sets the state to loading or refreshing and performs the request,
 * then fetchRoles writes a success or error state from the result. Creating, editing and deleting
 * a role each reload the list through fetchRoles after a successful call, so observers of state
 * see the change. Thrown exceptions from every request are turned into ApiResponse.Error values by
 * the shared errorOf, except cancellation, which is rethrown.
 */
package bb.centralclass.edu.rbac.data.repository

import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.HttpExceptions
import bb.centralclass.edu.core.data.api.Resource
import bb.centralclass.edu.core.data.api.json
import bb.centralclass.edu.core.data.model.ErrorResponse
import bb.centralclass.edu.core.data.model.Response
import bb.centralclass.edu.rbac.data.model.AddRoleDto
import bb.centralclass.edu.rbac.data.model.RoleDetailDto
import bb.centralclass.edu.rbac.data.model.RoleDto
import bb.centralclass.edu.rbac.domain.model.UserRole
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.JsonConvertException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.SerializationException
import timber.log.Timber

class RolesRepository(
    private val httpClient: HttpClient
) {
    /**
     * Starts in loading before any request is made, and only getRoles and fetchRoles write to it;
     * UI code reads it through the read-only state below.
     */
    private val _state = MutableStateFlow<Resource<List<UserRole>?>>(Resource.loading())
    val state = _state.asStateFlow()

    private suspend fun getRoles(): ApiResponse<Response<List<RoleDto>>> {
        // Already loaded data is kept visible while the list reloads
        if (_state.value.isSuccess) _state.update { Resource.refreshing() }
        else _state.update { Resource.loading() }
        // Declared outside the try so that errorOf can still check the status when the request
        // succeeded but reading the body threw.
        var response: HttpResponse? = null
        return try {
            response = httpClient.get("role") { contentType(ContentType.Application.Json) }
            // Only exactly 200 counts as success; a 201 or 204, for example, becomes an HttpError
            // whose body is read as plain text.
            if (response.status.value != 200) {
                ApiResponse.Error.HttpError(
                    errorBody = response.body<String>(),
                    code = response.status.value,
                    errorMessage = "Status Code: ${response.status.value}"
                )
            } else ApiResponse.Success(response.body<Response<List<RoleDto>>>())
        } catch (e: Throwable) {
            // Any failure, including body decoding, becomes an Error here, but a
            // CancellationException is rethrown by errorOf, so coroutine cancellation is not
            // swallowed.
            errorOf(e, response)
        }
    }

    /**
     * Maps each RoleDto to a UserRole: updatedAt goes into updateAt, and createdBy takes the first
     * name of the DTO's user, or null when that user is missing. An empty list from the server
     * gives a success state holding an empty list.
     */
    suspend fun fetchRoles(): ApiResponse<Response<List<RoleDto>>> {
        val value = getRoles()
        when (value) {
            is ApiResponse.Error -> _state.update { Resource.error(value) }
            is ApiResponse.Success<Response<List<RoleDto>>> -> {
                _state.update {
                    Resource.success(data = value.body.data.map {
                        UserRole(
                            id = it.id,
                            name = it.name,
                            description = it.description,
                            updateAt = it.updatedAt,
                            isSystemCreated = it.isSystemCreated,
                            createdBy = it.user?.fName
                        )
                    })
                }
            }
        }
        return value
    }

    /**
     * Reads one role without touching state, so a failed detail request leaves the shown list as
     * it was.
     */
    suspend fun getRoleDetail(id: String): ApiResponse<Response<RoleDetailDto>> {
        var response: HttpResponse? = null
        return try {
            response = httpClient.get("role/$id") { contentType(ContentType.Application.Json) }
            if (response.status.value != 200) {
                ApiResponse.Error.HttpError(
                    errorBody = response.body<String>(),
                    code = response.status.value,
                    errorMessage = "Status Code: ${response.status.value}"
                )
            } else ApiResponse.Success(response.body<Response<RoleDetailDto>>())
        } catch (e: Throwable) {
            errorOf(e, response)
        }
    }

    /**
     * A null id sends a POST to create a role, and a non-null id sends a PUT to that role's path.
     * A null role sends no body.
     */
    suspend fun updateRole(id: String?, role: AddRoleDto?): ApiResponse<Response<Unit>> {
        var response: HttpResponse? = null
        val result: ApiResponse<Response<Unit>> = try {
            response = if (id != null) httpClient.put("role/$id") {
                contentType(ContentType.Application.Json)
                if (role != null) setBody<Any>(role)
            } else httpClient.post("role") {
                contentType(ContentType.Application.Json)
                if (role != null) setBody<Any>(role)
            }
            if (response.status.value != 200) {
                ApiResponse.Error.HttpError(
                    errorBody = response.body<String>(),
                    code = response.status.value,
                    errorMessage = "Status Code: ${response.status.value}"
                )
            } else ApiResponse.Success(response.body<Response<Unit>>())
        } catch (e: Throwable) {
            errorOf(e, response)
        }
        // The role list is reloaded after a successful change
        if (result is ApiResponse.Success) fetchRoles()
        return result
    }

    suspend fun deleteRole(id: String): ApiResponse<Response<Unit>> {
        var response: HttpResponse? = null
        val result: ApiResponse<Response<Unit>> = try {
            response = httpClient.delete("role/$id") { contentType(ContentType.Application.Json) }
            if (response.status.value != 200) {
                ApiResponse.Error.HttpError(
                    errorBody = response.body<String>(),
                    code = response.status.value,
                    errorMessage = "Status Code: ${response.status.value}"
                )
            } else ApiResponse.Success(response.body<Response<Unit>>())
        } catch (e: Throwable) {
            errorOf(e, response)
        }
        // fetchRoles suspends until the reload finishes, so the caller gets this result only after
        // state is refreshed. The reload's own ApiResponse is dropped and reaches callers only
        // through state.
        if (result is ApiResponse.Success) fetchRoles()
        return result
    }

    /**
     * Logs every throwable first, even a cancellation that is then rethrown. The first when branch
     * that matches the exception type decides the error kind.
     */
    private suspend fun errorOf(e: Throwable, response: HttpResponse?): ApiResponse.Error {
        Timber.e(e)
        return when (e) {
            is CancellationException -> throw e
            is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(
                message = e.message,
                errorMessage = null
            )

            is JsonConvertException -> {
                // A decoding failure on a response with a success status becomes a
                // JsonConvertError. With no response, or one with a failure status, it becomes a
                // GenericError.
                if (response != null && response.status.isSuccess()) ApiResponse.Error.JsonConvertError(
                    message = e.message,
                    errorBody = e.localizedMessage,
                    errorMessage = e.cause?.message
                )
                else ApiResponse.Error.GenericError(
                    message = e.message,
                    errorMessage = e.localizedMessage
                )
            }

            is HttpExceptions -> ApiResponse.Error.HttpError(
                errorBody = e.response.body<String>(),
                code = e.response.status.value,
                errorMessage = e.message
            )

            is ResponseException -> {
                try {
                    // Reads the failed response's body as an ErrorResponse and copies its error
                    // and msg fields into the HttpError together with the status code.
                    val error = json.decodeFromString(ErrorResponse.serializer(), e.response.bodyAsText())
                    ApiResponse.Error.HttpError(
                        errorBody = error.error,
                        code = e.response.status.value,
                        errorMessage = error.msg
                    )
                } catch (e: Exception) {
                    // Inside this catch, e is the exception from reading the error body, not the
                    // original ResponseException, so the GenericError describes that failure.
                    Timber.e("Error response could not be read")
                    ApiResponse.Error.GenericError(
                        message = e.message,
                        errorMessage = e.localizedMessage
                    )
                }
            }

            is SerializationException -> ApiResponse.Error.SerializationError(
                message = e.message,
                errorMessage = "Something went wrong"
            )

            is UnknownHostException -> ApiResponse.Error.SerializationError(
                message = e.message,
                errorMessage = "Internet connection issue or server down"
            )

            else -> ApiResponse.Error.GenericError(
                message = e.message,
                errorMessage = "Something went wrong"
            )
        }
    }
}

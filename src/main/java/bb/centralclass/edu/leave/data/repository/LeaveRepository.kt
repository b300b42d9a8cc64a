/*
 * Wraps the leave HTTP endpoints in suspend calls that return an ApiResponse instead of throwing,
 * and caches the fetched lists in StateFlows for observers. Each call sends a JSON request and
 * treats only status 200 as success, deserializing the body. Any other status becomes an HttpError
 * carrying the raw body text, while thrown errors are logged and mapped to an error kind by a
 * private extension. A successful list fetch pushes mapped UI models into its flow, so a flow
 * changes only after a success and keeps its last value after a failure. Writes trigger refetches:
 * adding a leave reloads the user's own list, and a status update reloads all three lists in turn.
 */
package bb.centralclass.edu.leave.data.repository

import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.HttpExceptions
import bb.centralclass.edu.core.data.api.json
import bb.centralclass.edu.core.data.model.ErrorResponse
import bb.centralclass.edu.core.data.model.Response
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem
import bb.centralclass.edu.leave.data.mapper.toDropdownItems
import bb.centralclass.edu.leave.data.mapper.toLeaveUiModels
import bb.centralclass.edu.leave.data.model.CreateLeaveRequestDto
import bb.centralclass.edu.leave.data.model.LeaveDetailDto
import bb.centralclass.edu.leave.data.model.LeaveDto
import bb.centralclass.edu.leave.data.model.LeaveTypeDto
import bb.centralclass.edu.leave.presentation.model.LeaveUiModel
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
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

/**
 * All flows live on the instance, so callers that share one repository observe the same cached
 * lists.
 */
class LeaveRepository(private val httpClient: HttpClient) {

    // ─── Flows ────────────────────────────────────────────────────────────────

    private val _myLeaves      = MutableStateFlow<List<LeaveUiModel>>(emptyList())
    /**
     * Only getMyLeaves writes this list, mapping with toLeaveUiModels(true), while the admin and
     * teacher lists map with false.
     */
    val myLeavesFlow: StateFlow<List<LeaveUiModel>>        = _myLeaves.asStateFlow()

    /**
     * Unlike the other lists, this is exposed as a MutableStateFlow, so code outside the class can
     * also write it; getLeaveTypes replaces its contents with dropdown items after a successful
     * fetch.
     */
    val leaveTypesFlow = MutableStateFlow<List<DropdownItem>>(emptyList())

    private val _adminLeaves   = MutableStateFlow<List<LeaveUiModel>>(emptyList())
    /**
     * Only getAdminLeaves writes this, using data from the leave/owner endpoint.
     */
    val adminLeavesFlow: StateFlow<List<LeaveUiModel>>     = _adminLeaves.asStateFlow()

    private val _teacherLeaves = MutableStateFlow<List<LeaveUiModel>>(emptyList())
    /**
     * Only getTeacherLeaves writes this, using data from the leave/class-teacher endpoint.
     */
    val teacherLeavesFlow: StateFlow<List<LeaveUiModel>>   = _teacherLeaves.asStateFlow()

    // ─── Error helper ─────────────────────────────────────────────────────────

    private suspend fun <T> Throwable.toApiError(response: HttpResponse?): ApiResponse<T> = when (this) {
        is CancellationException -> throw this
        is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(
            message = message,
            errorMessage = null
        )

        is JsonConvertException -> if (response != null && response.status.isSuccess()) {
            // A conversion failure on a successful response means the body did not fit the
            // expected type, for example a 200 whose data field has another shape, so it is
            // reported as JsonConvertError; with no response or a non-success status it falls back
            // to GenericError.
            ApiResponse.Error.JsonConvertError(message, localizedMessage, cause?.message)
        } else {
            ApiResponse.Error.GenericError(
                message = message,
                errorMessage = localizedMessage
            )
        }

        is HttpExceptions -> {
            // This exception carries its own response, so the code and body come from it rather
            // than from the response argument.
            val status = this.response.status.value
            // The body is read as plain text and is not parsed.
            val body: String = this.response.body()
            ApiResponse.Error.HttpError(
                errorBody = body,
                code = status,
                errorMessage = message
            )
        }

        // The server's error body is parsed to recover its message
        is ResponseException -> try {
            // The body text is decoded as an ErrorResponse with the shared json instance; its
            // error and msg fields become errorBody and errorMessage of the HttpError.
            val body = this.response.bodyAsText()
            val errorResponse = json.decodeFromString(ErrorResponse.serializer(), body)
            ApiResponse.Error.HttpError(
                errorBody = errorResponse.error,
                code = this.response.status.value,
                errorMessage = errorResponse.msg
            )
        } catch (e: Exception) {
            // If reading or decoding the body fails, for instance because the body is not an
            // ErrorResponse, that failure is logged and the GenericError is built from it, not
            // from the original exception.
            Timber.e(e)
            ApiResponse.Error.GenericError(
                message = e.message,
                errorMessage = e.localizedMessage
            )
        }

        is SerializationException           -> ApiResponse.Error.SerializationError(
            message = message,
            errorMessage = "Something went wrong"
        )

        is UnknownHostException -> ApiResponse.Error.SerializationError(
            message = message,
            errorMessage = "Internet connection issue or server down"
        )

        else -> ApiResponse.Error.GenericError(
            message = message,
            errorMessage = "Something went wrong"
        )
    }
    // ─── Implementations ─────────────────────────────────────────────────────

    suspend fun addLeave(
        request: CreateLeaveRequestDto,
    ): ApiResponse<Response<Unit>> {
        // Declared outside the try so the catch block can hand it to toApiError; it stays null
        // when the request itself throws, which routes a JsonConvertException to GenericError.
        var response: HttpResponse? = null
        val apiResponse: ApiResponse<Response<Unit>> = try {
            response = httpClient.post {
                contentType(ContentType.Application.Json)
                url("leave")
                setBody<Any>(request)
            }

            // Only exactly 200 counts as success: a 201 reply goes to the else branch and returns
            // HttpError with code 201 and errorMessage "Status Code: 201".
            if (response.status.value == 200) {
                // If this deserialization throws, the response is already set with a success
                // status, so toApiError returns JsonConvertError.
                val body: Response<Unit> = response.body()
                ApiResponse.Success(body)
            } else {
                // The error body is kept as raw text, not decoded into ErrorResponse as the
                // ResponseException branch does.
                val body: String = response.body()
                ApiResponse.Error.HttpError(
                    errorBody = body,
                    code = response.status.value,
                    errorMessage = "Status Code: ${response.status.value}"
                )
            }
        } catch (e: Throwable) {
            Timber.e(e)
            // toApiError rethrows CancellationException, so a cancelled coroutine still cancels
            // instead of returning an error value.
            e.toApiError(response)
        }
        if (apiResponse is ApiResponse.Success) {
            // Refetching makes myLeavesFlow include the new leave; the refetch result is ignored,
            // so a failed refresh leaves the old list while this call still returns success.
            getMyLeaves()
        }
        return apiResponse
    }

    /**
     * Follows the same request and status pattern as addLeave, but with a GET to leave/owner.
     */
    suspend fun getAdminLeaves(): ApiResponse<Response<List<LeaveDto>>> {
        var response: HttpResponse? = null
        val apiResponse: ApiResponse<Response<List<LeaveDto>>> =  try {
            response =  httpClient.get{
                contentType(ContentType.Application.Json)
                url("leave/owner")
            }

            if (response.status.value == 200) {
                val body: Response<List<LeaveDto>> = response.body()
                ApiResponse.Success(body)
            } else {
                val body: String = response.body()
                ApiResponse.Error.HttpError(
                    errorBody = body,
                    code = response.status.value,
                    errorMessage = "Status Code: ${response.status.value}"
                )
            }
        } catch (e: Throwable) {
            Timber.e(e)
            e.toApiError(response)
        }
        if (apiResponse is ApiResponse.Success) {
            // body.data is mapped with toLeaveUiModels(false); on any error the flow keeps its
            // previous value.
            _adminLeaves.value = apiResponse.body.data.toLeaveUiModels(false)
        }
        return apiResponse
    }

    /**
     * Nothing is cached for a single leave, so the try expression's value is returned directly.
     */
    suspend fun getLeaveDetail(leaveId: String): ApiResponse<Response<LeaveDetailDto>> {

        var response: HttpResponse? = null
        return try {
            response =  httpClient.get {
                contentType(ContentType.Application.Json)
                url("leave/${leaveId}")
            }

            if (response.status.value == 200) {
                val body: Response<LeaveDetailDto> = response.body()
                ApiResponse.Success(body)
            } else {
                val body: String = response.body()
                ApiResponse.Error.HttpError(
                    errorBody = body,
                    code = response.status.value,
                    errorMessage = "Status Code: ${response.status.value}"
                )
            }
        } catch (e: Throwable) {
            Timber.e(e)
            e.toApiError(response)
        }
    }

    /**
     * Fetches from leave-type for dropdowns; on success it fills leaveTypesFlow.
     */
    suspend fun getLeaveTypes(): ApiResponse<Response<List<LeaveTypeDto>>> {
        var response: HttpResponse? = null
        val apiResponse: ApiResponse<Response<List<LeaveTypeDto>>> =  try {
            response =  httpClient.get {
                contentType(ContentType.Application.Json)
                url("leave-type")
            }

            if (response.status.value == 200) {
                val body: Response<List<LeaveTypeDto>> = response.body()
                ApiResponse.Success(body)
            } else {
                val body: String = response.body()
                ApiResponse.Error.HttpError(
                    errorBody = body,
                    code = response.status.value,
                    errorMessage = "Status Code: ${response.status.value}"
                )
            }
        } catch (e: Throwable) {
            Timber.e(e)
            e.toApiError(response)
        }
        if (apiResponse is ApiResponse.Success) {
            // Each LeaveTypeDto is converted to a DropdownItem by toDropdownItems before replacing
            // the flow's value.
            leaveTypesFlow.value = apiResponse.body.data.toDropdownItems()
        }
        return apiResponse
    }

    /**
     * Fetches from the same leave path that addLeave posts to, and both addLeave and
     * updateLeaveStatus call this to refresh.
     */
    suspend fun getMyLeaves(): ApiResponse<Response<List<LeaveDto>>> {
        var response: HttpResponse? = null
        val apiResponse: ApiResponse<Response<List<LeaveDto>>> = try {
            response =  httpClient.get {
                contentType(ContentType.Application.Json)
                url("leave")
            }

            if (response.status.value == 200) {
                val body: Response<List<LeaveDto>> = response.body()
                ApiResponse.Success(body)
            } else {
                val body: String = response.body()
                ApiResponse.Error.HttpError(
                    errorBody = body,
                    code = response.status.value,
                    errorMessage = "Status Code: ${response.status.value}"
                )
            }
        } catch (e: Throwable) {
            Timber.e(e)
            e.toApiError(response)
        }
        if (apiResponse is ApiResponse.Success) {
            // This is the only list mapped with toLeaveUiModels(true).
            _myLeaves.value = apiResponse.body.data.toLeaveUiModels(true)
        }
        return apiResponse
    }

    /**
     * Fetches from leave/class-teacher and, on success, replaces teacherLeavesFlow.
     */
    suspend fun getTeacherLeaves(): ApiResponse<Response<List<LeaveDto>>> {
        var response: HttpResponse? = null
        val apiResponse: ApiResponse<Response<List<LeaveDto>>> =try {
            response =   httpClient.get {
                contentType(ContentType.Application.Json)
                url("leave/class-teacher")
            }

            if (response.status.value == 200) {
                val body: Response<List<LeaveDto>> = response.body()
                ApiResponse.Success(body)
            } else {
                val body: String = response.body()
                ApiResponse.Error.HttpError(
                    errorBody = body,
                    code = response.status.value,
                    errorMessage = "Status Code: ${response.status.value}"
                )
            }
        } catch (e: Throwable) {
            Timber.e(e)
            e.toApiError(response)
        }
        if (apiResponse is ApiResponse.Success) {
            // Mapped with false, the same as the admin list.
            _teacherLeaves.value = apiResponse.body.data.toLeaveUiModels(false)
        }
        return apiResponse
    }

    /**
     * The request is typed Any, so whatever object the caller passes is sent as the JSON body of a
     * PUT to leave/status/{leaveId}.
     */
    suspend fun updateLeaveStatus(
        leaveId: String,
        request: Any,
    ): ApiResponse<Response<Unit>> {
        var response: HttpResponse? = null
        val apiResponse: ApiResponse<Response<Unit>> = try {
            response = httpClient.put {
                contentType(ContentType.Application.Json)
                url("leave/status/${leaveId}")
                setBody<Any>(request)
            }

            if (response.status.value == 200) {
                val body: Response<Unit> = response.body()
                ApiResponse.Success(body)
            } else {
                val body: String = response.body()
                ApiResponse.Error.HttpError(
                    errorBody = body,
                    code = response.status.value,
                    errorMessage = "Status Code: ${response.status.value}"
                )
            }
        } catch (e: Throwable) {
            Timber.e(e)
            e.toApiError(response)
        }
        // On failure it returns early, so no list is refreshed and the flows keep their current
        // values.
        if (apiResponse !is ApiResponse.Success) {
            return apiResponse
        }
        // Refresh the cached lists after a successful status change
        getMyLeaves()
        // The three refreshes run one after another and each suspends until its request finishes,
        // so this method returns only after all three complete; their results are ignored.
        getAdminLeaves()
        getTeacherLeaves()
        return apiResponse
    }
}

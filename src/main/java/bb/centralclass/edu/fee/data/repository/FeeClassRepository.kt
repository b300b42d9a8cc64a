package bb.centralclass.edu.fee.data.repository

import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.HttpExceptions
import bb.centralclass.edu.core.data.api.Resource
import bb.centralclass.edu.core.data.api.json
import bb.centralclass.edu.core.data.api.toResource
import bb.centralclass.edu.core.data.model.ErrorResponse
import bb.centralclass.edu.core.data.model.Response
import bb.centralclass.edu.fee.data.model.ClassFeeListItemDto
import bb.centralclass.edu.fee.data.model.CreateClassFeeReqDto
import bb.centralclass.edu.fee.presentation.model.FeeClassListItem
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.JsonConvertException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString

class FeeClassRepository(
    private val httpClient: HttpClient,
) {
    /**
     * Starts as loading, so observers see loading until the first fetch completes.
     */
    private val _feeClassesState =
        MutableStateFlow<Resource<List<FeeClassListItem>>>(Resource.loading())

    suspend fun createFeeClass(feeClass: CreateClassFeeReqDto) : ApiResponse<Response<Unit>> {
        // Declared outside the try so the JsonConvertException branch can tell whether a response
        // arrived and read its status.
        var response: HttpResponse? = null
        return try {
            response = httpClient.post {
                endPoint("fee/class")
                setBody<Any>(feeClass)
                contentType(ContentType.Application.Json)
            }
            // Only an exact 200 counts as success. Any other status, including other 2xx codes,
            // becomes an HttpError carrying the raw body text.
            if (response.status.value == 200) {
                val data = response.body<Response<Unit>>()
                ApiResponse.Success(data)
            } else {
                ApiResponse.Error.HttpError(
                    errorMessage = response.body<String>(),
                    statusCode = response.status.value,
                    message = "Status Code: ${response.status.value}"
                )
            }
        } catch (e: Throwable) {
            // Every failure is logged with its full stack trace before it is mapped to an
            // ApiResponse.
            FileLogWriter.error { e.stackTraceToString() }
            // Branches are checked in order and the first match wins, so ValidationException is
            // handled before any broader type.
            when (e) {
                is ApiResponse.Error.ValidationException -> {
                    ApiResponse.Error.GenericError(
                        message = e.message,
                        localizedMessage = null
                    )
                }

                is JsonConvertException -> {
                    // A null response means the failure came before the request returned. A
                    // non-null one means decoding its body failed.
                    if (response != null) {
                        // Only an error status keeps the cause message as rawJson. A failed decode
                        // of a successful body becomes a GenericError.
                        if (response.status.isError) {
                            ApiResponse.Error.JsonConvertError(
                                message = e.message,
                                localizedMessage = e.localizedMessage,
                                rawJson = e.cause?.message
                            )
                        } else {
                            ApiResponse.Error.GenericError(
                                message = e.message,
                                localizedMessage = e.localizedMessage
                            )
                        }
                    } else {
                        ApiResponse.Error.GenericError(
                            message = e.message,
                            localizedMessage = e.localizedMessage
                        )
                    }
                }

                is HttpExceptions -> {
                    ApiResponse.Error.HttpError(
                        errorMessage = e.response.body<String>(),
                        statusCode = e.response.status.value,
                        message = e.message
                    )
                }

                is ClientRequestException -> {
                    // Tries to read the server's ErrorResponse from the failed response. If the
                    // body is not in that shape, it falls back to a GenericError and logs at debug
                    // level.
                    try {
                        val errorBody = e.response.bodyAsText()
                        val error = json.decodeFromString<ErrorResponse>(errorBody)
                        ApiResponse.Error.HttpError(
                            errorMessage = error.error,
                            statusCode = e.response.status.value,
                            message = error.message
                        )
                    } catch (_: Exception) {
                        FileLogWriter.d { e.stackTraceToString() }
                        ApiResponse.Error.GenericError(
                            message = e.message,
                            localizedMessage = e.localizedMessage
                        )
                    }
                }

                is SerializationException -> {
                    ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                }

                is UnknownHostException -> {
                    // Unresolved hosts are reported through SerializationError with a connectivity
                    // message for display.
                    ApiResponse.Error.SerializationError(
                        e.message, "Internet connection issue or server down"
                    )
                }

                else -> {
                    ApiResponse.Error.GenericError(
                        message = e.message,
                        localizedMessage = "Something went wrong"
                    )
                }
            }
        }
            .also { apiResponse ->
                if (apiResponse is ApiResponse.Success) {
                    // Refreshes only after a Success. The refresh outcome goes to
                    // _feeClassesState, not to this caller, and this call suspends until the
                    // refresh finishes.
                    fetchFeeClasses() // Refresh fee classes after successful creation
                }
            }
    }

    suspend fun fetchFeeClasses() {
        // Set before the request so observers see loading for the whole fetch, including a refresh
        // after creation.
        _feeClassesState.value = Resource.loading()
        // Kept outside the try for the same reason as in createFeeClass.
        var response: HttpResponse? = null
        val apiResponse: ApiResponse<Response<List<ClassFeeListItemDto>>> = try {
            response = httpClient.get {
                endPoint("fee/class")
                contentType(ContentType.Application.Json)
            }
            if (response.status.value == 200) {
                val data = response.body<Response<List<ClassFeeListItemDto>>>()
                ApiResponse.Success(data)
            } else {
                ApiResponse.Error.HttpError(
                    errorMessage = response.body<String>(),
                    statusCode = response.status.value,
                    message = "Status Code: ${response.status.value}"
                )
            }
        } catch (e: Throwable) {
            FileLogWriter.error { e.stackTraceToString() }
            // Same error mapping as createFeeClass, so both calls report failures the same way.
            when (e) {
                is ApiResponse.Error.ValidationException -> {
                    ApiResponse.Error.GenericError(
                        message = e.message,
                        localizedMessage = null
                    )
                }

                is JsonConvertException -> {
                    if (response != null) {
                        if (response.status.isError) {
                            ApiResponse.Error.JsonConvertError(
                                message = e.message,
                                localizedMessage = e.localizedMessage,
                                rawJson = e.cause?.message
                            )
                        } else {
                            ApiResponse.Error.GenericError(
                                message = e.message,
                                localizedMessage = e.localizedMessage
                            )
                        }
                    } else {
                        ApiResponse.Error.GenericError(
                            message = e.message,
                            localizedMessage = e.localizedMessage
                        )
                    }
                }

                is HttpExceptions -> {
                    ApiResponse.Error.HttpError(
                        errorMessage = e.response.body<String>(),
                        statusCode = e.response.status.value,
                        message = e.message
                    )
                }

                is ClientRequestException -> {
                    try {
                        val errorBody = e.response.bodyAsText()
                        val error = json.decodeFromString<ErrorResponse>(errorBody)
                        ApiResponse.Error.HttpError(
                            errorMessage = error.error,
                            statusCode = e.response.status.value,
                            message = error.message,
                        )
                    } catch (_: Exception) {
                        FileLogWriter.d { e.stackTraceToString() }
                        ApiResponse.Error.GenericError(
                            message = e.message,
                            localizedMessage = e.localizedMessage
                        )
                    }
                }

                is SerializationException -> {
                    ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                }

                is UnknownHostException -> {
                    ApiResponse.Error.SerializationError(
                        e.message, "Internet connection issue or server down"
                    )
                }

                else -> {
                    ApiResponse.Error.GenericError(
                        message = e.message,
                        localizedMessage = "Something went wrong"
                    )
                }
            }
        }
        if (apiResponse is ApiResponse.Success) {
            val items = apiResponse.value.data.map {
                FeeClassListItem(
                    classId = it.classId.id,
                    classTitle = it.classId.title,
                    amount = it.amount.toString().toDoubleOrNull()?:0.0,
                    academicYearId = it.classId.id,
                    feeStructureId = it.feeStructureId
                    )
            }
            // The whole mapped list replaces the state in one assignment, so observers never see a
            // partial list.
            _feeClassesState.value = Resource.success(items)
        }
        // Any error replaces the previous list, so stale items are not kept after a failed
        // refresh.
        if (apiResponse is ApiResponse.Error) {
            _feeClassesState.value = apiResponse.toResource()
        }
    }
}

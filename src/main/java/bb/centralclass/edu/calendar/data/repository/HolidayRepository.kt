/*
 * Wraps the holiday REST endpoints in suspend calls that report request failures as ApiResponse
 * values, and keeps a StateFlow of HolidayUIModel as a local cache of the list. Each call sends a
 * JSON request through the shared HttpClient and treats only status 200 as success. Each call also
 * maps thrown exceptions to typed errors through the same ordered when-chain. fetchHolidays
 * replaces the cache on success, and addHoliday calls fetchHolidays after a successful save.
 * deleteHoliday removes the deleted id from the cache without a new request, and findHolidayById
 * leaves the cache alone.
 */
package bb.centralclass.edu.calendar.data.repository

import bb.centralclass.edu.calendar.data.model.AddCalendarEventRequestDto
import bb.centralclass.edu.calendar.data.model.HolidayDetailDto
import bb.centralclass.edu.calendar.data.model.HolidayListItemDto
import bb.centralclass.edu.calendar.presentation.model.HolidayUIModel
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
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.SerializationException
import timber.log.Timber
import java.net.UnknownHostException

/**
 * Holds one HttpClient and the holiday list cache; the cache starts empty, so callers observe
 * holidaysCache and call fetchHolidays to fill it.
 */
class HolidayRepository(
    private val httpClient: HttpClient
) {
    /**
     * Relative path shared by every endpoint; single-item calls append a slash and the id, so id
     * "42" gives "holiday/42".
     */
    private val basePath = "holiday"

    /**
     * Only this class writes the list: it is replaced wholesale on a successful fetch and filtered
     * after a successful delete.
     */
    private val holidaysState = MutableStateFlow<List<HolidayUIModel>>(emptyList())
    /**
     * Read-only view for observers; because StateFlow skips values equal to the current one,
     * assigning an equal list emits nothing.
     */
    val holidaysCache = holidaysState.asStateFlow()

    suspend fun fetchHolidays(): ApiResponse<Response<List<HolidayListItemDto>>> {
        // Set only once the server has answered, so the catch block can tell a body-decoding
        // failure on a received response from a failure before any response arrived.
        var httpResponse: HttpResponse? = null
        val result: ApiResponse<Response<List<HolidayListItemDto>>> = try {
            val response = httpClient.request {
                contentType(ContentType.Application.Json)
                url(basePath)
                method = HttpMethod.Get
            }
            httpResponse = response
            // Only exactly 200 is a success; a 201 or 204, for example, becomes an HttpError whose
            // first field is the raw body text.
            if (response.status.value != 200) {
                val code = response.status.value
                ApiResponse.Error.HttpError(response.body<String>(), code, "Status Code: ${response.status.value}")
            } else {
                ApiResponse.Success(response.body<Response<List<HolidayListItemDto>>>())
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the calling coroutine stops instead of receiving an
            // error result.
            if (e is CancellationException) throw e
            Timber.e(e)
            // Branches are tried in order and the first type match wins, so a more specific
            // exception type must stay above any broader one it extends.
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is JsonConvertException -> if (httpResponse?.status?.isSuccess() == true) {
                    ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                } else {
                    ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                }
                is HttpExceptions -> {
                    val code = e.response.status.value
                    ApiResponse.Error.HttpError(e.response.body<String>(), code, e.message)
                }
                is ResponseException -> try {
                    // The error body is read as text and parsed as ErrorResponse; if it is not in
                    // that shape the parse throws and the inner catch turns it into a
                    // GenericError.
                    val errorBody = e.response.bodyAsText()
                    val errorResponse = json.decodeFromString(ErrorResponse.serializer(), errorBody)
                    ApiResponse.Error.HttpError(errorResponse.error, e.response.status.value, errorResponse.msg)
                } catch (ex: Exception) {
                    Timber.e(ex)
                    ApiResponse.Error.GenericError(ex.message, ex.localizedMessage)
                }
                is SerializationException -> ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                is UnknownHostException -> ApiResponse.Error.SerializationError(
                    e.message,
                    "Internet connection issue or server down"
                )
                else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }
        // Failed fetches leave the cache untouched, so observers keep the last list that loaded.
        if (result is ApiResponse.Success) {
            // Each item is copied field by field into the UI model in constructor order; a field
            // added to either type has to be added here too.
            val uiList = result.body.data.map {
                HolidayUIModel(
                    it.id,
                    it.holidayName,
                    it.date,
                    it.duration,
                    it.createdAt,
                    it.updatedAt,
                    it.eventType,
                    it.isWorkingDay
                )
            }
            holidaysState.value = uiList
        }
        return result
    }

    /**
     * Reads one holiday by id; the result is returned only and never written to the cache.
     */
    suspend fun findHolidayById(id: String): ApiResponse<Response<HolidayDetailDto>> {
        var httpResponse: HttpResponse? = null
        val result: ApiResponse<Response<HolidayDetailDto>> = try {
            val response = httpClient.request {
                contentType(ContentType.Application.Json)
                url("$basePath/$id")
                method = HttpMethod.Get
            }
            httpResponse = response
            if (response.status.value == 200) {
                ApiResponse.Success(response.body<Response<HolidayDetailDto>>())
            } else {
                val code = response.status.value
                ApiResponse.Error.HttpError(response.body<String>(), code, "Status Code: ${response.status.value}")
            }
        } catch (e: Throwable) {
            Timber.e(e)
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is JsonConvertException -> if (httpResponse?.status?.isSuccess() == true) {
                    ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                } else {
                    ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                }
                is HttpExceptions -> {
                    val code = e.response.status.value
                    ApiResponse.Error.HttpError(e.response.body<String>(), code, e.message)
                }
                is ResponseException -> try {
                    val errorBody = e.response.bodyAsText()
                    val errorResponse = json.decodeFromString(ErrorResponse.serializer(), errorBody)
                    ApiResponse.Error.HttpError(errorResponse.error, e.response.status.value, errorResponse.msg)
                } catch (ex: Exception) {
                    Timber.e(ex)
                    ApiResponse.Error.GenericError(ex.message, ex.localizedMessage)
                }
                is SerializationException -> ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                is UnknownHostException -> ApiResponse.Error.SerializationError(
                    e.message,
                    "Internet connection issue or server down"
                )
                else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }
        return result
    }

    /**
     * Saves a holiday. A null request.id creates it with POST to "holiday", while a non-null id
     * such as "7" replaces it with PUT to "holiday/7".
     */
    suspend fun addHoliday(request: AddCalendarEventRequestDto): ApiResponse<Response<HolidayDetailDto>> {
        val holidayId = request.id
        var path = basePath
        if (holidayId != null) {
            path = "$path/$holidayId"
        }
        // An existing id means the holiday is updated instead of created
        val httpMethod = if (holidayId == null) HttpMethod.Post else HttpMethod.Put
        var httpResponse: HttpResponse? = null
        val result: ApiResponse<Response<HolidayDetailDto>> = try {
            val response = httpClient.request {
                contentType(ContentType.Application.Json)
                url(path)
                method = httpMethod
                // Since httpMethod is POST or PUT here, the request DTO is always serialized as
                // the JSON body.
                if (httpMethod == HttpMethod.Post || httpMethod == HttpMethod.Put || httpMethod == HttpMethod.Patch) {
                    setBody<Any>(request)
                }
            }
            httpResponse = response
            if (response.status.value != 200) {
                val code = response.status.value
                ApiResponse.Error.HttpError(response.body<String>(), code, "Status Code: ${response.status.value}")
            } else {
                ApiResponse.Success(response.body<Response<HolidayDetailDto>>())
            }
        } catch (e: Throwable) {
            Timber.e(e)
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is JsonConvertException -> if (httpResponse?.status?.isSuccess() == true) {
                    ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                } else {
                    ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                }
                is HttpExceptions -> {
                    val code = e.response.status.value
                    ApiResponse.Error.HttpError(e.response.body<String>(), code, e.message)
                }
                is ResponseException -> try {
                    val errorBody = e.response.bodyAsText()
                    val errorResponse = json.decodeFromString(ErrorResponse.serializer(), errorBody)
                    ApiResponse.Error.HttpError(errorResponse.error, e.response.status.value, errorResponse.msg)
                } catch (ex: Exception) {
                    Timber.e(ex)
                    ApiResponse.Error.GenericError(ex.message, ex.localizedMessage)
                }
                is SerializationException -> ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                is UnknownHostException -> ApiResponse.Error.SerializationError(
                    e.message,
                    "Internet connection issue or server down"
                )
                else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }
        // The refetch's own result is discarded; if it fails, the save still returns success and
        // the cache keeps the older list.
        if (result is ApiResponse.Success) {
            // Reload the cached list so it contains the saved holiday
            fetchHolidays()
        }
        return result
    }

    /**
     * Deletes by sending PATCH with no body to the item path, and a 200 response is still decoded
     * as a HolidayDetailDto wrapped in Response.
     */
    suspend fun deleteHoliday(id: String): ApiResponse<Response<HolidayDetailDto>> {
        var httpResponse: HttpResponse? = null
        val result: ApiResponse<Response<HolidayDetailDto>> = try {
            val response = httpClient.request {
                contentType(ContentType.Application.Json)
                url("$basePath/$id")
                method = HttpMethod.Patch
            }
            httpResponse = response
            if (response.status.value != 200) {
                val code = response.status.value
                ApiResponse.Error.HttpError(response.body<String>(), code, "Status Code: ${response.status.value}")
            } else {
                ApiResponse.Success(response.body<Response<HolidayDetailDto>>())
            }
        } catch (e: Throwable) {
            Timber.e(e)
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is JsonConvertException -> if (httpResponse?.status?.isSuccess() == true) {
                    ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                } else {
                    ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                }
                is HttpExceptions -> {
                    val code = e.response.status.value
                    ApiResponse.Error.HttpError(e.response.body<String>(), code, e.message)
                }
                is ResponseException -> try {
                    val errorBody = e.response.bodyAsText()
                    val errorResponse = json.decodeFromString(ErrorResponse.serializer(), errorBody)
                    ApiResponse.Error.HttpError(errorResponse.error, e.response.status.value, errorResponse.msg)
                } catch (ex: Exception) {
                    Timber.e(ex)
                    ApiResponse.Error.GenericError(ex.message, ex.localizedMessage)
                }
                is SerializationException -> ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                is UnknownHostException -> ApiResponse.Error.SerializationError(
                    e.message,
                    "Internet connection issue or server down"
                )
                else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }
        // The cache is updated locally instead of refetched. Every entry whose id equals the
        // deleted one is removed, and an id not in the cache leaves the contents as they were.
        if (result is ApiResponse.Success) {
            val currentList = holidaysState.value
            val updatedList = currentList.filter { it.id != id }
            holidaysState.value = updatedList
        }
        return result
    }
}

/*
 * Wraps the server's timeline and break-icon endpoints behind suspend calls that always return an
 * ApiResponse and never throw, except that fetchTimelines rethrows coroutine cancellation. Each
 * call sends one request through the injected HttpClient. A 200 status is decoded into Success,
 * and any other status becomes HttpError carrying the raw body text. Thrown exceptions are logged
 * and mapped to error variants by a fixed branch order. Successful list, create, update and delete
 * calls then update the two StateFlows, so observers see a local copy that follows the latest
 * server replies without a full refetch.
 */
package bb.centralclass.edu.shift.data.repository

import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.HttpExceptions
import bb.centralclass.edu.core.data.api.json
import bb.centralclass.edu.core.data.model.ErrorResponse
import bb.centralclass.edu.core.data.model.Response
import bb.centralclass.edu.shift.data.model.TimelineCreateRequestDto
import bb.centralclass.edu.shift.data.model.TimelineCreateResponseDto
import bb.centralclass.edu.shift.data.model.TimelineDeleteResponseDto
import bb.centralclass.edu.shift.data.model.TimelineIconItemDto
import bb.centralclass.edu.shift.data.model.TimelineItemResponseDto
import bb.centralclass.edu.shift.data.model.TimelineListItemDto
import bb.centralclass.edu.shift.domain.TimelineIcon
import bb.centralclass.edu.shift.presentation.list.TimelineUiModel
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.parameter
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
 * Holds the local copies of timelines and icons between calls; the repository instance must be
 * shared for observers to see updates made by other callers.
 */
class TimelineRepository(private val httpClient: HttpClient) {
    /**
     * Starts empty until the first successful fetch. It is changed only after a Success result, so
     * any failed call leaves the last good list in place.
     */
    private val _timelines = MutableStateFlow<List<TimelineUiModel>>(emptyList())
    val timelines = _timelines.asStateFlow()

    /**
     * Icon list filled only by fetchTimelineIcons; it also starts empty and is replaced as a whole
     * on each successful fetch.
     */
    private val _icons = MutableStateFlow<List<TimelineIcon>>(emptyList())
    val icons = _icons.asStateFlow()

    /**
     * Path shared by list, create, update, delete and lookup requests; the icon request uses its
     * own path instead.
     */
    private val endpoint = "timeline"

    /**
     * Gets the timelines for one shift (or without the shift filter when shiftId is null) and, on
     * success, replaces the whole timelines flow with the mapped items.
     */
    suspend fun fetchTimelines(shiftId: String?): ApiResponse<Response<List<TimelineListItemDto>>> {
        var httpResponse: HttpResponse? = null
        val response: ApiResponse<Response<List<TimelineListItemDto>>> = try {
            httpResponse = httpClient.request {
                contentType(ContentType.Application.Json)
                // Ktor's parameter skips null values, so a null shiftId sends the request with no
                // shift query parameter at all.
                parameter("shift", shiftId)
                url(endpoint)
                method = HttpMethod.Get
            }
            // Only exactly 200 counts as success; a 201 or 204 reply goes to the HttpError branch,
            // with the body read as plain text rather than decoded.
            if (httpResponse.status.value == 200) {
                ApiResponse.Success(httpResponse.body<Response<List<TimelineListItemDto>>>())
            } else {
                val statusCode = httpResponse.status.value
                ApiResponse.Error.HttpError(
                    httpResponse.body<String>(),
                    statusCode,
                    "Status Code: ${httpResponse.status.value}"
                )
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown before logging so the calling coroutine actually stops
            // instead of receiving an error result.
            if (e is CancellationException) throw e
            // Every other failure is logged here before mapping, so the nested log in the
            // ResponseException branch writes a second entry for the same call.
            Timber.e(e)
            // Branches are tried top to bottom, so a type listed earlier wins when an exception
            // matches more than one branch, for example HttpExceptions before ResponseException.
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is JsonConvertException ->
                    if (httpResponse != null && httpResponse.status.isSuccess()) {
                        // httpResponse is assigned only once request returns, so a non-null,
                        // successful status means the reply arrived but its body did not match the
                        // expected Response shape.
                        ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                    } else {
                        // Reached when the conversion failed before any reply arrived
                        // (httpResponse still null) or on a non-success status.
                        ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                    }
                is HttpExceptions -> {
                    // Reads the status from the exception's own response, because httpResponse may
                    // still be null if the request itself threw.
                    val statusCode = e.response.status.value
                    ApiResponse.Error.HttpError(e.response.body<String>(), statusCode, e.message)
                }
                is ResponseException -> try {
                    // The server describes the failure in an ErrorResponse body
                    val errorResponse = json.decodeFromString(ErrorResponse.serializer(), e.response.bodyAsText())
                    // The status comes from the exception's response, while the message and error
                    // text come from the decoded ErrorResponse body.
                    ApiResponse.Error.HttpError(errorResponse.error, e.response.status.value, errorResponse.msg)
                } catch (ex: Exception) {
                    Timber.e(ex)
                    // The result carries the decode failure's message, not the original
                    // ResponseException's message.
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
        // The flow is updated only after the result is fully built, so observers never see a
        // partial list.
        if (response is ApiResponse.Success) {
            // Each DTO is mapped field by field into a TimelineUiModel. The order of the reply is
            // kept, and an empty data list clears the flow.
            _timelines.value = response.body.data.map {
                TimelineUiModel(
                    it.id,
                    it.name,
                    it.startTime,
                    it.endTime,
                    it.breakReason
                )
            }
        }
        return response
    }

    /**
     * Looks up a single timeline by id. Unlike the other calls, it leaves both flows unchanged, so
     * its result reaches the caller only through the return value.
     */
    suspend fun findTimelineById(id: String): ApiResponse<Response<TimelineItemResponseDto>> {
        var httpResponse: HttpResponse? = null
        return try {
            httpResponse = httpClient.request {
                contentType(ContentType.Application.Json)
                // The id is put into the path as given, for example id "42" gives
                // "timeline/by-id/42".
                url("$endpoint/by-id/$id")
                method = HttpMethod.Get
            }
            // Same 200-only rule as the list call: any other status gives HttpError with the raw
            // body and a "Status Code: N" message.
            if (httpResponse.status.value == 200) {
                ApiResponse.Success(httpResponse.body<Response<TimelineItemResponseDto>>())
            } else {
                val statusCode = httpResponse.status.value
                ApiResponse.Error.HttpError(
                    httpResponse.body<String>(),
                    statusCode,
                    "Status Code: ${httpResponse.status.value}"
                )
            }
        } catch (e: Throwable) {
            Timber.e(e)
            // Uses the same exception mapping as fetchTimelines, but there is no cancellation
            // check before logging.
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is JsonConvertException ->
                    if (httpResponse != null && httpResponse.status.isSuccess()) {
                        ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                    } else {
                        ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                    }
                is HttpExceptions -> {
                    val statusCode = e.response.status.value
                    ApiResponse.Error.HttpError(e.response.body<String>(), statusCode, e.message)
                }
                is ResponseException -> try {
                    // The server describes the failure in an ErrorResponse body
                    val errorResponse = json.decodeFromString(ErrorResponse.serializer(), e.response.bodyAsText())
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
    }

    /**
     * Loads the icon catalogue and, on success, replaces the icons flow; the caller also gets the
     * raw response.
     */
    suspend fun fetchTimelineIcons(): ApiResponse<Response<List<TimelineIconItemDto>>> {
        var httpResponse: HttpResponse? = null
        val response: ApiResponse<Response<List<TimelineIconItemDto>>> = try {
            httpResponse = httpClient.request {
                contentType(ContentType.Application.Json)
                // Icons come from the "break" path rather than the timeline endpoint.
                url("break")
                method = HttpMethod.Get
            }
            if (httpResponse.status.value == 200) {
                ApiResponse.Success(httpResponse.body<Response<List<TimelineIconItemDto>>>())
            } else {
                val statusCode = httpResponse.status.value
                ApiResponse.Error.HttpError(
                    httpResponse.body<String>(),
                    statusCode,
                    "Status Code: ${httpResponse.status.value}"
                )
            }
        } catch (e: Throwable) {
            Timber.e(e)
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is JsonConvertException ->
                    if (httpResponse != null && httpResponse.status.isSuccess()) {
                        ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                    } else {
                        ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                    }
                is HttpExceptions -> {
                    val statusCode = e.response.status.value
                    ApiResponse.Error.HttpError(e.response.body<String>(), statusCode, e.message)
                }
                is ResponseException -> try {
                    // The server describes the failure in an ErrorResponse body
                    val errorResponse = json.decodeFromString(ErrorResponse.serializer(), e.response.bodyAsText())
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
        if (response is ApiResponse.Success) {
            // iconPath from the reply is stored as iconUrl unchanged; nothing here joins it with a
            // host or checks that it is an absolute address.
            _icons.value = response.body.data.map {
                TimelineIcon(
                    id = it.id,
                    name = it.name,
                    iconUrl = it.iconPath
                )
            }
        }
        return response
    }

    // Creates a new timeline when the request has no id, otherwise updates the existing one
    suspend fun addTime(dto: TimelineCreateRequestDto): ApiResponse<Response<TimelineCreateResponseDto>> {
        // The id check picks the HTTP method: POST to the base endpoint for a null id, PUT to
        // endpoint/id otherwise; both send the same dto as the JSON body.
        if (dto.id == null) {
            var httpResponse: HttpResponse? = null
            val response: ApiResponse<Response<TimelineCreateResponseDto>> = try {
                httpResponse = httpClient.request {
                    contentType(ContentType.Application.Json)
                    url(endpoint)
                    method = HttpMethod.Post
                    // setBody with type Any hands the dto to the client's configured content
                    // negotiation, which must be able to serialize TimelineCreateRequestDto as
                    // JSON.
                    setBody<Any>(dto)
                }
                // Even for a create, only 200 is accepted; a server answering 201 Created would
                // produce HttpError here.
                if (httpResponse.status.value == 200) {
                    ApiResponse.Success(httpResponse.body<Response<TimelineCreateResponseDto>>())
                } else {
                    val statusCode = httpResponse.status.value
                    ApiResponse.Error.HttpError(
                        httpResponse.body<String>(),
                        statusCode,
                        "Status Code: ${httpResponse.status.value}"
                    )
                }
            } catch (e: Throwable) {
                Timber.e(e)
                when (e) {
                    is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                    is JsonConvertException ->
                        if (httpResponse != null && httpResponse.status.isSuccess()) {
                            ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                        } else {
                            ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                        }
                    is HttpExceptions -> {
                        val statusCode = e.response.status.value
                        ApiResponse.Error.HttpError(e.response.body<String>(), statusCode, e.message)
                    }
                    is ResponseException -> try {
                        // The server describes the failure in an ErrorResponse body
                        val errorResponse =
                            json.decodeFromString(ErrorResponse.serializer(), e.response.bodyAsText())
                        ApiResponse.Error.HttpError(
                            errorResponse.error,
                            e.response.status.value,
                            errorResponse.msg
                        )
                    } catch (ex: Exception) {
                        Timber.e(ex)
                        ApiResponse.Error.GenericError(ex.message, ex.localizedMessage)
                    }
                    is SerializationException -> ApiResponse.Error.SerializationError(
                        e.message,
                        "Something went wrong"
                    )
                    is UnknownHostException -> ApiResponse.Error.SerializationError(
                        e.message,
                        "Internet connection issue or server down"
                    )
                    else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
                }
            }
            // Only a Success updates the flow; on error the local list is left exactly as before
            // the call.
            if (response is ApiResponse.Success) {
                response.body.data.let {
                    val createdTimeline = TimelineUiModel(it.id, it.name, it.startTime, it.endTime, it.breakReason)
                    // The created item is appended after the existing ones. The list is not
                    // re-sorted and not checked for an item with the same id, so a later
                    // fetchTimelines is what restores server order.
                    _timelines.value = _timelines.value + createdTimeline
                }
            }
            return response
        }

        // Update path, reached only when dto.id is non-null because the create branch returns
        // early.
        var httpResponse: HttpResponse? = null
        val response: ApiResponse<Response<TimelineCreateResponseDto>> = try {
            httpResponse = httpClient.request {
                contentType(ContentType.Application.Json)
                // For example dto.id "7" sends PUT to "timeline/7".
                url("$endpoint/${dto.id}")
                method = HttpMethod.Put
                setBody<Any>(dto)
            }
            if (httpResponse.status.value == 200) {
                ApiResponse.Success(httpResponse.body<Response<TimelineCreateResponseDto>>())
            } else {
                val statusCode = httpResponse.status.value
                ApiResponse.Error.HttpError(
                    httpResponse.body<String>(),
                    statusCode,
                    "Status Code: ${httpResponse.status.value}"
                )
            }
        } catch (e: Throwable) {
            Timber.e(e)
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is JsonConvertException ->
                    if (httpResponse != null && httpResponse.status.isSuccess()) {
                        ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                    } else {
                        ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                    }
                is HttpExceptions -> {
                    val statusCode = e.response.status.value
                    ApiResponse.Error.HttpError(e.response.body<String>(), statusCode, e.message)
                }
                is ResponseException -> try {
                    // The server describes the failure in an ErrorResponse body
                    val errorResponse = json.decodeFromString(ErrorResponse.serializer(), e.response.bodyAsText())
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
        // On a successful update the matching local entry is swapped; on error the old entry
        // stays.
        if (response is ApiResponse.Success) {
            response.body.data.let {
                val updatedTimeline = TimelineUiModel(it.id, it.name, it.startTime, it.endTime, it.breakReason)
                // Matching uses the request's dto.id, not the id in the reply. If no local item
                // has that id, the list is returned unchanged and the updated timeline does not
                // appear until the next fetch.
                _timelines.value = _timelines.value.map { timeline ->
                    if (timeline.id == dto.id) updatedTimeline else timeline
                }
            }
        }
        return response
    }

    /**
     * Deletes a timeline on the server and, on success, drops it from the local timelines flow.
     */
    suspend fun removeTimeline(id: String): ApiResponse<Response<TimelineDeleteResponseDto>> {
        var httpResponse: HttpResponse? = null
        val response: ApiResponse<Response<TimelineDeleteResponseDto>> = try {
            httpResponse = httpClient.request {
                contentType(ContentType.Application.Json)
                // The id goes straight into the path, for example "timeline/42" for id "42".
                url("$endpoint/$id")
                method = HttpMethod.Delete
            }
            // A delete answered with 204 and no body is not treated as success, because only 200
            // with a decodable Response counts.
            if (httpResponse.status.value == 200) {
                ApiResponse.Success(httpResponse.body<Response<TimelineDeleteResponseDto>>())
            } else {
                val statusCode = httpResponse.status.value
                ApiResponse.Error.HttpError(
                    httpResponse.body<String>(),
                    statusCode,
                    "Status Code: ${httpResponse.status.value}"
                )
            }
        } catch (e: Throwable) {
            Timber.e(e)
            when (e) {
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(e.message, null)
                is JsonConvertException ->
                    if (httpResponse != null && httpResponse.status.isSuccess()) {
                        ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                    } else {
                        ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                    }
                is HttpExceptions -> {
                    val statusCode = e.response.status.value
                    ApiResponse.Error.HttpError(e.response.body<String>(), statusCode, e.message)
                }
                is ResponseException -> try {
                    // The server describes the failure in an ErrorResponse body
                    val errorResponse = json.decodeFromString(ErrorResponse.serializer(), e.response.bodyAsText())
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
        // Removal happens only after a Success, so a failed delete keeps the item visible.
        if (response is ApiResponse.Success) {
            // Filters by the id the server returns, not the id passed in. For example, with local
            // ids [a, b, c] and a reply id of b, the flow becomes [a, c], and if no local id
            // matches, the list is unchanged.
            _timelines.value = timelines.value.filter { it.id != response.body.data.id }
        }
        return response
    }
}

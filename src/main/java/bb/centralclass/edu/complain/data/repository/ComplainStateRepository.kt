/*
 * Wraps the complaint endpoints of the shared Ktor client and turns every call into an ApiResponse
 * value instead of letting errors escape. Each method builds an HttpRequestBuilder with a relative
 * URL, runs it through HttpStatement, and accepts only status 200 as success. The same when-chain
 * in each method maps any thrown exception to an ApiResponse.Error subtype. getComplains also
 * publishes the mapped list into a Resource StateFlow. createComplain and updateStatus call
 * getComplains after a successful write, so observers of that flow see the refreshed list.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package bb.centralclass.edu.complain.data.repository

import io.ktor.client.HttpClient
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import timber.log.Timber
import bb.centralclass.edu.complain.data.model.ComplainDetailDto
import bb.centralclass.edu.complain.data.model.ComplainItemDto
import bb.centralclass.edu.complain.data.model.CreateComplainDto
import bb.centralclass.edu.complain.data.model.UpdateComplainStatusDto
import bb.centralclass.edu.complain.domain.model.Complain
import bb.centralclass.edu.complain.domain.model.ComplainAgainst
import bb.centralclass.edu.complain.domain.model.ComplainStatus
import bb.centralclass.edu.complain.domain.model.ComplainType
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.HttpExceptions
import bb.centralclass.edu.core.data.api.Resource
import bb.centralclass.edu.core.data.api.json
import bb.centralclass.edu.core.data.model.ErrorResponse
import bb.centralclass.edu.core.data.model.Response
import bb.centralclass.edu.core.data.utils.NameUtils
import io.ktor.client.call.body
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import io.ktor.client.request.setBody
import kotlinx.serialization.SerializationException
import java.net.UnknownHostException
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.JsonConvertException

class ComplainStateRepository(
    private val httpClient: HttpClient
) {
    /**
     * Holds the last complaint list result for observers; it starts as loading, so collectors see
     * a loading state before the first getComplains call finishes.
     */
    private val resourceState: MutableStateFlow<Resource<List<Complain>>> =
        MutableStateFlow(Resource.loading())
    /**
     * Read-only view of resourceState; only getComplains writes to the underlying flow, so UI code
     * observes it without being able to change it.
     */
    val flowMapper = resourceState.asStateFlow()


    /**
     * Posts a new complaint and returns the raw result of that POST; the list refresh it triggers
     * on success is not part of the returned value.
     */
    suspend fun createComplain(complain: CreateComplainDto): ApiResponse<Response<Unit>> {
        // Kept outside the try so the JsonConvertException branch can check whether a response had
        // already arrived before decoding failed.
        var httpResponse: HttpResponse? = null
        val response = try {
            val builder = HttpRequestBuilder()
            builder.contentType(ContentType.Application.Json)
            builder.url("complaint")
            builder.method = HttpMethod.Post
            // Only requests whose method carries a body get the payload attached
            if ((builder.method == HttpMethod.Post || builder.method == HttpMethod.Put || builder.method == HttpMethod.Patch) && complain != null) {
                builder.setBody(complain)
            }
            // A relative URL such as "complaint" relies on whatever default request settings the
            // injected client has; the builder sets no host itself.
            httpResponse = HttpStatement(builder, httpClient).execute()

            // Only exactly 200 counts as success; a 201 or 204, for example, becomes
            // HttpError(bodyText, 201, "Status Code: 201") even though it is a 2xx code.
            if (httpResponse.status.value == 200) {
                val response = httpResponse.body<Response<Unit>>()
                ApiResponse.Success(response)
            } else {
                ApiResponse.Error.HttpError(
                    httpResponse.body<String>(),
                    httpResponse.status.value,
                    "Status Code: ${httpResponse.status.value}"
                )
            }

        } catch (e: Throwable) {
            // Rethrowing keeps coroutine cancellation working; without this line a cancelled
            // caller would get a GenericError back and the coroutine would keep running.
            if (e is CancellationException) throw e
            Timber.e(e)
            // Branches are tested top to bottom and the first match wins, so a type that matches
            // more than one branch always gets the earlier mapping.
            when (e) {
                is ApiResponse.Error.ValidationException -> {
                    ApiResponse.Error.GenericError(e.message, null)
                }

                is JsonConvertException -> {
                    // A 2xx response whose body failed to decode is reported as JsonConvertError
                    // with the cause's message; a conversion failure with no response or a non-2xx
                    // status falls back to GenericError.
                    if (httpResponse != null && httpResponse.status.isSuccess()) {
                        ApiResponse.Error.JsonConvertError(
                            e.message, e.localizedMessage, e.cause?.message
                        )
                    } else {
                        ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                    }
                }

                is HttpExceptions -> {
                    // Reads the failed response body as plain text and reports it together with
                    // the status code.
                    ApiResponse.Error.HttpError(
                        e.response.body<String>(),
                        e.response.status.value,
                        e.message
                    )
                }

                is ResponseException -> {
                    // Ktor raises ResponseException for non-2xx responses when the client
                    // validates statuses. The body is then parsed as ErrorResponse so the server's
                    // msg and error fields reach the caller.
                    try {
                        val errorBody = e.response.bodyAsText()

                        val response = json.decodeFromString(ErrorResponse.serializer(), errorBody)

                        ApiResponse.Error.HttpError(
                            response.msg, e.response.status.value, response.error
                        )
                    } catch (e: Exception) {
                        // Here e is the inner exception from reading or parsing the error body, so
                        // the GenericError carries that message and not the original HTTP failure.
                        Timber.e(e)
                        ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                    }
                }

                is SerializationException -> {
                    ApiResponse.Error.SerializationError(e.message, "Something went wrong")
                }

                is UnknownHostException -> {
                    // A host lookup failure is reported as a SerializationError with a
                    // connectivity message, so callers telling network problems apart must check
                    // this message and not only the subtype.
                    ApiResponse.Error.SerializationError(
                        e.message, "Internet connection issue or server down"
                    )
                }

                else -> {
                    ApiResponse.Error.GenericError(e.message, "Something went wrong")
                }
            }
        }
        // getComplains suspends until the list is fetched and the state flow is updated, so the
        // refreshed list is already published when this method returns.
        if (response is ApiResponse.Success) {
            getComplains()
        }
        return response
    }


    /**
     * Fetches one complaint by id as a raw DTO. Unlike getComplains, it leaves the shared state
     * flow untouched, so detail lookups never disturb the list observers.
     */
    suspend fun getComplainDetail(id: String): ApiResponse<Response<ComplainDetailDto>> {
        var httpResponse: HttpResponse? = null
        return try {
            val builder = HttpRequestBuilder()
            builder.contentType(ContentType.Application.Json)
            // The id is placed into the path as given, with no encoding, so it must already be a
            // valid path segment.
            builder.url("complaint/$id")
            builder.method = HttpMethod.Get
            httpResponse = HttpStatement(builder, httpClient).execute()

            if (httpResponse.status.value == 200) {
                val response = httpResponse.body<Response<ComplainDetailDto>>()
                ApiResponse.Success(response)
            } else {
                ApiResponse.Error.HttpError(
                    httpResponse.body<String>(),
                    httpResponse.status.value,
                    "Status Code: ${httpResponse.status.value}"
                )
            }

        } catch (e: Throwable) {
            Timber.e(e)
            when (e) {
                is ApiResponse.Error.ValidationException -> {
                    ApiResponse.Error.GenericError(e.message, null)
                }

                is JsonConvertException -> {
                    if (httpResponse != null && httpResponse.status.isSuccess()) {
                        ApiResponse.Error.JsonConvertError(
                            e.message, e.localizedMessage, e.cause?.message
                        )
                    } else {
                        ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                    }
                }

                is HttpExceptions -> {
                    ApiResponse.Error.HttpError(
                        e.response.body<String>(),
                        e.response.status.value,
                        e.message
                    )
                }

                is ResponseException -> {
                    try {
                        val errorBody = e.response.bodyAsText()

                        val response = json.decodeFromString(ErrorResponse.serializer(), errorBody)

                        ApiResponse.Error.HttpError(
                            response.msg, e.response.status.value, response.error
                        )
                    } catch (e: Exception) {
                        Timber.e(e)
                        ApiResponse.Error.GenericError(e.message, e.localizedMessage)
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
                    ApiResponse.Error.GenericError(e.message, "Something went wrong")
                }
            }
        }
    }


    /**
     * Fetches all complaints, moves the state flow through loading and then to success or error,
     * and returns the raw API response whatever the mapping outcome.
     */
    suspend fun getComplains(): ApiResponse<Response<List<ComplainItemDto>>> {
        // Retry until the state swap succeeds
        do {
            // The value is read again on each pass, so the loop ends as soon as no other writer
            // changed the state between the read and the swap; the new value does not depend on
            // the old one.
            val current = resourceState.value
        } while (!resourceState.compareAndSet(current, Resource.loading()))

        // Declared before the try so the JsonConvertException branch can tell a decoding failure
        // of a received 2xx body from a failure that happened earlier.
        var httpResponse: HttpResponse? = null
        val response = try {
            val builder = HttpRequestBuilder()
            builder.contentType(ContentType.Application.Json)
            builder.url("complaint")
            builder.method = HttpMethod.Get
            httpResponse = HttpStatement(builder, httpClient).execute()

            // Any status other than 200 skips decoding, and the method reaches the error-state
            // update further down.
            if (httpResponse.status.value == 200) {
                val response = httpResponse.body<Response<List<ComplainItemDto>>>()
                ApiResponse.Success(response)
            } else {
                ApiResponse.Error.HttpError(
                    httpResponse.body<String>(),
                    httpResponse.status.value,
                    "Status Code: ${httpResponse.status.value}"
                )
            }

        } catch (e: Throwable) {
            Timber.e(e)
            when (e) {
                is ApiResponse.Error.ValidationException -> {
                    ApiResponse.Error.GenericError(e.message, null)
                }

                is JsonConvertException -> {
                    if (httpResponse != null && httpResponse.status.isSuccess()) {
                        ApiResponse.Error.JsonConvertError(
                            e.message, e.localizedMessage, e.cause?.message
                        )
                    } else {
                        ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                    }
                }

                is HttpExceptions -> {
                    ApiResponse.Error.HttpError(
                        e.response.body<String>(),
                        e.response.status.value,
                        e.message
                    )
                }

                is ResponseException -> {
                    try {
                        val errorBody = e.response.bodyAsText()

                        val response = json.decodeFromString(ErrorResponse.serializer(), errorBody)

                        ApiResponse.Error.HttpError(
                            response.msg, e.response.status.value, response.error
                        )
                    } catch (e: Exception) {
                        Timber.e(e)
                        ApiResponse.Error.GenericError(e.message, e.localizedMessage)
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
                    ApiResponse.Error.GenericError(e.message, "Something went wrong")
                }
            }
        }

        // The DTO list is converted to domain Complain objects here. The returned value stays the
        // DTO response whether or not the conversion succeeds.
        if (response is ApiResponse.Success) {
            val data = response.body
            // The mapping runs inside the loop, so it is recomputed if the swap fails because
            // another writer changed the state meanwhile.
            do {
                val current = resourceState.value
                // Only NullPointerException is caught. It comes from the !! after a failed enum
                // lookup, so one unmatched entry turns the whole list into an error state, and an
                // empty list maps to an empty success.
                val complains = try {
                    data.data.map {
                        // Type and status are matched on each entry's value, but against is matched
                        // on the entry's name. Any of the three without a match puts the state into
                        // an error instead of a list.
                        Complain(
                            id = it.id,
                            message = it.requestName,
                            type = ComplainType.entries.find { ct ->
                                ct.serialisedName == it.requestType
                            }!!,
                            against = ComplainAgainst.entries.find { ct ->
                                ct.name == it.against
                            }!!,
                            stayAnonymous = it.isStayAnonymous,
                            status = ComplainStatus.entries.find { cs ->
                                cs.serialisedName == it.status
                            }!!,
                            dateCreated = it.createdAt,
                            actionTakenBy = it.reviewBy?.let { inst ->
                                NameUtils.joinNames(inst.fName, null, inst.lName)
                            }
                        )
                    }
                } catch (e: NullPointerException) {
                    // The state gets a generic error with a null message, so the exception details
                    // reach only the log.
                    Timber.e(e)
                    null
                }
            } while (!resourceState.compareAndSet(
                    current,
                    if (complains != null) Resource.success(complains)
                    else Resource.error(ApiResponse.Error.GenericError(null, "Something went wrong"))
                )
            )
        }

        // Every error response, including HttpError for a non-200 status, is published unchanged
        // as the state's error. This replaces the loading state set at the start.
        if (response is ApiResponse.Error) {
            do {
                val current = resourceState.value
            } while (!resourceState.compareAndSet(current, Resource.error(response)))
        }
        return response
    }


    /**
     * Sends a status change with PUT and returns that result; on success it also refreshes the
     * shared list through getComplains before returning.
     */
    suspend fun updateStatus(complain: UpdateComplainStatusDto): ApiResponse<Response<Unit>> {
        var httpResponse: HttpResponse? = null
        val response = try {
            val builder = HttpRequestBuilder()
            builder.contentType(ContentType.Application.Json)
            // This path differs from createComplain's "complaint", so the update is a separate
            // endpoint and not a PUT to the collection URL.
            builder.url("complaint/status")
            builder.method = HttpMethod.Put
            // Only requests whose method carries a body get the payload attached
            if ((builder.method == HttpMethod.Post || builder.method == HttpMethod.Put || builder.method == HttpMethod.Patch) && complain != null) {
                builder.setBody(complain)
            }
            httpResponse = HttpStatement(builder, httpClient).execute()

            if (httpResponse.status.value == 200) {
                val response = httpResponse.body<Response<Unit>>()
                ApiResponse.Success(response)
            } else {
                ApiResponse.Error.HttpError(
                    httpResponse.body<String>(),
                    httpResponse.status.value,
                    "Status Code: ${httpResponse.status.value}"
                )
            }

        } catch (e: Throwable) {
            Timber.e(e)
            when (e) {
                is ApiResponse.Error.ValidationException -> {
                    ApiResponse.Error.GenericError(e.message, null)
                }

                is JsonConvertException -> {
                    if (httpResponse != null && httpResponse.status.isSuccess()) {
                        ApiResponse.Error.JsonConvertError(
                            e.message, e.localizedMessage, e.cause?.message
                        )
                    } else {
                        ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                    }
                }

                is HttpExceptions -> {
                    ApiResponse.Error.HttpError(
                        e.response.body<String>(),
                        e.response.status.value,
                        e.message
                    )
                }

                is ResponseException -> {
                    try {
                        val errorBody = e.response.bodyAsText()

                        val response = json.decodeFromString(ErrorResponse.serializer(), errorBody)

                        ApiResponse.Error.HttpError(
                            response.msg, e.response.status.value, response.error
                        )
                    } catch (e: Exception) {
                        Timber.e(e)
                        ApiResponse.Error.GenericError(e.message, e.localizedMessage)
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
                    ApiResponse.Error.GenericError(e.message, "Something went wrong")
                }
            }
        }
        // The refresh runs only on exactly a 200 response. Any failed update leaves the published
        // list as it was, with no loading state shown.
        if (response is ApiResponse.Success) {
            getComplains()
        }
        return response
    }

}

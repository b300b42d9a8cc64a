/*
 * Talks to the visitor endpoints through a Ktor HttpClient and keeps the visitor list as
 * observable state in stateHolder. fetchVisitorRecords marks the state as loading or refreshing,
 * sends the GET through sendRequest, and on success maps the DTOs to list items before publishing
 * them. On error it publishes the error instead. addVisitor, updateVisitor and deleteVisitor
 * refetch the list after a successful call, so observers of stateHolder see the change without
 * fetching it themselves. getVisitorDetail returns its result directly and leaves the list state
 * alone.
 */
package bb.centralclass.edu.visitorRecord.data.repository

import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.HttpExceptions
import bb.centralclass.edu.core.data.api.Resource
import bb.centralclass.edu.core.data.api.json
import bb.centralclass.edu.core.data.model.ErrorResponse
import bb.centralclass.edu.core.data.model.Response
import bb.centralclass.edu.visitorRecord.data.mapper.findVisitPurposeById
import bb.centralclass.edu.visitorRecord.data.model.AddVisitorRecordDto
import bb.centralclass.edu.visitorRecord.data.model.VisitorDetailDto
import bb.centralclass.edu.visitorRecord.data.model.VisitorRecordItemDto
import bb.centralclass.edu.visitorRecord.domain.model.VisitorRecordListItem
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

class VisitorRepository(
    private val httpClient: HttpClient
) {

    /**
     * Starts as loading, so observers see a loading state before the first fetch completes.
     */
    private val recordsState = MutableStateFlow(Resource.loading<List<VisitorRecordListItem>>())
    val stateHolder = recordsState.asStateFlow()

    suspend fun fetchVisitorRecords(): ApiResponse<Response<List<VisitorRecordItemDto>>> {
        // A refetch over a list that already loaded successfully is marked refreshing, while a
        // first load or a retry after an error is marked loading, so observers can tell the two
        // apart.
        if (stateHolder.value.isSuccess) recordsState.update { Resource.refreshing() }
        else recordsState.update { Resource.loading() }

        // The ApiResponse is returned unchanged, and `also` only mirrors it into recordsState. Any
        // ApiResponse that is neither Success nor Error leaves the state at loading or refreshing.
        return sendRequest<Response<List<VisitorRecordItemDto>>>("visitor", HttpMethod.Get)
            .also { result ->
                when (result) {
                    is ApiResponse.Success -> {
                        // Records whose purposeId matches no known purpose are left out of the list.
                        val listItems = result.body.data.mapNotNull { dto ->
                            val purpose = findVisitPurposeById(dto.purpose) ?: return@mapNotNull null
                            VisitorRecordListItem(
                                id = dto.id,
                                name = dto.visitorName,
                                date = dto.createdAt,
                                purpose = purpose
                            )
                        }
                        // Example: three DTOs, one of which has a purpose id that
                        // findVisitPurposeById cannot resolve, publish a list of two items.
                        recordsState.update { Resource.success(listItems) }
                    }

                    is ApiResponse.Error -> recordsState.update { Resource.error(result) }
                    else -> Unit
                }
            }
    }

    /**
     * The refetch finishes before this function returns, so the list state is already updated when
     * the caller gets the result. The refetch's own result is dropped, and its failure shows only
     * in stateHolder.
     */
    suspend fun addVisitor(dto: AddVisitorRecordDto?): ApiResponse<Response<Unit>> =
        sendRequest<Response<Unit>>("visitor", HttpMethod.Post, dto)
            .also { if (it is ApiResponse.Success) fetchVisitorRecords() }

    suspend fun getVisitorDetail(id: String): ApiResponse<Response<VisitorDetailDto>> =
        sendRequest("visitor/$id", HttpMethod.Get)

    suspend fun updateVisitor(
        id: String,
        dto: AddVisitorRecordDto?
    ): ApiResponse<Response<Unit>> =
        sendRequest<Response<Unit>>("visitor/$id", HttpMethod.Put, dto)
            .also { if (it is ApiResponse.Success) fetchVisitorRecords() }

    suspend fun deleteVisitor(id: String): ApiResponse<Response<Unit>> =
        sendRequest<Response<Unit>>("visitor/$id", HttpMethod.Delete)
            .also { if (it is ApiResponse.Success) fetchVisitorRecords() }

    // Sends a JSON request and maps the response, or any failure, to an ApiResponse.
    private suspend inline fun <reified T> sendRequest(
        path: String?,
        method: HttpMethod?,
        body: Any? = null
    ): ApiResponse<T> {
        // Declared outside the try so the catch block can check whether a response arrived before
        // JSON conversion failed.
        var response: HttpResponse? = null
        return try {
            response = httpClient.request {
                contentType(ContentType.Application.Json)
                if (path != null) {
                    // When path is null, the URL is left as the client configures it.
                    url(path)
                }
                if (method != null) {
                    this.method = method
                    // A body is attached only for POST, PUT and DELETE. Any body passed with GET
                    // is ignored.
                    if ((method == HttpMethod.Post || this.method == HttpMethod.Put ||
                                this.method == HttpMethod.Delete) && body != null
                    ) {
                        setBody(body)
                    }
                }
            }
            // Only exactly 200 counts as success. A 201 or 204 becomes an HttpError that carries
            // the raw body text, even though isSuccess would accept it.
            if (response.status.value != 200) {
                val statusCode = response.status.value
                val errorBody = response.body<String>()
                ApiResponse.Error.HttpError(errorBody, statusCode, "Status Code: ${response.status.value}")
            } else {
                ApiResponse.Success(response.body<T>())
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so coroutine cancellation still propagates instead of
            // turning into an error result.
            if (e is CancellationException) throw e
            Timber.e(e)
            when (e) {
                is ApiResponse.Error.ValidationException ->
                    ApiResponse.Error.GenericError(e.message, null)

                is JsonConvertException ->
                    if (response != null && response.status.isSuccess()) {
                        // The response had a success status, so the body did not match the type T
                        // that was asked for.
                        ApiResponse.Error.JsonConvertError(e.message, e.localizedMessage, e.cause?.message)
                    } else {
                        // With no response, or a non-success status, the conversion failure is
                        // reported as a generic error.
                        ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                    }

                is HttpExceptions -> {
                    val failedResponse = e.response
                    // HttpExceptions carries its response, so the status and raw body text are
                    // read from it directly.
                    val statusCode = failedResponse.status.value
                    val errorBody = failedResponse.body<String>()
                    ApiResponse.Error.HttpError(errorBody, statusCode, e.message)
                }

                is ResponseException ->
                    try {
                        val errorBody = e.response.bodyAsText()
                        // The error body is decoded as ErrorResponse to fill in the error and the
                        // message. A body that does not decode falls into the catch below.
                        val errorResponse = json.decodeFromString(ErrorResponse.serializer(), errorBody)
                        ApiResponse.Error.HttpError(
                            errorResponse.error,
                            e.response.status.value,
                            errorResponse.msg
                        )
                    } catch (parseError: Exception) {
                        // Cancellation raised while reading the error body is rethrown here too,
                        // for the same reason as above.
                        if (parseError is CancellationException) throw parseError
                        Timber.e(parseError)
                        ApiResponse.Error.GenericError(parseError.message, parseError.localizedMessage)
                    }

                is SerializationException ->
                    ApiResponse.Error.SerializationError(e.message, "Something went wrong")

                is UnknownHostException ->
                    ApiResponse.Error.SerializationError(e.message, "Internet connection issue or server down")

                else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
            }
        }
    }
}

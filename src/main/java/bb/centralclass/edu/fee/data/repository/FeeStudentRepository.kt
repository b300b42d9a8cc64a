/*
 * Talks to the fee endpoints through the injected HTTP client and keeps the latest fee student
 * list in an observable state flow. Posting a collection and fetching the list both turn the HTTP
 * outcome into an ApiResponse. Status 200 is decoded into the model, any other status becomes an
 * HttpError holding the raw body, and thrown exceptions are sorted by type into error variants. A
 * successful post triggers a fetch. Each fetch first marks the state as refreshing or loading,
 * then stores either the mapped list or the error, so collectors of state see every round trip.
 */
package bb.centralclass.edu.fee.data.repository

import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.HttpExceptions
import bb.centralclass.edu.core.data.api.Resource
import bb.centralclass.edu.core.data.api.json
import bb.centralclass.edu.core.data.model.ErrorResponse
import bb.centralclass.edu.core.data.model.Response
import bb.centralclass.edu.core.data.utils.NameUtils
import bb.centralclass.edu.fee.data.model.CollectFeeDto
import bb.centralclass.edu.fee.data.model.FeeStudentListItemDto
import bb.centralclass.edu.fee.presentation.model.FeeStudentListItem
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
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

class FeeStudentRepository(
    private val httpClient: HttpClient
) {
    /**
     * Starts as loading so collectors show progress before the first fetch finishes; within this
     * class only fetchFeeStudents writes it.
     */
    private val _state = MutableStateFlow<Resource<List<FeeStudentListItem>>>(Resource.loading())
    val state = _state.asStateFlow()

    /**
     * Sends the DTO as JSON and returns the mapped outcome. On Success it waits for a list reload
     * before returning, so the caller gets the result only after state has been updated.
     */
    suspend fun addUpdateFeeCollection(dto: CollectFeeDto):ApiResponse<Response<Unit>>{

        // Declared outside the try so the catch block can tell whether a response arrived before a
        // conversion failure; it stays null when the request itself throws.
        var response: HttpResponse? = null

        return try {
            val res = httpClient.post{
                contentType(ContentType.Application.Json)
                setBody<Any>(dto)
                url("fee/student")
            }
            response = res
            // Only exactly 200 counts as success. For example, a 201 or 204 goes to the else
            // branch and is reported as an HttpError even though it is a 2xx status.
            when(res.status.value){
                200->{
                    // If decoding fails here, the catch sees a JsonConvertException with response
                    // already set to this 200 response.
                    val body = res.body<Response<Unit>>()
                    ApiResponse.Success(body)
                }
                else->{
                    // Reads the body as plain text so any error payload is kept word for word in
                    // errorBody.
                    val body = res.body<String>()
                    ApiResponse.Error.HttpError(
                        code = res.status.value,
                        errorBody = body,
                        errorMessage = "Status Code: ${res.status.value}"
                    )
                }
            }
        }catch (e : Throwable){
            // Every throwable is logged and turned into an error value rather than rethrown, so
            // callers only ever receive an ApiResponse.
            Timber.e(e)
            when(e){
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(message = e.message, errorMessage = null)
                is JsonConvertException -> {
                    // A conversion failure on a successful response means the body did not match the model
                    if (response != null && response.status.isSuccess()) {
                        ApiResponse.Error.JsonConvertError(
                            message = e.message,
                            errorBody = e.localizedMessage,
                            errorMessage = e.cause?.message
                        )
                    } else {
                        // Reached when no response was stored, or when the stored one did not have
                        // a 2xx status.
                        ApiResponse.Error.GenericError(
                            e.message,
                            e.localizedMessage
                        )
                    }
                }
                is HttpExceptions -> {
                    // The failed response is taken from the exception, and its body is read as
                    // text for the error.
                    val res = e.response
                    val code = res.status.value
                    val body = res.body<String>()
                    ApiResponse.Error.HttpError(body, code = code, errorMessage = e.message)
                }
                is ResponseException -> {
                    try {
                        val errorBody =
                            e.response.bodyAsText()
                        // Tries to parse the server's error JSON as ErrorResponse so that its
                        // error and msg fields fill the HttpError. If the text has another shape,
                        // the inner catch reports a GenericError instead.
                        val responseBody = json.decodeFromString(ErrorResponse.serializer(), errorBody)
                        ApiResponse.Error.HttpError(
                            code = e.response.status.value,
                            errorBody = responseBody.error,
                            errorMessage = responseBody.msg
                        )

                    } catch (inner: Exception) {
                        Timber.e(inner)
                        ApiResponse.Error.GenericError(
                            message = inner.message,
                            errorMessage = inner.localizedMessage
                        )
                    }
                }

                is SerializationException ->ApiResponse.Error.SerializationError(
                    message = e.message,
                    errorMessage = "Something went wrong"
                )
                is UnknownHostException -> ApiResponse.Error.SerializationError(
                    message = e.message,
                    errorMessage = "Internet connection issue or server down"
                )
                else ->  ApiResponse.Error.GenericError(
                    message = e.message,
                    errorMessage = "Something went wrong"
                )
            }
        }.apply {
            // Reload the student list after a successful collection
            if (this is ApiResponse.Success) {
                // Runs inside apply, so the list is refetched on the same coroutine before the
                // post result is returned. The fetch's own return value is dropped and reaches
                // observers only through state.
                fetchFeeStudents()
            }
        }

    }

     /**
      * Performs a GET of the list, publishes progress and the outcome to state, and also returns
      * the ApiResponse to the caller.
      */
     suspend fun fetchFeeStudents(): ApiResponse<Response<List<FeeStudentListItemDto>>> {
        // If the last value was a success, the state moves to refreshing so existing data can stay
        // on screen. Otherwise, for example on the first call or after an error, it moves to
        // loading.
        if (_state.value.isSuccess){
            _state.update {
                Resource.refreshing()
            }
        }else{
            _state.update {
                Resource.loading()
            }
        }

        // Same role as in addUpdateFeeCollection: it lets the JsonConvertException branch tell a
        // malformed 2xx body apart from other failures.
        var response: HttpResponse? = null

        return try {
            val res = httpClient.get{
                contentType(ContentType.Application.Json)
                url("fee/student-list")
            }
            response = res
            when(res.status.value){
                200->{
                    val body = res.body<Response<List<FeeStudentListItemDto>>>()
                    ApiResponse.Success(body)
                }
                else->{
                    val body = res.body<String>()
                    ApiResponse.Error.HttpError(
                        code = res.status.value,
                        errorBody = body,
                        errorMessage = "Status Code: ${res.status.value}"
                    )
                }
            }
        }catch (e : Throwable){
            // Cancellation is rethrown so coroutine cancellation propagates instead of becoming an
            // error value; apply then never runs, and state keeps its loading or refreshing value.
            if (e is CancellationException) throw e
            Timber.e(e)
            when(e){
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(message = e.message, errorMessage = null)
                is JsonConvertException -> {
                    // A conversion failure on a successful response means the body did not match the model
                    if (response != null && response.status.isSuccess()) {
                        ApiResponse.Error.JsonConvertError(
                            message = e.message,
                            errorBody = e.localizedMessage,
                            errorMessage = e.cause?.message
                        )
                    } else {
                        ApiResponse.Error.GenericError(
                            e.message,
                            e.localizedMessage
                        )
                    }
                }
                is HttpExceptions -> {
                    // The failed response comes from the exception; its status code and text body
                    // are copied into the HttpError.
                    val res = e.response
                    val code = res.status.value
                    val body = res.body<String>()
                    ApiResponse.Error.HttpError(body, code = code, errorMessage = e.message)
                }
                is ResponseException -> {
                    try {
                        val errorBody =
                            e.response.bodyAsText()
                        // Parses the error body with the shared json instance; any failure while
                        // reading or parsing falls to the inner catch.
                        val responseBody = json.decodeFromString(ErrorResponse.serializer(), errorBody)
                        ApiResponse.Error.HttpError(
                            code = e.response.status.value,
                            errorBody = responseBody.error,
                            errorMessage = responseBody.msg
                        )

                    } catch (inner: Exception) {
                        Timber.e(inner)
                        ApiResponse.Error.GenericError(
                            message = inner.message,
                            errorMessage = inner.localizedMessage
                        )
                    }
                }

                is SerializationException ->ApiResponse.Error.SerializationError(
                    message = e.message,
                    errorMessage = "Something went wrong"
                )
                is UnknownHostException -> ApiResponse.Error.SerializationError(
                    message = e.message,
                    errorMessage = "Internet connection issue or server down"
                )
                else ->  ApiResponse.Error.GenericError(
                    message = e.message,
                    errorMessage = "Something went wrong"
                )
            }
        }.apply {
            // Maps each DTO into a presentation item. It joins the three name parts and uses empty
            // strings for classId and section when the class reference is null.
            if (this is ApiResponse.Success){
                _state.update {
                    Resource.success(
                        data = this.body.data.map {
                            FeeStudentListItem(
                                id = it.id,
                                name = NameUtils.joinNames(it.studentId.fName,it.studentId.mName,it.studentId.lName),
                                classId = it.classId?.id ?:"",
                                section = it.classId?.name ?:"",
                                normalPrice = it.specialPrice,
                                specialPrice = it.specialPrice,
                                collected = it.collectedAmount
                            )
                        }
                    )
                }
            }
            // Any error variant, whether it came from a non-200 status or from a caught exception,
            // is placed into state, so a failed refresh moves the state from refreshing to error.
            if (this is ApiResponse.Error){
                _state.update {
                    Resource.error(this)
                }
            }
        }
    }
}

/*
 * Sends the doubt requests through Ktor and turns each failure into an ApiResponse error value. It
 * creates doubts and comments as multipart forms, fetches the doubt list and fetches single
 * doubts. Only the list is kept: fetchDoubts moves the shared doubtsState from loading to success
 * or error, mapping each DTO to a DoubtListItem, and callers observe it through doubts. A
 * successful addDoubt runs fetchDoubts before it returns. Every request method follows the same
 * path: send the request, turn any status other than 200 into HttpError, decode the Response body,
 * and on a throw choose an error type by exception class.
 */
package bb.centralclass.edu.doubt.data.repository

import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.HttpExceptions
import bb.centralclass.edu.core.data.api.Resource
import bb.centralclass.edu.core.data.api.json
import bb.centralclass.edu.core.data.model.ErrorResponse
import bb.centralclass.edu.core.data.model.Response
import bb.centralclass.edu.doubt.data.model.DoubtDetailDto
import bb.centralclass.edu.doubt.data.model.DoubtListItemDto
import bb.centralclass.edu.doubt.domain.model.DoubtListItem
import bb.centralclass.edu.doubt.presentation.addDoubt.AddDoubtState
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.PartData
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.JsonConvertException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.SerializationException
import timber.log.Timber
import java.net.UnknownHostException

/**
 * All four request methods go through the injected httpClient with relative paths such as "doubt"
 * and "doubt/{id}". Only fetchDoubts, called directly or from addDoubt, writes the list state.
 */
class DoubtRepository(
    private val httpClient: HttpClient
) {

    /**
     * Starts as loading, and nothing in this class fetches on construction. It stays loading until
     * a caller runs fetchDoubts or a successful addDoubt.
     */
    private val doubtsState = MutableStateFlow<Resource<List<DoubtListItem>>>(Resource.loading())

    /**
     * Read-only view of doubtsState, so outside code can observe the list but only this class can
     * change it.
     */
    val doubts: StateFlow<Resource<List<DoubtListItem>>> = doubtsState.asStateFlow()

    /**
     * Posts a new doubt built from the form state and reloads the list only when the result is
     * Success. Every early return below is an error, so skipping the trailing also block never
     * skips a needed reload.
     */
    suspend fun addDoubt(
        addDoubtState: AddDoubtState,
    ): ApiResponse<Response<Unit>> {
        // Both flags are sent twice. stayAnonymous goes under isStayAnonymous through the Boolean
        // append overload and again as text under stayAnonymous. othersCanViewAndUpvote goes under
        // canViewOtherStudent and again under its own name.
        val multiPartFormData: List<PartData> = formData {
            append("question", addDoubtState.question)
            append("explain", addDoubtState.description)
            append("isStayAnonymous", addDoubtState.stayAnonymous)
            append("canViewOtherStudent", addDoubtState.othersCanViewAndUpvote)
            // When classx, subject or teacher is null, the safe call yields null and toString()
            // turns it into the text "null", which is sent as the field value.
            append("class", addDoubtState.classx?.value.toString())
            append("subject", addDoubtState.subject?.value.toString())
            append("teacher", addDoubtState.teacher?.id.toString())
            append("othersCanViewAndUpvote", addDoubtState.othersCanViewAndUpvote.toString())
            append("stayAnonymous", addDoubtState.stayAnonymous.toString())
        }
        val content = MultiPartFormDataContent(multiPartFormData)

        // Set right after the request returns, so the JsonConvertException branch can tell a
        // decode failure on a received success response from a failure that happened before any
        // response existed. It stays null if request itself throws.
        var httpResponse: HttpResponse? = null
        return try {
            val response = httpClient.request {
                contentType(ContentType.Application.Json)
                url("doubt")
                method = HttpMethod.Post
                setBody(content)
            }
            httpResponse = response
            // Only exactly 200 counts as success. A 201, for example, returns HttpError with the
            // raw body text, code 201 and errorMessage "Status Code: 201".
            if (response.status.value != 200) {
                return ApiResponse.Error.HttpError(
                    errorBody = response.body<String>(),
                    code = response.status.value,
                    errorMessage = "Status Code: ${response.status.value}"
                )
            }
            // Decoding into Response<Unit> can throw JsonConvertException. That exception is
            // handled below, where httpResponse is already set.
            val body = response.body<Response<Unit>>()
            ApiResponse.Success(body)
        } catch (e: Throwable) {
            // Every caught throwable is logged at info level, then mapped. The when takes the
            // first matching branch in the written order, so a type that matches several branches
            // gets the earliest one.
            Timber.i(e)
            when (e) {
                //Outgoing
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(message = e.message)
                //Incoming
                is JsonConvertException -> {
                    // True only when a response was received with a 2xx status, which means the
                    // body arrived but did not match the expected shape. That case becomes
                    // JsonConvertError carrying the cause's message. Otherwise the result is
                    // GenericError.
                    if (httpResponse?.status?.isSuccess() == true) {
                        ApiResponse.Error.JsonConvertError(
                            e.message,
                            e.localizedMessage,
                            e.cause?.message
                        )
                    } else {
                        ApiResponse.Error.GenericError(
                            message = e.message,
                            errorMessage = e.localizedMessage
                        )
                    }
                }

                is HttpExceptions -> {
                    // Listed before ResponseException, so a throwable that matches both is handled
                    // here. A throw while reading the body as String is not caught here and
                    // propagates to the caller.
                    return ApiResponse.Error.HttpError(
                        errorBody = e.response.body<String>(),
                        code = e.response.status.value,
                        errorMessage = e.message
                    )
                }

                is ResponseException -> {
                    // Reads the error body and decodes it with the shared json instance as
                    // ErrorResponse. For example, a 400 whose body decodes to error "E" and msg
                    // "M" becomes HttpError(errorBody = "E", code = 400, errorMessage = "M").
                    try {
                        val errorMessage = e.response.bodyAsText()
                        val error = json.decodeFromString(
                            ErrorResponse.serializer(),
                            errorMessage
                        )
                        return ApiResponse.Error.HttpError(
                            errorBody = error.error,
                            code = e.response.status.value,
                            errorMessage = error.msg
                        )
                    } catch (ex: Exception) {
                        // Reached when the body cannot be read or does not decode as
                        // ErrorResponse. The inner exception is logged at error level, and its
                        // messages, not the original ResponseException's, go into GenericError.
                        Timber.e(ex)
                        ApiResponse.Error.GenericError(
                            message = ex.message,
                            errorMessage = ex.localizedMessage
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

                else -> {
                    // Covers every throwable not matched above. The SerializationException and
                    // UnknownHostException branches both produce SerializationError and differ
                    // only in their errorMessage text.
                    return ApiResponse.Error.GenericError(
                        message = e.message,
                        errorMessage = "Something went wrong"
                    )
                }
            }
        }.also {
            // Reload the list once a doubt was added
            if (it is ApiResponse.Success) {
                // Awaited inline, so addDoubt returns only after the reload has finished. The
                // reload's own result is dropped, and a failed reload shows only as an error in
                // doubts.
                fetchDoubts()
            }
        }
    }

    /**
     * Unless cancelled, ends by moving `doubts` to success or error, because no branch here returns early. It
     * returns the raw DTO result, while the state holds mapped items.
     */
    suspend fun fetchDoubts(): ApiResponse<Response<List<DoubtListItemDto>>> {
        // Set first, so observers see loading for the whole request, including repeated calls.
        // When calls overlap, each writes loading and then its own result, and whichever finishes
        // last sets the final value.
        doubtsState.update { Resource.loading() }
        var httpResponse: HttpResponse? = null
        val response: ApiResponse<Response<List<DoubtListItemDto>>> =
            try {
                val response = httpClient.request {
                    contentType(ContentType.Application.Json)
                    url("doubt")
                    method = HttpMethod.Get
                }
                httpResponse = response
                // Unlike the other methods, this branch produces a value instead of returning.
                // Execution therefore always reaches the state update below, even for a status
                // such as 404.
                if (response.status.value != 200) {
                    ApiResponse.Error.HttpError(
                        errorBody = response.body<String>(),
                        code = response.status.value,
                        errorMessage = "Status Code: ${response.status.value}"
                    )
                } else {
                    val body = response.body<Response<List<DoubtListItemDto>>>()
                    ApiResponse.Success(body)
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown instead of being mapped, so the coroutine stops
                // normally. In that case doubts is left at the loading value set above.
                if (e is CancellationException) throw e
                // The remaining branches mirror addDoubt's mapping, but each yields a value into
                // response instead of returning early.
                Timber.i(e)
                when (e) {
                    //Outgoing
                    is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(message = e.message)
                    //Incoming
                    is JsonConvertException -> {
                        if (httpResponse?.status?.isSuccess() == true) {
                            ApiResponse.Error.JsonConvertError(
                                e.message,
                                e.localizedMessage,
                                e.cause?.message
                            )
                        } else {
                            ApiResponse.Error.GenericError(
                                message = e.message,
                                errorMessage = e.localizedMessage
                            )
                        }
                    }

                    is HttpExceptions -> {
                        // A throw while reading this body as String escapes fetchDoubts and leaves
                        // doubts at loading.
                        ApiResponse.Error.HttpError(
                            errorBody = e.response.body<String>(),
                            code = e.response.status.value,
                            errorMessage = e.message
                        )
                    }

                    is ResponseException -> {
                        // Same ErrorResponse decoding as in addDoubt. If the body is not valid
                        // ErrorResponse JSON, the code falls back to GenericError below.
                        try {
                            val errorMessage = e.response.bodyAsText()
                            val error = json.decodeFromString(
                                ErrorResponse.serializer(),
                                errorMessage
                            )
                            ApiResponse.Error.HttpError(
                                errorBody = error.error,
                                code = e.response.status.value,
                                errorMessage = error.msg
                            )
                        } catch (ex: Exception) {
                            Timber.e(ex)
                            ApiResponse.Error.GenericError(
                                message = ex.message,
                                errorMessage = ex.localizedMessage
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

                    else -> {
                        ApiResponse.Error.GenericError(
                            message = e.message,
                            errorMessage = "Something went wrong"
                        )
                    }
                }
            }
        // Copies the outcome into the shared state. The when covers the Success and Error branches
        // of ApiResponse.
        when (response) {
            is ApiResponse.Success -> {
                doubtsState.update {
                    // Maps data in order through mapToUi. An empty data list gives success with an
                    // empty list, not an error.
                    Resource.success(response.body.data.map { dto ->
                        mapToUi(dto)
                    })
                }
            }

            is ApiResponse.Error -> {
                // The whole ApiResponse error is stored, so observers can read its code and
                // messages from doubts.
                doubtsState.update { Resource.error(response) }
            }
        }
        // Returns the unmapped DTO result, so callers that need the raw fields can still use it.
        return response
    }

    /**
     * Fetches one doubt with a GET on doubt/{id}, with id placed into the path as given. It uses
     * the same status check and exception mapping as addDoubt, and the result is returned only; it
     * never touches doubts.
     */
    suspend fun getDoubtDetail(id: String): ApiResponse<Response<DoubtDetailDto>> {
        var httpResponse: HttpResponse? = null
        return try {
            val response = httpClient.request {
                contentType(ContentType.Application.Json)
                url("doubt/$id")
                method = HttpMethod.Get
            }
            httpResponse = response
            // Any status other than 200 returns HttpError with the raw body text before any decode
            // is attempted.
            if (response.status.value != 200) {
                return ApiResponse.Error.HttpError(
                    errorBody = response.body<String>(),
                    code = response.status.value,
                    errorMessage = "Status Code: ${response.status.value}"
                )
            }
            // Decodes into Response<DoubtDetailDto>. A shape mismatch on this 200 response lands
            // in the JsonConvertError branch below.
            val body = response.body<Response<DoubtDetailDto>>()
            ApiResponse.Success(body)
        } catch (e: Throwable) {
            Timber.i(e)
            when (e) {
                //Outgoing
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(message = e.message)
                //Incoming
                is JsonConvertException -> {
                    // httpResponse is non-null here only if the request returned, which separates
                    // a bad body on a received response from an earlier failure.
                    if (httpResponse?.status?.isSuccess() == true) {
                        ApiResponse.Error.JsonConvertError(
                            e.message,
                            e.localizedMessage,
                            e.cause?.message
                        )
                    } else {
                        ApiResponse.Error.GenericError(
                            message = e.message,
                            errorMessage = e.localizedMessage
                        )
                    }
                }

                is HttpExceptions -> {
                    // The body text is read again from the exception's own response. This path
                    // never uses the httpResponse captured above.
                    return ApiResponse.Error.HttpError(
                        errorBody = e.response.body<String>(),
                        code = e.response.status.value,
                        errorMessage = e.message
                    )
                }

                is ResponseException -> {
                    // Error bodies that fail to decode fall to the GenericError fallback below,
                    // which logs the inner exception.
                    try {
                        val errorMessage = e.response.bodyAsText()
                        val error = json.decodeFromString(
                            ErrorResponse.serializer(),
                            errorMessage
                        )
                        return ApiResponse.Error.HttpError(
                            errorBody = error.error,
                            code = e.response.status.value,
                            errorMessage = error.msg
                        )
                    } catch (ex: Exception) {
                        Timber.e(ex)
                        ApiResponse.Error.GenericError(
                            message = ex.message,
                            errorMessage = ex.localizedMessage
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

                else -> {
                    return ApiResponse.Error.GenericError(
                        message = e.message,
                        errorMessage = "Something went wrong"
                    )
                }
            }
        }
    }

    /**
     * Copies the scalar fields unchanged. From classX and subject it keeps only the name, wrapping
     * each in DoubtListItem's own Class and Subject types.
     */
    private fun mapToUi(dto: DoubtListItemDto): DoubtListItem =
        DoubtListItem(
            classX = DoubtListItem.Class(dto.classX.name),
            createdAt = dto.createdAt,
            doubtStatus = dto.doubtStatus,
            id = dto.id,
            question = dto.question,
            subject = DoubtListItem.Subject(dto.subject.name),
            totalComments = dto.totalComments,
            totalLikes = dto.totalLikes
        )

    /**
     * Sends a PUT to doubt/{id}/comment with a single comment form field. Unlike addDoubt, it does
     * not call fetchDoubts, so totalComments in doubts stays at its last fetched value.
     */
    suspend fun postComment(id: String, comment: String): ApiResponse<Response<Unit>> {
        val multiPartFormData: List<PartData> = formData {
            append("comment", comment)
        }
        val content = MultiPartFormDataContent(multiPartFormData)

        // Used as in the other methods: it is set only once the request returns, so the
        // JsonConvertException branch can check the status.
        var httpResponse: HttpResponse? = null
        return try {
            val response =
                httpClient.request {
                    contentType(ContentType.Application.Json)
                    url("doubt/$id/comment")
                    method = HttpMethod.Put
                    setBody(content)
                }
            httpResponse = response
            // For example, a 204 reply returns HttpError with code 204 and errorMessage "Status
            // Code: 204", even though 204 is a success status.
            if (response.status.value != 200) {
                return ApiResponse.Error.HttpError(
                    errorBody = response.body<String>(),
                    code = response.status.value,
                    errorMessage = "Status Code: ${response.status.value}"
                )
            }
            // Decodes into Response<Unit>. Only the wrapper fields need to match, since the
            // payload type is Unit.
            val body = response.body<Response<Unit>>()
            ApiResponse.Success(body)
        } catch (e: Throwable) {
            Timber.i(e)
            when (e) {
                //Outgoing
                is ApiResponse.Error.ValidationException -> ApiResponse.Error.GenericError(message = e.message)
                //Incoming
                is JsonConvertException -> {
                    // A decode failure after a 2xx reply becomes JsonConvertError. Otherwise it is
                    // reported as GenericError with the exception's messages.
                    if (httpResponse?.status?.isSuccess() == true) {
                        ApiResponse.Error.JsonConvertError(
                            e.message,
                            e.localizedMessage,
                            e.cause?.message
                        )
                    } else {
                        ApiResponse.Error.GenericError(
                            message = e.message,
                            errorMessage = e.localizedMessage
                        )
                    }
                }

                is HttpExceptions -> {
                    // Checked before ResponseException, exactly as in the other methods, so the
                    // branch order must stay the same in all four copies.
                    return ApiResponse.Error.HttpError(
                        errorBody = e.response.body<String>(),
                        code = e.response.status.value,
                        errorMessage = e.message
                    )
                }

                is ResponseException -> {
                    // Reads and decodes the error body as ErrorResponse, returning its error and
                    // msg together with the status code.
                    try {
                        val errorMessage = e.response.bodyAsText()
                        val error = json.decodeFromString(
                            ErrorResponse.serializer(),
                            errorMessage
                        )
                        return ApiResponse.Error.HttpError(
                            errorBody = error.error,
                            code = e.response.status.value,
                            errorMessage = error.msg
                        )
                    } catch (ex: Exception) {
                        // Logged at error level, unlike the info-level log for the original
                        // throwable above.
                        Timber.e(ex)
                        ApiResponse.Error.GenericError(
                            message = ex.message,
                            errorMessage = ex.localizedMessage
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

                else -> {
                    // Catch-all. The caller sees the fixed text "Something went wrong", and the
                    // exception's message goes into message.
                    return ApiResponse.Error.GenericError(
                        message = e.message,
                        errorMessage = "Something went wrong"
                    )
                }
            }
        }
    }
}

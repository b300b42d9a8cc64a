/*
 * Wraps the slide endpoints of a Ktor HttpClient and turns every outcome into an ApiResponse
 * value. Each public suspend method sets a relative path, a verb and a content type on an
 * HttpRequestBuilder, then runs it through HttpStatement. Status 200 is decoded into the expected
 * Response type and wrapped in Success. Any other status becomes HttpError carrying the raw body
 * text. Thrown exceptions go to errorHandler, which sorts them by type into Error variants, and
 * generic covers a failure while decoding an error body.
 */
package bb.centralclass.edu.slider.data.repository

import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.HttpExceptions
import bb.centralclass.edu.core.data.api.json
import bb.centralclass.edu.core.data.model.ErrorResponse
import bb.centralclass.edu.core.data.model.Response
import bb.centralclass.edu.core.utils.FileUtils
import bb.centralclass.edu.slider.data.model.CreateSlideRequestDto
import bb.centralclass.edu.slider.data.model.SlideDetailDto
import bb.centralclass.edu.slider.data.model.SlideListItemDto
import android.net.Uri
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.JsonConvertException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import timber.log.Timber
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds no state besides the injected client, so calls are independent and each one builds a fresh
 * request.
 */
class SlideRepository(
    private val httpClient: HttpClient,
) {


    // Add a new slide, or update it when the dto carries an id
    suspend fun addSlide(
        dto: CreateSlideRequestDto,
    ): ApiResponse<Response<SlideDetailDto>> {

        // Declared outside the try so errorHandler can still see a response that arrived before a
        // later step threw, for example when decoding a 200 body fails.
        var result: HttpResponse? = null

        val formData = formData {
            // tryCreateFilePart can return null, and in that case no image part is sent at all.
            val imageFile = FileUtils.tryCreateFilePart(
                key = "image",
                uri = Uri.parse(dto.image)
            )

            if (imageFile != null)
                append(imageFile)

            // Null fields are left out of the form, so the request carries only the fields that
            // are set on the dto.
            if (dto.title != null)
                append("title", dto.title)

            if (dto.link != null)
                append("link", dto.link)

            if (dto.sliderFor != null)
                append("sliderFor", dto.sliderFor)
        }

        return try {
            result = HttpStatement(
                HttpRequestBuilder().apply {
                    contentType(ContentType.MultiPart.FormData)
                    // The id picks both path and verb: id "7" gives PUT slider/7, and a null id
                    // gives POST slider.
                    url(if (dto.id != null) "slider/${dto.id}" else "slider")
                    method = if (dto.id != null) HttpMethod.Put else HttpMethod.Post
                    // The body is only attached for POST, PUT and DELETE
                    if (method == HttpMethod.Post || method == HttpMethod.Put || method == HttpMethod.Delete) {
                        setBody(MultiPartFormDataContent(formData))
                    }
                },
                httpClient
            )
                .execute()

            // Only exactly 200 counts as success. Any other code, including another 2xx, is
            // returned as HttpError with the body read as a String.
            if (result.status.value == 200) {
                ApiResponse.Success(result.body<Response<SlideDetailDto>>())
            } else {
                ApiResponse.Error.HttpError(
                    result.body<String>(),
                    result.status.value,
                    "Status Code: ${result.status.value}"
                )
            }

        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation keeps propagating instead of being turned into an
            // error value.
            throw e
        } catch (e: Throwable) {
            errorHandler(e, result)
        }
    }


    /**
     * Sends DELETE slider/{id} with no body and, on 200, decodes the reply into the same Response
     * of SlideDetailDto that addSlide uses.
     */
    suspend fun deleteSlide(id: String): ApiResponse<Response<SlideDetailDto>> {
        var result: HttpResponse? = null
        return try {

            result = HttpStatement(
                HttpRequestBuilder().apply {
                    contentType(ContentType.Application.Json)
                    url("slider/$id")
                    method = HttpMethod.Delete
                },
                httpClient
            ).execute()

            if (result.status.value == 200) {
                ApiResponse.Success(result.body<Response<SlideDetailDto>>())
            } else {
                ApiResponse.Error.HttpError(
                    result.body<String>(),
                    result.status.value,
                    "Status Code: ${result.status.value}"
                )
            }
        } catch (e: Throwable) {
            // This catch has no separate CancellationException branch, so a cancellation reaches
            // errorHandler and comes back through its else branch as GenericError. The same holds
            // for the three methods below.
            errorHandler(e, result)
        }
    }


    /**
     * Fetches one slide with GET slider/{id}, with the same 200-or-HttpError mapping as the
     * methods above.
     */
    suspend fun findSlideById(id: String): ApiResponse<Response<SlideDetailDto>> {
        var result: HttpResponse? = null
        return try {

            result = HttpStatement(
                HttpRequestBuilder().apply {
                    contentType(ContentType.Application.Json)
                    url("slider/$id")
                    method = HttpMethod.Get
                },
                httpClient
            ).execute()

            if (result.status.value == 200) {
                ApiResponse.Success(result.body<Response<SlideDetailDto>>())
            } else {
                ApiResponse.Error.HttpError(
                    result.body<String>(),
                    result.status.value,
                    "Status Code: ${result.status.value}"
                )
            }
        } catch (e: Throwable) {
            errorHandler(e, result)
        }
    }


    /**
     * Fetches the full list with GET slider and decodes it into a Response of SlideListItemDto
     * list.
     */
    suspend fun getSlides(): ApiResponse<Response<List<SlideListItemDto>>> {
        var result: HttpResponse? = null
        return try {

            result = HttpStatement(
                HttpRequestBuilder().apply {
                    contentType(ContentType.Application.Json)
                    url("slider")
                    method = HttpMethod.Get
                },
                httpClient
            ).execute()

            if (result.status.value == 200) {
                ApiResponse.Success(result.body<Response<List<SlideListItemDto>>>())
            } else {
                ApiResponse.Error.HttpError(
                    result.body<String>(),
                    result.status.value,
                    "Status Code: ${result.status.value}"
                )
            }
        } catch (e: Throwable) {
            errorHandler(e, result)
        }
    }


    /**
     * Same as getSlides but requests slider/for, decoding the same list shape.
     */
    suspend fun getMySlides(): ApiResponse<Response<List<SlideListItemDto>>> {
        var result: HttpResponse? = null
        return try {

            result = HttpStatement(
                HttpRequestBuilder().apply {
                    contentType(ContentType.Application.Json)
                    url("slider/for")
                    method = HttpMethod.Get
                },
                httpClient
            ).execute()

            if (result.status.value == 200) {
                ApiResponse.Success(result.body<Response<List<SlideListItemDto>>>())
            } else {
                ApiResponse.Error.HttpError(
                    result.body<String>(),
                    result.status.value,
                    "Status Code: ${result.status.value}"
                )
            }
        } catch (e: Throwable) {
            errorHandler(e, result)
        }
    }


    /** Generic Error Handlers **/
    private suspend fun errorHandler(
        e: Throwable,
        result: HttpResponse? = null,
    ): ApiResponse.Error {
        // Every throwable is logged here before it is classified, so the logs show the original
        // exception even when the returned error message is a fixed string.
        Timber.e(e)

        // Branches are tested top to bottom and the first matching type wins.
        // SerializationException becomes SerializationError with a fixed message.
        // UnknownHostException also becomes SerializationError, with a connectivity message.
        // Anything else becomes GenericError.
        when (e) {
            is ApiResponse.Error.ValidationException -> return ApiResponse.Error.GenericError(e.message, null)

            is JsonConvertException -> return if (result != null && result.status.isSuccess()) {
                // JsonConvertError is returned only when a response exists and its status is 2xx,
                // meaning the server answered successfully but the body did not fit the target
                // type. With no response or a non-2xx status, the same exception becomes
                // GenericError.
                ApiResponse.Error.JsonConvertError(
                    message = e.message,
                    errorBody = e.localizedMessage,
                    errorMessage = e.cause?.message
                )
            } else {
                ApiResponse.Error.GenericError(e.message, e.localizedMessage)
            }

            is HttpExceptions -> return ApiResponse.Error.HttpError(
                errorBody = e.response.body<String>(),
                code = e.response.status.value,
                errorMessage = e.message
            )

            is ResponseException -> return try {
                // The error body is parsed as ErrorResponse with the shared json instance, and its
                // error and msg fields fill the HttpError. If the body is not in that shape,
                // decoding throws and the catch below hands the exception to generic.
                val errorResponse = json.decodeFromString<ErrorResponse>(e.response.bodyAsText())
                ApiResponse.Error.HttpError(
                    errorBody = errorResponse.error,
                    code = e.response.status.value,
                    errorMessage = errorResponse.msg
                )
            } catch (ex: Exception) {
                generic(ex)
            }

            is SerializationException -> return ApiResponse.Error.SerializationError(
                message = e.message,
                errorMessage = "Something went wrong"
            )

            is UnknownHostException -> return ApiResponse.Error.SerializationError(
                message = e.message,
                errorMessage = "Internet connection issue or server down"
            )

            else -> return ApiResponse.Error.GenericError(
                message = e.message,
                errorMessage = "Something went wrong"
            )
        }
    }

    /**
     * Logs a second time and wraps the exception's message and localized message in GenericError.
     * It is used only when decoding an error body itself fails.
     */
    private fun generic(e: Exception): ApiResponse.Error {
        Timber.e(e)

        return ApiResponse.Error.GenericError(
            message = e.message,
            errorMessage = e.localizedMessage
        )
    }
}

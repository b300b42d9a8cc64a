@file:OptIn(ExperimentalStdlibApi::class)

package bb.centralclass.edu.complain.data.repository

import L4.D_2
import M8.f_2
import T8.Q
import Z8.d_2
import b9.b_2
import b9.i_2
import bb.centralclass.edu.appUpdate.data.RouteBuilder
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
import bb.centralclass.edu.core.data.api.apiJson
import bb.centralclass.edu.core.data.model.ErrorResponse
import bb.centralclass.edu.core.data.model.Response
import bb.centralclass.edu.core.data.utils.NameUtils
import com.bumptech.glide.c_2
import e9.w_2
import fb.M_2
import fb.S_2
import fb.c0_2
import ob.g_2
import java.net.UnknownHostException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Holds one shared complaint-list state. getComplains is the only writer, and createComplain and
 * updateStatus refresh it after a success.
 */
class ComplainStateRepository(
    private val httpClient: f_2
) {
    /**
     * Starts at loading, so observers see loading before the first getComplains call finishes.
     * Only getComplains writes to it.
     */
    private val resourceState: c0_2<Resource<*, ApiResponse.Error>> =
        S_2.b(Resource.loading())
    val flowMapper = M_2(resourceState)


    suspend fun createComplain(complain: CreateComplainDto): ApiResponse<Response<Unit>> {
        // Declared outside the try so the catch can tell whether a response had arrived before the
        // failure. It stays null when the request itself threw.
        var httpResponse: b_2? = null
        val response = try {
            val builder = d_2()
            a.a_2.r(builder, e9.d_2.a)
            M9.a_2.V(builder, "complaint")
            builder.b = w_2.c
            // Only requests whose method carries a body get the payload attached
            if ((builder.b == w_2.c || builder.b == w_2.d || builder.b == w_2.e) && complain != null) {
                builder.d = complain
                builder.a(c_2.T(Any::class, typeOf<Any>(), typeOf<Any>().javaType))
            }
            httpResponse = i_2(builder, httpClient).b()

            // Only exactly 200 counts as success. Any other code, including other 2xx codes,
            // becomes an HttpError carrying the raw body text and the code.
            if (httpResponse.g().h == 200) {
                val response = httpResponse.c().b(
                    c_2.T(Response::class, typeOf<Response<Unit>>(), typeOf<Response<Unit>>().javaType)
                ) as Response<Unit>
                ApiResponse.Success(response)
            } else {
                ApiResponse.Error.HttpError(
                    httpResponse.c().b(c_2.T(String::class, typeOf<String>(), typeOf<String>().javaType)) as String,
                    httpResponse.g().h,
                    "Status Code: ${httpResponse.g().h}"
                )
            }

        } catch (e: Throwable) {
            // Every failure is logged before it is mapped, including ones that end up as generic
            // errors.
            RouteBuilder.logError(Yb.a_2.a, e)
            when (e) {
                is ApiResponse.Error.ValidationException -> {
                    ApiResponse.Error.GenericError(e.message, null)
                }

                is g9.f_2 -> {
                    // A conversion error is reported only when a response was received and passes
                    // the c_2.C check. Otherwise the same exception is reported as a generic
                    // error.
                    if (httpResponse != null && c_2.C(httpResponse.g())) {
                        ApiResponse.Error.JsonConvertError(
                            e.message, e.localizedMessage, e.cause?.message
                        )
                    } else {
                        ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                    }
                }

                is HttpExceptions -> {
                    ApiResponse.Error.HttpError(
                        e.response.c().b(c_2.T(String::class, typeOf<String>(), typeOf<String>().javaType)) as String,
                        e.response.g().h,
                        e.errorMessage
                    )
                }

                is Q -> {
                    try {
                        // The error body is read as text and parsed as an ErrorResponse, so its
                        // message and error fields are surfaced instead of the raw body.
                        val errorBody = H2.f_2.n(e.h, ab.a_2.a) as String

                        val response = apiJson.a(errorBody, ErrorResponse.serializer())

                        ApiResponse.Error.HttpError(
                            response.message, e.h.g().h, response.error
                        )
                    } catch (e: Exception) {
                        D_2.g()
                        ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                    }
                }

                is g_2 -> {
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
        // A successful create re-fetches the whole list so the shared state includes the new
        // complaint. The refresh result is not returned. Callers only get this call's own
        // response, even if the refresh fails.
        if (response is ApiResponse.Success) {
            getComplains()
        }
        return response
    }


    /**
     * Returns the detail directly and never touches resourceState, so fetching one complaint
     * leaves the shared list state as it was.
     */
    suspend fun getComplainDetail(id: String): ApiResponse<Response<ComplainDetailDto>> {
        var httpResponse: b_2? = null
        return try {
            val builder = d_2()
            a.a_2.r(builder, e9.d_2.a)
            M9.a_2.V(builder, "complaint/$id")
            // Uses a different method from createComplain's and updateStatus's, and that method is
            // not in the body-carrying set, so no payload is attached here.
            builder.b = w_2.b
            httpResponse = i_2(builder, httpClient).b()

            if (httpResponse.g().h == 200) {
                val response = httpResponse.c().b(
                    c_2.T(
                        Response::class,
                        typeOf<Response<ComplainDetailDto>>(),
                        typeOf<Response<ComplainDetailDto>>().javaType
                    )
                ) as Response<ComplainDetailDto>
                ApiResponse.Success(response)
            } else {
                ApiResponse.Error.HttpError(
                    httpResponse.c().b(c_2.T(String::class, typeOf<String>(), typeOf<String>().javaType)) as String,
                    httpResponse.g().h,
                    "Status Code: ${httpResponse.g().h}"
                )
            }

        } catch (e: Throwable) {
            RouteBuilder.logError(Yb.a_2.a, e)
            when (e) {
                is ApiResponse.Error.ValidationException -> {
                    ApiResponse.Error.GenericError(e.message, null)
                }

                is g9.f_2 -> {
                    if (httpResponse != null && c_2.C(httpResponse.g())) {
                        ApiResponse.Error.JsonConvertError(
                            e.message, e.localizedMessage, e.cause?.message
                        )
                    } else {
                        ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                    }
                }

                is HttpExceptions -> {
                    ApiResponse.Error.HttpError(
                        e.response.c().b(c_2.T(String::class, typeOf<String>(), typeOf<String>().javaType)) as String,
                        e.response.g().h,
                        e.errorMessage
                    )
                }

                is Q -> {
                    try {
                        val errorBody = H2.f_2.n(e.h, ab.a_2.a) as String

                        val response = apiJson.a(errorBody, ErrorResponse.serializer())

                        ApiResponse.Error.HttpError(
                            response.message, e.h.g().h, response.error
                        )
                    } catch (e: Exception) {
                        D_2.g()
                        ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                    }
                }

                is g_2 -> {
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


    suspend fun getComplains(): ApiResponse<Response<List<ComplainItemDto>>> {
        // Retry until the state swap succeeds
        do {
            // The state is set to loading before the request, so observers see loading for the
            // whole refresh, including refreshes started by createComplain and updateStatus.
            val current = resourceState.value
        } while (!resourceState.i(current, Resource.loading()))

        var httpResponse: b_2? = null
        val response = try {
            val builder = d_2()
            a.a_2.r(builder, e9.d_2.a)
            M9.a_2.V(builder, "complaint")
            builder.b = w_2.b
            httpResponse = i_2(builder, httpClient).b()

            if (httpResponse.g().h == 200) {
                val response = httpResponse.c().b(
                    c_2.T(
                        Response::class,
                        typeOf<Response<List<ComplainItemDto>>>(),
                        typeOf<Response<List<ComplainItemDto>>>().javaType
                    )
                ) as Response<List<ComplainItemDto>>
                ApiResponse.Success(response)
            } else {
                ApiResponse.Error.HttpError(
                    httpResponse.c().b(c_2.T(String::class, typeOf<String>(), typeOf<String>().javaType)) as String,
                    httpResponse.g().h,
                    "Status Code: ${httpResponse.g().h}"
                )
            }

        } catch (e: Throwable) {
            RouteBuilder.logError(Yb.a_2.a, e)
            when (e) {
                is ApiResponse.Error.ValidationException -> {
                    ApiResponse.Error.GenericError(e.message, null)
                }

                is g9.f_2 -> {
                    if (httpResponse != null && c_2.C(httpResponse.g())) {
                        ApiResponse.Error.JsonConvertError(
                            e.message, e.localizedMessage, e.cause?.message
                        )
                    } else {
                        ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                    }
                }

                is HttpExceptions -> {
                    ApiResponse.Error.HttpError(
                        e.response.c().b(c_2.T(String::class, typeOf<String>(), typeOf<String>().javaType)) as String,
                        e.response.g().h,
                        e.errorMessage
                    )
                }

                is Q -> {
                    try {
                        val errorBody = H2.f_2.n(e.h, ab.a_2.a) as String

                        val response = apiJson.a(errorBody, ErrorResponse.serializer())

                        ApiResponse.Error.HttpError(
                            response.message, e.h.g().h, response.error
                        )
                    } catch (e: Exception) {
                        D_2.g()
                        ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                    }
                }

                is g_2 -> {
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

        if (response is ApiResponse.Success) {
            val data = response.data
            // The list does not depend on current, so each retry of this loop rebuilds the same
            // list before the swap is tried again.
            do {
                val current = resourceState.value
                val complains = data.data.map {
                    // Type and status are matched on each entry's value, but against is matched on
                    // the entry's name. Any of the three without a match throws here, outside the
                    // try, so the exception leaves getComplains and the state stays at loading.
                    Complain(
                        id = it.id,
                        content = it.content,
                        type = ComplainType.entries.find { ct ->
                            ct.value == it.type
                        }!!,
                        against = ComplainAgainst.entries.find { ct ->
                            ct.name == it.against
                        }!!,
                        updatedOn = it.updatedOn,
                        status = ComplainStatus.entries.find { cs ->
                            cs.value == it.status
                        }!!,
                        createdOn = it.createdOn,
                        instituteName = it.reviewBy?.let { inst ->
                            NameUtils.joinNames(inst.fName, null, inst.lName)
                        }
                    )
                }
            } while (!resourceState.i(current, Resource.success(complains)))
        }

        if (response is ApiResponse.Error) {
            // On failure the state holds the error response itself, which replaces the earlier
            // list until the next successful refresh.
            do {
                val current = resourceState.value
            } while (!resourceState.i(current, Resource.error(response)))
        }
        return response
    }


    suspend fun updateStatus(complain: UpdateComplainStatusDto): ApiResponse<Response<Unit>> {
        var httpResponse: b_2? = null
        val response = try {
            val builder = d_2()
            a.a_2.r(builder, e9.d_2.a)
            M9.a_2.V(builder, "complaint/status")
            // A different method from createComplain, but still in the body-carrying set, so the
            // status payload is attached.
            builder.b = w_2.d
            // Only requests whose method carries a body get the payload attached
            if ((builder.b == w_2.c || builder.b == w_2.d || builder.b == w_2.e) && complain != null) {
                builder.d = complain
                builder.a(c_2.T(Any::class, typeOf<Any>(), typeOf<Any>().javaType))
            }
            httpResponse = i_2(builder, httpClient).b()

            if (httpResponse.g().h == 200) {
                val response = httpResponse.c().b(
                    c_2.T(Response::class, typeOf<Response<Unit>>(), typeOf<Response<Unit>>().javaType)
                ) as Response<Unit>
                ApiResponse.Success(response)
            } else {
                ApiResponse.Error.HttpError(
                    httpResponse.c().b(c_2.T(String::class, typeOf<String>(), typeOf<String>().javaType)) as String,
                    httpResponse.g().h,
                    "Status Code: ${httpResponse.g().h}"
                )
            }

        } catch (e: Throwable) {
            RouteBuilder.logError(Yb.a_2.a, e)
            when (e) {
                is ApiResponse.Error.ValidationException -> {
                    ApiResponse.Error.GenericError(e.message, null)
                }

                is g9.f_2 -> {
                    if (httpResponse != null && c_2.C(httpResponse.g())) {
                        ApiResponse.Error.JsonConvertError(
                            e.message, e.localizedMessage, e.cause?.message
                        )
                    } else {
                        ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                    }
                }

                is HttpExceptions -> {
                    ApiResponse.Error.HttpError(
                        e.response.c().b(c_2.T(String::class, typeOf<String>(), typeOf<String>().javaType)) as String,
                        e.response.g().h,
                        e.errorMessage
                    )
                }

                is Q -> {
                    try {
                        val errorBody = H2.f_2.n(e.h, ab.a_2.a) as String

                        val response = apiJson.a(errorBody, ErrorResponse.serializer())

                        ApiResponse.Error.HttpError(
                            response.message, e.h.g().h, response.error
                        )
                    } catch (e: Exception) {
                        D_2.g()
                        ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                    }
                }

                is g_2 -> {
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
        // A successful status change re-fetches the list so the shared state shows the new status.
        // The refresh outcome never changes what this call returns.
        if (response is ApiResponse.Success) {
            getComplains()
        }
        return response
    }

}

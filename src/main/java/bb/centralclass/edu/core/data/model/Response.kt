/*
 * Generic serializable reply wrapping data of type T; msg becomes "success" when absent from
 * input.
 */
package bb.centralclass.edu.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Response<T>(
    val code: Int,
    val data: T,
    val error: String?,
    val msg: String = "success"
)

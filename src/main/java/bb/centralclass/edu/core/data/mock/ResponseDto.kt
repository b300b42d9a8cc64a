/*
 * Generic serializable envelope pairing a numeric code and message with typed data.
 */
package bb.centralclass.edu.core.data.mock

import kotlinx.serialization.Serializable

@Serializable
data class ResponseDto<T>(
    val code: Int,
    val msg: String,
    val data: T
)

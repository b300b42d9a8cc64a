/*
 * Generic serializable response envelope: numeric code, message, optional error, and a payload
 * nested under data.result.
 */
package bb.centralclass.edu.classes.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ResponseResult<T>(
    val code: Int,
    val data: DataDto<T>,
    val error: String?,
    val msg: String
) {
    @Serializable
    data class DataDto<T>(val result: T)
}

/*
 * Serializable error payload carrying a numeric code, a message and nullable error text.
 */
package bb.centralclass.edu.core.data.mock

import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponseDto(
    val code: Int,
    val msg: String,
    val error: String?
)

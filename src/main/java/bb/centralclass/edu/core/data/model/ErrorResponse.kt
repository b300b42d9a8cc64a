/*
 * Serializable error reply carrying a numeric code, optional error text and a message.
 */
package bb.centralclass.edu.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(
    val code: Int,
    val error: String?,
    val msg: String,
)

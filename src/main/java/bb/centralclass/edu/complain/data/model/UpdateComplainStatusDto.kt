/*
 * Serializable request body that sets a complaint's status; cancelReason defaults to null.
 */
package bb.centralclass.edu.complain.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateComplainStatusDto(
    val complaintId: String,
    val status: String,
    val cancelReason: String? = null
)

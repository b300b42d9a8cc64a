/*
 * Serializable request body for creating a complaint; selectTeacher may be null.
 */
package bb.centralclass.edu.complain.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateComplainDto(
    val against: String,
    val isStayAnonymous: Boolean,
    val requestName: String,
    val requestType: String,
    val selectTeacher: String?
)

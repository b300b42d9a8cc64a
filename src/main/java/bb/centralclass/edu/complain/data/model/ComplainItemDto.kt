/*
 * Serializable shape of one complaint record as read from JSON, with an optional nested reviewer.
 */
package bb.centralclass.edu.complain.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "_id" fills id, and selectTeacher, status and reviewBy may arrive as null.
 */
@Serializable
data class ComplainItemDto(
    val against: String,
    val createdAt: String,
    @SerialName("_id") val id: String,
    val instituteLink: String,
    val isStayAnonymous: Boolean,
    val requestName: String,
    val requestType: String,
    val selectTeacher: String?,
    val updatedAt: String,
    val status: String?,
    val reviewBy: ReviewByDto?
) {
    /**
     * Reviewer's first and last name, with "_id" mapped to id.
     */
    @Serializable
    data class ReviewByDto(
        val fName: String,
        @SerialName("_id") val id: String,
        val lName: String
    )
}

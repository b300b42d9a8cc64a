/*
 * Models the JSON for one complaint's detail view, decoded with kotlinx.serialization: a wrapper
 * pairs the complaint with a server-sent flag, and nested classes describe the linked people. Each
 * "_id" key maps to a Kotlin id property.
 */
package bb.centralclass.edu.complain.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * showButton is taken from the payload as is; nothing here computes it.
 */
@Serializable
data class ComplainDetailDto(
    val complaint: ComplaintDto,
    val showButton: Boolean
) {
    /**
     * Nullable fields accept JSON null, but with no default values their keys must still be
     * present under default Json settings.
     */
    @Serializable
    data class ComplaintDto(
        val against: String,
        val againstBy: AgainstByDto?,
        val cancelReason: String?,
        val createdAt: String,
        @SerialName("_id") val id: String,
        val instituteLink: String,
        val isStayAnonymous: Boolean,
        val requestName: String,
        val requestType: String,
        val reviewBy: ReviewByDto?,
        val selectTeacher: String?,
        val status: String,
        val submittedBy: SubmittedByDto,
        val submittedByType: String,
        val teacherId: String?,
        val updatedAt: String
    ) {
        @Serializable
        data class AgainstByDto(
            val fName: String,
            @SerialName("_id") val id: String,
            val image: String?,
            val lName: String,
            val mName: String?,
            val number: String?
        )

        /**
         * Unlike the other two person shapes, it has no number.
         */
        @Serializable
        data class ReviewByDto(
            val fName: String,
            @SerialName("_id") val id: String,
            val image: String?,
            val lName: String,
            val mName: String?
        )

        /**
         * submittedBy is non-null, so a null value here fails decoding.
         */
        @Serializable
        data class SubmittedByDto(
            val fName: String,
            @SerialName("_id") val id: String,
            val image: String?,
            val lName: String,
            val mName: String?,
            val number: String?,
            val gender: String?,
            val userType: String?
        )
    }
}

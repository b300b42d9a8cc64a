/*
 * Immutable records describing one complaint in full, with each related person held as a nested
 * name record and a showButton flag kept beside it.
 */
package bb.centralclass.edu.complain.domain.model

/**
 * showButton is stored next to the complaint; nothing in this type derives it from the complaint's
 * fields.
 */
data class ComplainDetail(
    val complaint: Complaint,
    val showButton: Boolean,
) {

    /**
     * againstBy, reviewBy, teacherId and selectTeacher are nullable, while submittedBy is
     * required, so every complaint has a submitter record.
     */
    data class Complaint(
        val against: ComplainAgainst,
        val againstBy: AgainstBy?,
        val cancelReason: String?,
        val createdAt: String,
        val id: String,
        val instituteLink: String,
        val isStayAnonymous: Boolean,
        val message: String,
        val type: ComplainType,
        val reviewBy: ReviewBy?,
        val selectTeacher: String?,
        val status: ComplainStatus,
        val submittedBy: SubmittedBy,
        val submittedByType: String,
        val teacherId: String?,
        val updatedAt: String,
    ) {

        /**
         * Only fName, id and lName are required; image, mName and number may be null.
         */
        data class AgainstBy(
            val fName: String,
            val id: String,
            val image: String?,
            val lName: String,
            val mName: String?,
            val number: String?,

            )

        /**
         * Of the three person records, only this one carries gender and userType.
         */
        data class SubmittedBy(
            val fName: String,
            val id: String,
            val image: String?,
            val lName: String,
            val mName: String?,
            val number: String?,
            val gender: String?,
            val userType: String?,

            )

        /**
         * Unlike the other person records, this one has no number field.
         */
        data class ReviewBy(
            val fName: String,
            val id: String,
            val image: String?,
            val lName: String,
            val mName: String?,
        )


    }
}

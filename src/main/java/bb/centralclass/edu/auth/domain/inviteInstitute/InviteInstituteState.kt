/*
 * Immutable snapshot of the invite form: five entered fields plus submitting and success flags.
 */
package bb.centralclass.edu.auth.domain.inviteInstitute

data class InviteInstituteState(
    val instituteName: String = "",
    val officeStaffName: String = "",
    val officeMobileNumber: String = "",
    val yourName: String = "",
    val yourMobile: String = "",
    val isSubmitting: Boolean = false,
    val success: Boolean = false
) {
    /**
     * Set at construction, so each copy() recomputes it. The staff name is not required here.
     */
    val canSubmit: Boolean = instituteName.isNotEmpty()
            && officeMobileNumber.isNotEmpty()
            && yourName.isNotEmpty()
            && yourMobile.isNotEmpty()
            && !isSubmitting
}

/*
 * Actions the invite form can send: an edit to each of its five text fields, or Submit.
 */
package bb.centralclass.edu.auth.domain.inviteInstitute

sealed class InviteInstituteEvent {
    data class UpdateInstituteName(val name: String) : InviteInstituteEvent()
    data class UpdateStaffName(val name: String) : InviteInstituteEvent()
    data class UpdateStaffNumber(val number: String) : InviteInstituteEvent()
    data class UpdateYourName(val name: String) : InviteInstituteEvent()
    data class UpdateYourNumber(val number: String) : InviteInstituteEvent()
    data object Submit : InviteInstituteEvent()
}

/*
 * Submits the invite form on the view model's scope. It marks the state as submitting, builds a
 * request from the current field values and sends it through the institute repository. Either
 * outcome clears the submitting flag. An error shows a short toast, while success sets the success
 * flag.
 */
package bb.centralclass.edu.auth.domain.inviteInstitute

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.auth.data.model.institute.InstituteInviteRequestDto
import bb.centralclass.edu.core.data.api.ApiResponse
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun InviteInstituteViewModel.handleEven() = viewModelScope.launch {
    state.update { it.copy(isSubmitting = true) }
    // Read after the update, so this snapshot already has isSubmitting set.
    val s = state.value
    when (val response = instituteRepository.inviteInstitute(
        request = InstituteInviteRequestDto(
            instituteName = s.instituteName,
            staffName = s.officeStaffName,
            staffNumber = s.officeMobileNumber,
            userName = s.yourName,
            userNumber = s.yourMobile
        )
    )) {
        is ApiResponse.Error -> {
            state.update { it.copy(isSubmitting = false) }
            Toast.makeText(
                application,
                "Something went wrong",
                Toast.LENGTH_SHORT,
            ).show()
        }
        is ApiResponse.Success -> {
            state.update { it.copy(isSubmitting = false, success = true) }
        }
    }
}

/*
 * Keeps the invite form state in one flow. handleEven updates the mutable flow using the
 * repository and application held here, while uiState is a read-only view of it.
 */
package bb.centralclass.edu.auth.domain.inviteInstitute

import android.app.Application
import androidx.lifecycle.ViewModel
import bb.centralclass.edu.auth.data.repository.InstituteRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class InviteInstituteViewModel(
    val instituteRepository: InstituteRepository,
    val application: Application,
) : ViewModel() {

    val state = MutableStateFlow(InviteInstituteState())
    val uiState = state.asStateFlow()
}

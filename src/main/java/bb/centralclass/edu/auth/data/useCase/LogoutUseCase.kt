/*
 * Ends a session by clearing the stored login state, then drops the cached profile.
 */
package bb.centralclass.edu.auth.data.useCase

import bb.centralclass.edu.core.data.repository.LoginStateRepository
import bb.centralclass.edu.home.data.repository.ProfileRepository

class LogoutUseCase (
    private val loginStateRepository: LoginStateRepository,
    private val profileRepository: ProfileRepository
){
    suspend operator fun invoke() {
        loginStateRepository.logout()
        // Runs only after logout() returns, since that call can suspend.
        profileRepository.mutableProfile.value = null
    }
}

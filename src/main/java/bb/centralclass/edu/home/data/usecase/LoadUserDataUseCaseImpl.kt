/*
 * Fetches the profile and, on success, records the login with the given token, returning the
 * outcome as a Result that LoadAppDataUseCase unwraps.
 */
package bb.centralclass.edu.home.data.usecase

import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.model.Response
import bb.centralclass.edu.core.data.repository.LoginStateRepository
import bb.centralclass.edu.home.data.repository.ProfileRepository

class LoadUserDataUseCaseImpl(
    private val loginStateRepository: LoginStateRepository,
    private val profileRepository: ProfileRepository
) {

    suspend operator fun invoke(token: String): Result<Unit> {
        return runCatching {
            val profile = profileRepository.getProfile()
            if (profile is ApiResponse.Success) {
                val profileResponse: Response<*> = profile.body
                loginStateRepository.login(token)
            }
            // An error response becomes a failed Result, while a response that is neither Success
            // nor Error returns success without logging in.
            if (profile is ApiResponse.Error) {
                throw Exception("Error Loading Profile")
            }
        }
    }
}

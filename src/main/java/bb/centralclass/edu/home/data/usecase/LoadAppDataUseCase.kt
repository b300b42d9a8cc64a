/*
 * Runs the app's startup load in a fixed order: onboardings, states, videos and timeline icons,
 * then user data if a token is stored, then an update check. The first throw stops the remaining
 * steps and becomes an error state in the shared AppErrorStateRepository, and
 * RetryLoadAppDataUseCase reruns this class from there.
 */
package bb.centralclass.edu.home.data.usecase

import bb.centralclass.edu.appUpdate.data.AppUpdateRepository
import bb.centralclass.edu.core.data.api.throwableMessage
import bb.centralclass.edu.core.data.localData.LocalStorage
import bb.centralclass.edu.core.data.repository.AcademyVideoRepository
import bb.centralclass.edu.core.data.repository.OnboardingRepository
import bb.centralclass.edu.core.data.repository.StateRepository
import bb.centralclass.edu.home.data.repository.AppErrorStateRepository
import bb.centralclass.edu.home.presentation.AppErrorState
import bb.centralclass.edu.shift.data.repository.TimelineRepository

class LoadAppDataUseCase(
    private val onboardingRepository: OnboardingRepository,
    private val localStorage: LocalStorage,
    private val stateRepository: StateRepository,
    private val appErrorStateRepository: AppErrorStateRepository,
    private val timelineRepository: TimelineRepository,
    private val loadUserDataUseCase: LoadUserDataUseCaseImpl,
    private val videoRepository: AcademyVideoRepository,
    private val appUpdateRepository: AppUpdateRepository
) {

    suspend operator fun invoke() {
        runCatching {
            onboardingRepository.fetchOnboardings()
            stateRepository.fetchStates()
            videoRepository.fetchVideos()
            timelineRepository.fetchTimelineIcons()

            // User data is only loaded when a session token is stored
            localStorage.preferences.getString("auth_token", null)?.let {
                // getOrThrow turns a failed Result into a throw, so a profile failure ends the
                // load here, skips the update check and reaches onFailure.
                loadUserDataUseCase(it).getOrThrow()
            }

            appUpdateRepository.checkUpdate()
        }.onSuccess {
            // Success replaces any earlier error or retrying copy with a fresh default instance.
            appErrorStateRepository.errorState.value = AppErrorState()
        }.onFailure {
            // The caught throwable's message becomes the detail text, and the exception is not
            // rethrown, so callers of invoke never see it.
            appErrorStateRepository.errorState.value = AppErrorState(
                true,
                "Error loading application",
                it.throwableMessage(),
                "Try Again"
            )
        }
    }
}

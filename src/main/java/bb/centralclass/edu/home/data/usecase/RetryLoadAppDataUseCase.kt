/*
 * Marks the current error state as retrying, waits 1200 ms, then reruns the full app load, whose
 * outcome overwrites that state.
 */
package bb.centralclass.edu.home.data.usecase

import bb.centralclass.edu.home.data.repository.AppErrorStateRepository
import kotlinx.coroutines.delay

class RetryLoadAppDataUseCase(
    private val appErrorStateRepository: AppErrorStateRepository,
    private val loadAppDataUseCase: LoadAppDataUseCase
) {

    suspend operator fun invoke() {
        val errorState = appErrorStateRepository.errorState
        errorState.value = errorState.value.copy(retrying = true)
        delay(1200)
        loadAppDataUseCase()
    }
}

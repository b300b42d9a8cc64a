/*
 * Loads the initial app data once, when the view model is created, and clears a splash flag after
 * that load returns. retry runs the retry use case and clears the same flag. Login, error and
 * update states come straight from their repositories for the UI to observe.
 */
package bb.centralclass.edu.home.presentation.mainActivity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.appUpdate.data.AppUpdateRepository
import bb.centralclass.edu.core.data.repository.LoginStateRepository
import bb.centralclass.edu.home.data.repository.AppErrorStateRepository
import bb.centralclass.edu.home.data.usecase.LoadAppDataUseCase
import bb.centralclass.edu.home.data.usecase.RetryLoadAppDataUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MainActivityViewModel @Inject constructor(
    private val loadAppDataUseCase: LoadAppDataUseCase,
    private val retryLoadAppDataUseCase: RetryLoadAppDataUseCase,
    loginStateRepository: LoginStateRepository,
    appErrorStateRepository: AppErrorStateRepository,
    appUpdateRepository: AppUpdateRepository
) : ViewModel() {

    /**
     * Starts true so the splash stays up. The code here only sets it to false, both in init and in
     * retry, and never sets it back to true.
     */
    private val splashVisibleState = MutableStateFlow(true)
    val splashVisibleFlow = splashVisibleState.asStateFlow()

    init {
        viewModelScope.launch {
            loadAppDataUseCase()
            splashVisibleState.value = false
        }
    }

    val loginState = loginStateRepository.isLoggedIn
    val appErrorState = appErrorStateRepository.errorState
    val appUpdateState = appUpdateRepository.state

    /**
     * Each call launches a new coroutine and repeated calls are not merged, so several quick calls
     * run the retry use case several times.
     */
    fun retry() {
        viewModelScope.launch {
            retryLoadAppDataUseCase()
            splashVisibleState.value = false
        }
    }

}

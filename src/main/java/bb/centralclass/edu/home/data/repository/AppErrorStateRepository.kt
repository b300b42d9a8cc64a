package bb.centralclass.edu.home.data.repository

import bb.centralclass.edu.home.presentation.AppErrorState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Callers read and replace the error state through errorState.
 */
class AppErrorStateRepository {
    private val mutableErrorState = MutableStateFlow(AppErrorState())
    val errorState = mutableErrorState
}

package bb.centralclass.edu.home.data.repository

import bb.centralclass.edu.home.presentation.AppErrorState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Callers get a read-only view; only this class can replace the error state.
 */
class AppErrorStateRepository {
    private val mutableErrorState = MutableStateFlow(AppErrorState())
    val errorState = mutableErrorState.asStateFlow()
}

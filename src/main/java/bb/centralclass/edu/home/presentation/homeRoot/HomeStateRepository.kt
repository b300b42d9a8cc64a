package bb.centralclass.edu.home.presentation.homeRoot

import bb.centralclass.edu.core.data.model.ConfettiState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class HomeStateRepository {

    /**
     * Only this class can change the confetti state, which starts at Idle.
     */
    private val _confettiState = MutableStateFlow<ConfettiState>(ConfettiState.Idle)
    val readOnlyConfettiState = _confettiState.asStateFlow()

}

package bb.centralclass.edu.home.presentation.homeRoot

import bb.centralclass.edu.core.data.model.ConfettiState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class HomeStateRepository {

    /**
     * Starts at Idle; creating an institute sets it to Started (CreateInstituteViewModel).
     */
    val confettiState = MutableStateFlow<ConfettiState>(ConfettiState.Idle)
    val readOnlyConfettiState = confettiState.asStateFlow()

}

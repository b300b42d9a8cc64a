/*
 * Owns the front-office state and reacts to screen events. State lives in a private mutable flow,
 * while collectors only get a read-only view of it.
 */
package bb.centralclass.edu.home.presentation.frontOffice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FrontOfficeViewModel(

) : ViewModel() {

    private val _state: MutableStateFlow<FrontOfficeState> = MutableStateFlow(FrontOfficeState())
    val state = _state.asStateFlow()

    fun onEvent(event: FrontOfficeEvent) {
        when (event) {
            is FrontOfficeEvent.LoadData -> {
                // Work launched in viewModelScope is cancelled when the view model is cleared.
                viewModelScope.launch {
                }
            }
        }
    }

}

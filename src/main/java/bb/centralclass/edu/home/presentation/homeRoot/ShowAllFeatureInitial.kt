/*
 * Creates a new MutableState holding false on every call, so each caller gets its own flag.
 */
package bb.centralclass.edu.home.presentation.homeRoot

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ShowAllFeatureInitial : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}

package bb.centralclass.edu.core.utils.jetpack

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * Written from its callers (the reject sheets pad their content by it): the soft keyboard's current
 * height, 0.dp while it is hidden.
 */
@Composable
fun rememberKeyboardHeight(): State<Dp> {
    val density = LocalDensity.current
    val bottom = WindowInsets.ime.getBottom(density)
    return rememberUpdatedState(with(density) { bottom.toDp() })
}

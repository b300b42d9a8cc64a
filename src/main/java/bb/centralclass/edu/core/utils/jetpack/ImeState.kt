package bb.centralclass.edu.core.utils.jetpack

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

/**
 * Whether the soft keyboard (IME) is shown, kept current by an [ImeVisibilityListener] on the view's
 * layout passes while the caller is composed.
 */
@Composable
fun rememberImeState(): State<Boolean> {
    val imeState = remember { mutableStateOf<Any>(false) }
    val view = LocalView.current
    DisposableEffect(view) {
        val listener = ImeVisibilityListener(view, imeState, 0)
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
    return remember { derivedStateOf { imeState.value == true } }
}

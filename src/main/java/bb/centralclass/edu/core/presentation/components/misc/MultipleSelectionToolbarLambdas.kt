package bb.centralclass.edu.core.presentation.components.misc

import C5.u0_2
import Jb.d_2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Each string is the icon's content description, which accessibility services read aloud.
 */
internal object MultipleSelectionToolbarLambdas {
    val lambda1: @Composable () -> Unit = { Icon(u0_2.F(), "Cancel") }
    val lambda2: @Composable () -> Unit = { Icon(d_2.x(), "Delete Selected") }
}

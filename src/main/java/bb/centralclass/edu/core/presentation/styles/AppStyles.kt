package bb.centralclass.edu.core.presentation.styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import S.q2_2
import S.r2_2

object AppStyles {

    /**
     * Composable, so it can only be called during composition.
     */
    @Composable
    fun getAppStyle(): q2_2 {
        return r2_2.a(Color.i)
    }
}

package bb.centralclass.edu.home.presentation.components

import androidx.compose.runtime.Composer

/**
 * Has the shape of a composable lambda: a Composer plus a changed-flags Int.
 */
class MenuSelectedVectorContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Opens the restart group and then always fails.
        composer.startRestartGroup(-1102914397)
        throw NullPointerException()
    }
}

package bb.centralclass.edu.core.presentation.components.sheets

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProgressBotomSheetKt {
    private val progressSheetContent: @Composable () -> Unit = {  }
    
    /**
     * Returns the same stored lambda on every call, so it is never re-created.
     */
    fun getProgressSheetContent(): @Composable () -> Unit = progressSheetContent
}

package bb.centralclass.edu.core.presentation.components.sheets

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSuccessBotomSheetKt {
    private val successSheetContent: @Composable () -> Unit = {  }
    
    /**
     * Returns the same stored lambda on every call, so it is never re-created.
     */
    fun getSuccessSheetContent(): @Composable () -> Unit = successSheetContent
}

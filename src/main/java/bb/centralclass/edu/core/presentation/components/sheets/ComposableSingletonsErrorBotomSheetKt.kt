package bb.centralclass.edu.core.presentation.components.sheets

import androidx.compose.runtime.Composable

internal object ComposableSingletonsErrorBotomSheetKt {
    private val errorSheetContent: @Composable () -> Unit = {  }
    
    /**
     * Returns the same stored lambda on every call, so it is never re-created.
     */
    fun getErrorSheetContent(): @Composable () -> Unit = errorSheetContent
}

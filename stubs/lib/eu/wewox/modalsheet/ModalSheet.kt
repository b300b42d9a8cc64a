// Stand-in for the wewox ModalSheet library (eu.wewox.modalsheet), which no registry here serves: only the
// member the app calls. A modal bottom sheet shown while `visible` is true, built on material3's
// ModalBottomSheet; when `cancelable`, a swipe, scrim tap or back press reports `onVisibleChange(false)` and
// then `onDismiss`, otherwise the sheet stays until the caller hides it.
package eu.wewox.modalsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalSheet(
    visible: Boolean,
    onVisibleChange: (Boolean) -> Unit,
    cancelable: Boolean = true,
    onDismiss: (() -> Unit)? = null,
    shape: Shape = BottomSheetDefaults.ExpandedShape,
    backgroundColor: Color = BottomSheetDefaults.ContainerColor,
    scrimColor: Color = BottomSheetDefaults.ScrimColor,
    content: @Composable ColumnScope.() -> Unit,
) {
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { cancelable || it != SheetValue.Hidden },
    )
    if (!visible) return
    ModalBottomSheet(
        onDismissRequest = {
            onVisibleChange(false)
            onDismiss?.invoke()
        },
        sheetState = sheetState,
        shape = shape,
        containerColor = backgroundColor,
        scrimColor = scrimColor,
        properties = ModalBottomSheetProperties(shouldDismissOnBackPress = cancelable),
        content = content,
    )
}

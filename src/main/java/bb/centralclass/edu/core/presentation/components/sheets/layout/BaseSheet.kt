/*
 * Drives a Material 3 ModalBottomSheet from a caller-held isVisible flag. Whenever the flag
 * changes, a LaunchedEffect animates the sheet state to shown or hidden, and the sheet is composed
 * only while that state reports it visible. A user dismissal first animates the hide and only then
 * calls onDismissRequest, so the caller can clear its flag once the animation has finished.
 */
package bb.centralclass.edu.core.presentation.components.sheets.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BaseSheet(
    isVisible: Boolean,
    onDismissRequest: (() -> Unit)?,
    skipPartiallyExpanded: Boolean = true,
    confirmValueChange: (SheetValue) -> Boolean = { true },
    content: @Composable () -> Unit
) {
    // Animations start in this remembered scope, so a restarting LaunchedEffect does not cancel an
    // animation that is already running.
    val animationJob = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = skipPartiallyExpanded,
        confirmValueChange = confirmValueChange
    )
    LaunchedEffect(isVisible) {
        when(isVisible) {
            true -> animationJob.launch { sheetState.show() }
            else -> animationJob.launch { sheetState.hide() }
        }
    }

    // Checking sheetState.isVisible rather than isVisible keeps the sheet composed until the hide
    // animation ends.
    if(sheetState.isVisible) {
        ModalBottomSheet(
            onDismissRequest = {
                animationJob.launch {
                    // The completion handler also runs if the hide is cancelled, and
                    // onDismissRequest may be null.
                    sheetState.hide()
                }.invokeOnCompletion { onDismissRequest?.invoke() }
            },
            modifier = Modifier,
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
            containerColor = CustomTheme.customColors.surfaceColor,
            dragHandle = { if (skipPartiallyExpanded) BottomSheetDefaults.DragHandle() }
        ) {
            Box(modifier = Modifier.fillMaxWidth().navigationBarsPadding()) { content() }
        }
    }
}

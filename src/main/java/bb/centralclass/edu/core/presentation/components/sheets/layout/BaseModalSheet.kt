/*
 * Wraps the ModalSheet composable with app styling: rounded top corners, the theme surface color
 * and a translucent scrim taken from the theme shadow color, while the caller owns visibility
 * through isVisible and onVisibleChange.
 */
package bb.centralclass.edu.core.presentation.components.sheets.layout

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.atom.ScreenBottomInsets
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import eu.wewox.modalsheet.ModalSheet

/**
 * By default a dismissal reports false through onVisibleChange, so callers can skip
 * onDismissRequest.
 */
@Composable
fun BaseModalSheet(
    isVisible: Boolean,
    onVisibleChange: (Boolean) -> Unit,
    skipPartiallyExpanded: Boolean = true,
    onDismissRequest: () -> Unit = { onVisibleChange(false) },
    content: @Composable () -> Unit
) {
    // skipPartiallyExpanded is passed to ModalSheet as its cancelable setting.
    ModalSheet(
        visible = isVisible,
        onVisibleChange = onVisibleChange,
        cancelable = skipPartiallyExpanded,
        onDismiss = onDismissRequest,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        backgroundColor = CustomTheme.customColors.surfaceColor,
        scrimColor = CustomTheme.customColors.shadowColor.value.copy(alpha = 0.32f)
    ) {
        content()
        // ScreenBottomInsets comes after the caller's content inside the sheet.
        ScreenBottomInsets()
    }
}

/*
 * Shows a modal bottom sheet that lists actions, each as a clickable row with a title and an
 * optional tinted icon. The visible flag drives the sheet state through an effect. Tapping a row
 * runs its callback, hides the sheet and reports false through onVisibleChange, so the caller can
 * update its own flag.
 */
package bb.centralclass.edu.core.presentation.components.sheets.actionSheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.atom.ListView
import bb.centralclass.edu.core.presentation.components.sheets.layout.BaseModalSheet
import bb.centralclass.edu.core.presentation.components.image.DrawableTintedIcon
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.core.presentation.styles.AppStyles
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActionModalSheet(
    visible: Boolean,
    items: List<BottomSheetAction>,
    onVisibleChange: (Boolean) -> Unit,
    header: (@Composable () -> Unit)?
) {
    // The click handler is not a coroutine, so it needs this remembered scope to call the
    // suspending hide.
    val scope = rememberCoroutineScope()

    // With partial expansion skipped, the sheet opens fully. Because confirmValueChange always
    // returns true, every state change is accepted, including a swipe to dismiss.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { true }
    )

    // Keep the sheet's state in step with [visible].
    LaunchedEffect(visible) {
        if (visible) {
            scope.launch { sheetState.show() }
        } else {
            scope.launch { sheetState.hide() }
        }
    }

    BaseModalSheet(
        visible,
        onVisibleChange = onVisibleChange,
        content = {
            ListView(
                modifier = Modifier.padding(16.dp).fillMaxWidth().wrapContentHeight(),
                items = items,
                header = header,
                itemContent = { _, action ->
                    ListItem(
                        headlineContent = {
                            Text(
                                text = action.name,
                                style = MaterialTheme.typography.titleMedium
                            )
                        },
                        modifier = Modifier
                            .clickable {
                                // The order is callback, then the hide animation, then the notice.
                                // If onVisibleChange sets visible to false, the effect restarts
                                // and calls hide again.
                                action.clickEvent?.invoke()
                                scope.launch { sheetState.hide() }
                                onVisibleChange(false)
                            },
                        leadingContent = {
                            action.icon?.let {
                                // A null contentDescription leaves the icon out of accessibility
                                // output. The row's text still gives its name.
                                DrawableTintedIcon(
                                    contentDescription = null,
                                    resId = it,
                                    tint = CustomTheme.customColors.primaryColor
                                )
                            }
                        },
                        colors = AppStyles.getAppStyle()
                    )
                }
            )
        }

    )
}

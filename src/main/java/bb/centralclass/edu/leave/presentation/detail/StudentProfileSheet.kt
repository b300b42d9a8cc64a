package bb.centralclass.edu.leave.presentation.detail

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import bb.centralclass.edu.core.presentation.components.image.DrawableIcon
import bb.centralclass.edu.core.presentation.components.sheets.actionSheet.BottomSheetAction

val studentProfileSheetLambda : @Composable (BottomSheetAction) -> Unit = { action ->
    ListItem(
        headlineContent = {
            Text(action.name)
        },
        modifier = Modifier.clickable {
            // A null clickEvent leaves the row clickable, but tapping it does nothing.
            action.clickEvent?.invoke()
        },
        leadingContent = {
            action.icon?.let {
                // Actions without an icon show no leading content.
                DrawableIcon(icon = it)
            }
        }
    )
}

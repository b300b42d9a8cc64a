/*
 * Shows a student in a bottom sheet: the avatar, the email with roles underneath, a divider, and
 * then a fixed set of action names laid out by FlowListView. The separate
 * studentProfileSheetLambda renders a single BottomSheetAction as a clickable row with an optional
 * icon. The caller owns whether the sheet is open by passing visible, and it receives dismissals
 * through onDismiss.
 */
package bb.centralclass.edu.leave.presentation.detail

import androidx.compose.foundation.clickable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import bb.centralclass.edu.core.presentation.components.image.DrawableIcon
import bb.centralclass.edu.core.presentation.components.sheets.actionSheet.BottomSheetAction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.domain.model.Student
import bb.centralclass.edu.core.presentation.components.atom.FlowListView
import bb.centralclass.edu.core.presentation.components.image.Avatar
import bb.centralclass.edu.core.presentation.components.misc.CustomDivider
import bb.centralclass.edu.core.presentation.components.misc.HorizontalPoints
import bb.centralclass.edu.core.presentation.components.sheets.layout.BaseSheet

/**
 * A click invokes clickEvent only if it is non-null, and leadingContent draws an icon only when
 * icon is non-null, so an action without either still renders as a plain row.
 */
val studentProfileSheetLambda : @Composable (BottomSheetAction) -> Unit = { action ->
    ListItem(
        headlineContent = {
            Text(action.name)
        },
        modifier = Modifier.clickable {
            action.clickEvent?.invoke()
        },
        leadingContent = {
            action.icon?.let {
                DrawableIcon(resId = it)
            }
        }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StudentProfileSheet(
    visible: Boolean,
    student: Student,
    onDismiss: () -> Unit
) {

    // This list is not wrapped in remember, so it is rebuilt on every recomposition.
    val actions = listOf(
        BottomSheetAction("View Profile", null, {}),
        BottomSheetAction("Complete Attendance Report", null, {}),
        BottomSheetAction("Report Card", null, {}),
        BottomSheetAction("Contact Parents", null, {}),
        BottomSheetAction("Share Profile", null, {}),


    )
    BaseSheet(
        isVisible = visible,
        onDismissRequest = onDismiss,
    ) {
        Column {
            Box(
                modifier = Modifier.padding(start = 16.dp)
            ) {
                Avatar(student.profilePic, 80f)
            }

            ListItem(
                headlineContent = { Text(student.email) },
                modifier = Modifier.clickable {

                },
                supportingContent = { HorizontalPoints(student.roles) }
            )

            CustomDivider(verticalPadding = 16f)

            // Each action appears only as Text of its name, so this list draws no icon and
            // attaches no click handler.
            FlowListView(
                items = actions,
                isScrollable = false,
                content = { action -> Text(action.name) }
            )
        }

    }
}

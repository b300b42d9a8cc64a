package bb.centralclass.edu.leave.presentation.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.domain.model.Student
import bb.centralclass.edu.core.presentation.components.atom.FlowListView
import bb.centralclass.edu.core.presentation.components.image.Avatar
import bb.centralclass.edu.core.presentation.components.misc.CustomDivider
import bb.centralclass.edu.core.presentation.components.misc.horizontalPoints
import bb.centralclass.edu.core.presentation.components.sheets.actionSheet.BottomSheetAction
import bb.centralclass.edu.core.presentation.components.sheets.layout.BaseSheet
import androidx.compose.runtime.Composable
import unnamed.NavigatorLambda
import unnamed.ShowStudentProfileLambda

/**
 * Bottom sheet for one student: avatar, email and roles, followed by a list of profile actions.
 */
@Composable
fun StudentProfileSheet(
    visible: Boolean,
    student: Student,
    onDismiss: ShowStudentProfileLambda
) {

    // Rebuilt on every recomposition because it is not wrapped in remember. Each action has a null
    // second argument.
    val actions = listOf(
        BottomSheetAction("View Profile", null, NavigatorLambda.noOp3),
        BottomSheetAction("Complete Attendance Report", null, NavigatorLambda.noOp4),
        BottomSheetAction("Report Card", null, NavigatorLambda.noOp5),
        BottomSheetAction("Contact Parents", null, NavigatorLambda.noOp6),
        BottomSheetAction("Share Profile", null, NavigatorLambda.noOp7),


    )
    BaseSheet(
        visible = visible,
        onDismiss = onDismiss,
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
                supportingContent = { horizontalPoints(student.roles) }
            )

            CustomDivider(verticalPadding = 16.dp)

            // Scrolling is off, so all five actions are laid out inside the sheet instead of in
            // their own scroll container.
            FlowListView(
                items = actions,
                scrollable = false,
                content = { action -> Text(action.title) }
            )
        }

    }
}

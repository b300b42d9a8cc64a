/*
 * Renders the institute setup checklist, where each step is marked done when the matching count in
 * the user profile is above zero. CompleteProfileScreen turns the navigator into four click
 * callbacks and passes them, with the profile, to CompleteProfileScreenContent. The content draws
 * a greeting header, the upgrade button and five StepItem rows separated by dividers. Because the
 * content takes plain lambdas rather than a navigator, it can be called without navigation. The
 * first step is always drawn as completed and cannot be clicked.
 */
package bb.centralclass.edu.home.presentation.completeProfile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.image.DrawableIcon
import bb.centralclass.edu.core.presentation.components.image.DrawableTintedIcon
import bb.centralclass.edu.core.presentation.components.misc.CustomDivider
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.destinations.AddClassScreenDestination
import bb.centralclass.edu.destinations.AddSubjectScreenDestination
import bb.centralclass.edu.destinations.StudentListScreenDestination
import bb.centralclass.edu.destinations.TeacherListScreenDestination
import bb.centralclass.edu.home.domain.UserProfile
import bb.centralclass.edu.payment.presentation.components.UpgradeButtonSmall
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun CompleteProfileScreen(
    navigator: DestinationsNavigator,
    userProfile: UserProfile,
) {
    // Students and teachers open their list screens rather than an add screen. The class and
    // subject add screens are opened with a null argument.
    CompleteProfileScreenContent(
        userProfile = userProfile,
        onClickAddStudent = {
            navigator.navigate(StudentListScreenDestination)
        },
        onClickAddTeacher = {
            navigator.navigate(TeacherListScreenDestination)
        },
        onClickAddClasses = {
            navigator.navigate(AddClassScreenDestination(null))
        },
        onClickAddSubject = {
            navigator.navigate(AddSubjectScreenDestination(null))
        }
    )
}

@Composable
fun CompleteProfileScreenContent(
    userProfile: UserProfile,
    onClickAddStudent: () -> Unit,
    onClickAddTeacher: () -> Unit,
    onClickAddClasses: () -> Unit,
    onClickAddSubject: () -> Unit
) {
    // Scrolls: the steps run past a small screen's height, and the upgrade button fills the height it is given.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = "Add Institute details to\ncomplete profiles ",
                style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.SemiBold)
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "Good Morning ${userProfile.name.orEmpty()}, Please add in more details\nto your institute",
                color = CustomTheme.customColors.placeholderColor.value,
                style = MaterialTheme.typography.bodySmall
            )
        }

        UpgradeButtonSmall()

        // This step is hard-coded as done, and its null onClick disables the row's click handling.
        // It does not depend on any profile field.
        StepItem(
            iconRes = R.drawable.material_symbols_school,
            title = "Complete Institute Details",
            subtitle = "Add logos, address details and more to\n" +
                    "stylize your institute’s online identity",
            isCompleted = true,
            onClick = null
        )

        CustomDivider(verticalPadding = 8f)

        // Completion is derived from the count. With totalClass = 0, the row gets the disabled
        // tint and an arrow. With totalClass = 3, it gets the success tint and a tick. The same
        // rule applies to the subject, teacher and student rows below, each using its own count.
        StepItem(
            iconRes = R.drawable.clarity_class_line,
            title = "Add Classes",
            subtitle = "This step allows you to define the subjects and class groups that your institution will offer",
            isCompleted = userProfile.totalClass > 0,
            onClick = onClickAddClasses
        )

        CustomDivider(verticalPadding = 8f)

        StepItem(
            iconRes = R.drawable.clipboard_text,
            title = "Add Subjects",
            subtitle = "This step allows you to define the subjects and class groups that your institution will offer",
            isCompleted = userProfile.totalSubject > 0,
            onClick = onClickAddSubject
        )

        CustomDivider(verticalPadding = 8f)

        StepItem(
            iconRes = R.drawable.user_square_outline,
            title = "Add Teachers & Staffs",
            subtitle = "Add the teachers and staff members who work at your institute",
            isCompleted = userProfile.totalTeacher > 0,
            onClick = onClickAddTeacher
        )

        CustomDivider(verticalPadding = 8f)

        StepItem(
            iconRes = R.drawable.users_group_two_rounded,
            title = "Add/Import Students",
            subtitle = "Add students one by one or import them to your institute",
            isCompleted = userProfile.totalStudent > 0,
            onClick = onClickAddStudent
        )
    }
}

@Composable
fun StepItem(
    iconRes: Int,
    title: String,
    subtitle: String,
    isCompleted: Boolean,
    onClick: (() -> Unit)?
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = onClick != null) {
                onClick?.invoke()
            }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon tint is chosen from the step state, so completed steps and pending steps look
        // different at a glance.
        val tint = if (isCompleted) {
            CustomTheme.customColors.successColor
        } else {
            CustomTheme.customColors.disabledColor
        }
        DrawableTintedIcon(
            resId = iconRes,
            tint = tint
        )
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) gives the text column whatever width is left after the icon, the spacers and
        // the trailing icon. Long subtitles then wrap instead of pushing the trailing icon off the
        // row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = subtitle,
                color = CustomTheme.customColors.placeholderColor.value,
                style = MaterialTheme.typography.bodySmall
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        // The trailing icon follows isCompleted. A tick marks a finished step, and an arrow marks
        // a step that still leads to another screen.
        if (isCompleted) {
            DrawableIcon(resId = R.drawable.outline_tick_circle)
        } else {
            Icon(
                imageVector = Icons.AutoMirrored.Outlined.KeyboardArrowRight,
                contentDescription = ""
            )
        }
    }
}

// Preview with no content.
@Preview
@Composable
fun CompleteInstituteProfilePreview() {
}

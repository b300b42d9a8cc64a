/*
 * Renders the home screen's summary block and picks one of three layouts from the user type and
 * staff role in a UserProfile. Admins and owners get an analytics card with student, teacher and
 * attendance totals, plus a report link. Parents get a horizontal row of cards, one per child.
 * Class teachers and other staff with a known id get a single card for themselves. Every tap goes
 * to a lambda the caller supplies, so the composable keeps no state and does no navigation itself;
 * a user who matches no branch sees an empty Box.
 */
package bb.centralclass.edu.home.presentation.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.R
import bb.centralclass.edu.core.domain.model.auth.StaffRole
import bb.centralclass.edu.core.domain.model.auth.UserType
import bb.centralclass.edu.core.presentation.components.AnalyticsCard
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.core.utils.noRippleClickable
import bb.centralclass.edu.home.domain.UserProfile

@Composable
fun HomeStatics(
    modifier: Modifier,
    userData: UserProfile,
    onPressTeacher: (teacherId: String) -> Unit,
    onPressStudent: (studentId: String) -> Unit,
    showReport: () -> Unit,
    onPressTeachers: () -> Unit,
    onPressStudents: () -> Unit,
    onPressAttendance: () -> Unit,
) {
    Box(
        modifier = modifier
    ) {
        val role = userData.staffRole
        val type = userData.userType

        // Only STAFF users with the ADMIN or OWNER role reach the analytics view; a PARENT never
        // enters a staff branch, whatever value staffRole holds.
        if (type == UserType.STAFF && (role == StaffRole.ADMIN || role == StaffRole.OWNER)) {
            Column(modifier = Modifier.padding(bottom = 8.dp)) {
                val context = LocalContext.current
                val res = context.resources
                // The count only selects the plural form of the label, since no format arguments
                // are passed; for example, 1 may give a singular word and 5 a plural one. The
                // number itself is shown separately as the second element of the pair.
                val student =
                    res.getQuantityString(R.plurals.student_count, userData.totalStudent)
                val teacher =
                    res.getQuantityString(R.plurals.teacher_count, userData.totalTeacher)
                // Each pair is label to displayed value, and list order is significant because
                // AnalyticsCard reports taps by position. The attendance value is used as it
                // comes, with no conversion.
                val allStates = listOf(
                    student to userData.totalStudent.toString(),
                    teacher to userData.totalTeacher.toString(),
                    "Attendance %" to userData.totalAttendancePer
                )
                // Card index: 0 = students, 1 = teachers, 2 = attendance
                AnalyticsCard(
                    modifier = Modifier.padding(bottom = 5.dp),
                    items = allStates,
                    onPressItem = {
                        when (it) {
                            // The when has no else branch, so any index outside the three listed
                            // does nothing.
                            0 -> {
                                onPressStudents()
                            }

                            1 -> {
                                onPressTeachers()
                            }

                            2 -> {
                                onPressAttendance()
                            }
                        }
                    }
                )
                // noRippleClickable makes the whole row, text and arrow together, one tap target
                // for showReport, with no ripple feedback.
                Row(
                    modifier = noRippleClickable {
                        showReport()
                    }, verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "Check all Reports".uppercase(),
                        color = CustomTheme.customColors.textColor.value,
                        style = MaterialTheme.typography.labelMedium
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = "Reports",
                        modifier = Modifier.size(20.dp),
                        tint = CustomTheme.customColors.primaryColor
                    )
                }
            }

        } else if (type == UserType.PARENT) {
            // Spacing is 8dp between child cards; an empty childrens list renders an empty row and
            // no placeholder.
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(userData.childrens) { child ->
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = MaterialTheme.shapes.small,
                        color = CustomTheme.customColors.surfaceColor,
                        shadowElevation = 1.dp,
                        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline)
                    ) {
                        ListItem(
                            headlineContent = {
                                Text(child.name, style = MaterialTheme.typography.titleMedium)
                            },
                            modifier = Modifier.clickable {
                                // Tapping a child's card passes that child's id, so the caller can
                                // open that student.
                                onPressStudent(child.id)
                            },
                            supportingContent = {
                                Text(
                                    child.className ?: "NA",
                                    color = CustomTheme.customColors.placeholderColor.value
                                )
                            }
                        )
                    }
                }
            }
        } else if (type == UserType.STAFF && (role == StaffRole.OTHER_STAFF || role == StaffRole.CLASS_TEACHER) && userData.userId != null) {
            // The userId null check in this branch's condition is what lets userId be passed below
            // as a non-null String; staff without an id fall through and render nothing.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = MaterialTheme.shapes.small,
                color = CustomTheme.customColors.surfaceColor,
                shadowElevation = 1.dp,
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline)
            ) {
                ListItem(
                    headlineContent = {
                        Text(userData.name ?: "NA", style = MaterialTheme.typography.titleMedium)
                    },
                    modifier = Modifier.clickable {
                        // The staff member's own userId is sent as the teacherId, so this card
                        // opens the viewer's own teacher entry.
                        onPressTeacher(userData.userId)
                    }
                )
            }
        }

    }
}

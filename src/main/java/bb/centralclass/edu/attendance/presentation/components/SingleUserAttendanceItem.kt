/*
 * Shows one day of a single user's attendance as a list row followed by a divider. The date string
 * is turned into a formatted date and a weekday label, and the row then takes one of three looks.
 * A recorded day shows Present or Absent. A holiday shows its reason in red. A day with neither
 * shows dimmed with a calendar icon. The three previews cover each look.
 */
package bb.centralclass.edu.attendance.presentation.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.attendance.presentation.models.SingleUserAttendanceModel
import bb.centralclass.edu.core.presentation.components.atom.CustomListItem
import bb.centralclass.edu.core.presentation.components.misc.CustomDivider
import bb.centralclass.edu.core.presentation.components.misc.CustomDividerStyle
import bb.centralclass.edu.core.presentation.components.misc.HorizontalPoints
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import bb.centralclass.edu.core.utils.dateTime.isToday

@Composable
fun SingleUserAttendanceItem(item: SingleUserAttendanceModel) {

    // Joda-Time parses the string as ISO, so "2022-12-12" becomes midnight in the default zone; a
    // string it cannot parse throws here.
    val dateTime = DateTime(item.date)
    // The weekday name follows the default locale, and the day gets a " - Today" suffix when
    // isToday holds, such as "Monday - Today".
    val day = if (dateTime.isToday())
        "${dateTime.dayOfWeek().asText} - Today"
    else
        dateTime.dayOfWeek().asText

    // For "2022-12-12" this gives "12 Dec 2022".
    val date = DateTimeFormat.forPattern("dd MMM yyyy").print(dateTime)

    // The branches are tried in order, so a model with both isPresent and holidayReason set is
    // shown as attendance and its holiday reason is never displayed.
    when {
        // After this null check, the trailing text can branch on the Boolean directly.
        item.isPresent != null -> {
            CustomListItem(
                leadingComposable = {
                    HorizontalPoints(listOf(date, day), MaterialTheme.typography.labelMedium)
                },
                modifier = Modifier.padding(top = 8.dp),
                padding = PaddingValues(start = 16.dp, end = 16.dp, top = 8.dp),
                trailingComposable = {
                    Text(
                        if (item.isPresent) "Present" else "Absent",
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            )
            // Only recorded days get a solid divider; the other two looks use dashed ones.
            CustomDivider(
                horizontalPadding = 16f,
                verticalPadding = 8f,
                style = CustomDividerStyle.SOLID
            )
        }

        // This branch uses the Material ListItem rather than CustomListItem, and the date, weekday
        // and reason are all tinted red.
        item.holidayReason != null -> {
            ListItem(
                headlineContent = {
                    HorizontalPoints(listOf(date, day), MaterialTheme.typography.labelMedium, Color.Red)
                }, trailingContent = {
                    Text(
                        item.holidayReason.uppercase(),
                        style = MaterialTheme.typography.labelMedium.copy(color = Color.Red)
                    )
                }
            )
            CustomDivider(
                horizontalPadding = 16f,
                verticalPadding = 8f,
                style = CustomDividerStyle.DASHED
            )
        }

        else -> {
            // Reached when both fields are null; the whole row, icon included, is drawn at 70%
            // opacity.
            CustomListItem(
                leadingComposable = {
                    HorizontalPoints(listOf(date, day), MaterialTheme.typography.labelMedium)
                },
                modifier = Modifier
                    .padding(top = 8.dp)
                    .alpha(0.7f),
                padding = PaddingValues(start = 16.dp, end = 16.dp, top = 8.dp),
                trailingComposable = {
                    Icon(
                        imageVector = Icons.Default.DateRange,
                        contentDescription = null,
                        tint = Color.Gray
                    )
                }
            )
            CustomDivider(
                horizontalPadding = 16f,
                verticalPadding = 8f,
                style = CustomDividerStyle.DASHED
            )
        }
    }


}

/**
 * Exercises the first branch with isPresent set to true.
 */
@Preview
@Composable
private fun SingleUserAttendanceItemPreviewPresent() {

    SingleUserAttendanceItem(
        SingleUserAttendanceModel(
            date = "2022-12-12",
            holidayReason = null,
            isPresent = true
        )
    )

}


/**
 * With both fields null, this shows the dimmed calendar-icon look.
 */
@Preview
@Composable
private fun SingleUserAttendanceItemPreviewWeekend() {

    SingleUserAttendanceItem(
        SingleUserAttendanceModel(
            date = "2022-12-12",
            holidayReason = null,
            isPresent = null
        )
    )

}

/**
 * A non-null reason with a null isPresent reaches the red holiday branch.
 */
@Preview
@Composable
private fun SingleUserAttendanceItemPreviewHoliday() {

    SingleUserAttendanceItem(
        SingleUserAttendanceModel(
            date = "2022-12-12",
            holidayReason = "Diwali",
            isPresent = null
        )
    )

}

/*
 * Draws the rows of an attendance list with Jetpack Compose. ClassAttendanceItem draws one dated
 * row for a class, picking between recorded attendance, a holiday and an empty placeholder.
 * GroupAttendanceItem sends each group model to TakeAttendanceItem, ShowHoliday or ShowWeekend.
 * TakeAttendanceItem prints a date header and then one TakeAttendanceItemContent row per entry,
 * keeping entries past the third behind an expand toggle. Taps on entry rows go through
 * handleAttendanceClick, which calls the matching callback handed down from the caller. Every row
 * builds its date label the same way: Joda parses the date, then prints it as "dd MMM yyyy" next
 * to the weekday name.
 */
package bb.centralclass.edu.attendance.presentation.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.R
import bb.centralclass.edu.attendance.domain.AttendanceClassListItem
import bb.centralclass.edu.attendance.presentation.models.AttendanceFor
import bb.centralclass.edu.attendance.presentation.models.AttendanceFor.Staffs
import bb.centralclass.edu.attendance.presentation.models.AttendanceFor.StudentClass
import bb.centralclass.edu.attendance.presentation.models.GroupAttendanceUiModel
import bb.centralclass.edu.core.presentation.components.atom.CustomListItem
import bb.centralclass.edu.core.presentation.components.atom.PrimaryIconButton
import bb.centralclass.edu.core.presentation.components.misc.CustomDivider
import bb.centralclass.edu.core.presentation.components.misc.CustomDividerStyle
import bb.centralclass.edu.core.presentation.components.misc.HorizontalPoints
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.core.utils.StringUtil
import bb.centralclass.edu.core.utils.conditional
import bb.centralclass.edu.core.utils.jetpack.dashedBorder
import bb.centralclass.edu.core.utils.dateTime.isToday
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

@Composable
internal fun ClassAttendanceItem(
    item: AttendanceClassListItem.AttendanceItem,
    onAction: (AttendanceClassListItem.Action) -> Unit
) {
    // Joda's DateTime constructor turns item.date into an instant in the default time zone, so the
    // weekday and the "Today" check follow the device zone.
    val joiningDate = DateTime(item.date)
    // The weekday name comes from the default locale, and today's row gets a suffix, for example
    // "Monday - Today" instead of "Monday".
    val day = if (joiningDate.isToday()) "${joiningDate.dayOfWeek().asText} - Today" else joiningDate.dayOfWeek().asText
    // The pattern gives a two-digit day, a short month name and a four-digit year, and it is
    // listed before the weekday in the header.
    val date = DateTimeFormat.forPattern("dd MMM yyyy").print(joiningDate)
    val primaryColor = CustomTheme.customColors.primaryColor


    // Branch order sets precedence: recorded attendance wins even when a holiday reason is also
    // present, and a row with neither is drawn as a faded placeholder.
    when {
        item.presentData != null -> {
            // Only Add and Edit rows get a solid primary-colour outline, which marks them as
            // needing action; Detail rows are clipped to the same rounded shape with no outline.
            val showBorder = item.action == AttendanceClassListItem.Action.Add || item.action == AttendanceClassListItem.Action.Edit
            // The padding comes first in the chain, so the outline, the clip and the click area
            // all sit inside the 16dp side inset and 4dp bottom gap.
            val modifier: Modifier =
                Modifier.padding(horizontal = 16.dp).padding(bottom = 4.dp).conditional(showBorder) {
                    border(1.dp, primaryColor, RoundedCornerShape(8.dp))
                }.conditional(item.action == AttendanceClassListItem.Action.Detail) {
                    clip(RoundedCornerShape(8.dp))

                }.clickable { onAction(item.action) }

            // Add, Edit and Detail all get the secondary colour as the container; any other action
            // passes Color.Unspecified to ListItemDefaults.colors.
            val contentColor = when (item.action) {
                AttendanceClassListItem.Action.Add -> CustomTheme.customColors.secondaryColor
                AttendanceClassListItem.Action.Edit -> CustomTheme.customColors.secondaryColor
                AttendanceClassListItem.Action.Detail -> CustomTheme.customColors.secondaryColor
                else -> Color.Unspecified
            }



            // The supporting line shows "--" when the present count is null, so 30 users with
            // nothing recorded reads "--/30 Present", and 12 of 30 reads "12/30 Present".
            ListItem(
                headlineContent = {
                    HorizontalPoints(
                        listOf(date, day),
                        MaterialTheme.typography.bodyMedium,
                        CustomTheme.customColors.textColor.value
                    )
                },
                modifier = modifier,
                supportingContent = {
                    Text(
                        text = "${
                            item.presentData.totalPresentCount ?: "--"
                        }/${item.presentData.totalUsersCount} Present",
                        color = CustomTheme.customColors.placeholderColor.value,
                        style = MaterialTheme.typography.bodySmall
                    )
                }, trailingContent = {
                    // Only show icon button for Add & Edit
                    if (item.action == AttendanceClassListItem.Action.Add) {
                        // The trailing button calls onAction with the same action as tapping the
                        // row, so both routes lead to the same place.
                        PrimaryIconButton(
                            R.drawable.ic_add, onClick = { onAction(item.action) })
                    } else if (item.action == AttendanceClassListItem.Action.Edit) {

                        PrimaryIconButton(
                            R.drawable.ic_edit, onClick = { onAction(item.action) }
                        )
                    }
                }, colors = ListItemDefaults.colors(containerColor = contentColor)
            )
        }

        // Holiday rows show the weekday and date in red with the reason in upper case, and they
        // have no click handler, padding modifier or divider.
        item.holidayReason != null -> {
            ListItem(
                headlineContent = {
                    HorizontalPoints(listOf(date, day), MaterialTheme.typography.labelMedium, Color.Red)
                }, trailingContent = {
                    Text(
                        text = item.holidayReason.uppercase(),
                        style = MaterialTheme.typography.labelMedium.copy(color = Color.Red)
                    )
                })
        }

        else -> {
            // With neither attendance nor a holiday, the row is faded to 70% opacity, shows "--"
            // and is followed by a dashed divider.
            CustomListItem(
                modifier = Modifier.padding(top = 8.dp).alpha(0.7f), leadingComposable = {
                    HorizontalPoints(listOf(date, day), MaterialTheme.typography.labelMedium)
                }, trailingComposable = {
                    Text(text = "--", style = MaterialTheme.typography.labelMedium)
                }, padding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp)
            )

            CustomDivider(
                style = CustomDividerStyle.DASHED
            )
        }

    }
}

/**
 * Picks the composable for one group model by its subtype; any subtype other than the three
 * handled here draws nothing.
 */
@Composable
internal fun GroupAttendanceItem(
    item: GroupAttendanceUiModel,
    addStaffAttendanceClick: () -> Unit,
    detailStaffAttendanceClick: () -> Unit,
    classAttendanceDetailClick: (String, Set<Pair<String, String>>) -> Unit
) {
    when (item) {
        is GroupAttendanceUiModel.TakeGroupAttendance -> TakeAttendanceItem(
            item, addStaffAttendanceClick = addStaffAttendanceClick,
            detailStaffAttendanceClick = detailStaffAttendanceClick,
            classAttendanceDetailClick = classAttendanceDetailClick
        )

        is GroupAttendanceUiModel.Holiday -> {
            ShowHoliday(item.date, item.reason)
        }

        is GroupAttendanceUiModel.Weekend -> {
            ShowWeekend(item.date)
        }

        else -> Unit
    }

}

/**
 * Draws the same red holiday row as the holiday branch of ClassAttendanceItem, but from a raw date
 * string and reason. Joda's string parser throws IllegalArgumentException if isoDate is not in a
 * format it accepts.
 */
@Composable
internal fun ShowHoliday(isoDate: String, holidayReason: String) {
    val date = DateTime(isoDate)
    val day = if (date.isToday()) "${date.dayOfWeek().asText} - Today" else date.dayOfWeek().asText
    val formattedDate = DateTimeFormat.forPattern("dd MMM yyyy").print(date)

    ListItem(
        headlineContent = {
            HorizontalPoints(listOf(formattedDate, day), MaterialTheme.typography.labelMedium, Color.Red)
        }, trailingContent = {
            Text(
                text = holidayReason.uppercase(),
                style = MaterialTheme.typography.labelMedium.copy(color = Color.Red)
            )
        })
}

/**
 * Draws the same faded row and dashed divider as the placeholder branch of ClassAttendanceItem,
 * with "WEEKEND" in place of "--".
 */
@Composable
internal fun ShowWeekend(isoDate: String) {
    val date = DateTime(isoDate)
    val day = if (date.isToday()) "${date.dayOfWeek().asText} - Today" else date.dayOfWeek().asText
    val formattedDate = DateTimeFormat.forPattern("dd MMM yyyy").print(date)

    CustomListItem(
        modifier = Modifier.padding(top = 8.dp).alpha(0.7f), leadingComposable = {
            HorizontalPoints(listOf(formattedDate, day), MaterialTheme.typography.labelMedium)
        }, trailingComposable = {
            Text(text = "WEEKEND", style = MaterialTheme.typography.labelMedium)
        }, padding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp)
    )


    CustomDivider(
        style = CustomDividerStyle.DASHED
    )
}

/**
 * Draws the date header of one group and then its entries, showing the first three at once and
 * putting the rest in an animated section behind an arrow toggle.
 */
@Composable
internal fun TakeAttendanceItem(
    item: GroupAttendanceUiModel.TakeGroupAttendance,
    addStaffAttendanceClick: () -> Unit,
    detailStaffAttendanceClick: () -> Unit,
    classAttendanceDetailClick: (String, Set<Pair<String, String>>) -> Unit
) {
    val joiningDate = DateTime(item.date)
    val day = if (joiningDate.isToday()) "${joiningDate.dayOfWeek().asText} - Today" else joiningDate.dayOfWeek().asText
    val date = DateTimeFormat.forPattern("dd MMM yyyy").print(joiningDate)

    Box(modifier = Modifier.padding(horizontal = 16.dp).padding(top = 8.dp).padding(vertical = 2.dp)) {
        HorizontalPoints(listOf(date, day), MaterialTheme.typography.labelMedium)
    }

    // The remember call has no key, so the expanded flag belongs to this position in the
    // composition and carries over when a new item is drawn there. It goes back to collapsed only
    // when the row leaves the composition.
    var expanded by remember { mutableStateOf(false) }

    with(item.attendances) {

        // Only lists of three or more get the split, the toggle and the divider. With five
        // entries, indices 0 to 2 are always shown and indices 3 and 4 appear when expanded; with
        // exactly three, the hidden part is empty but the toggle is still drawn.
        if (size > 2) {
            // Because size is at least 3 here, the minOf bound always gives 0..2.
            val firstPart = slice(0..minOf(2, size - 1)) // 0, 1, 2
            val secondPart = slice(3 until size) // from 3 and onward

            firstPart.forEachIndexed { index, it ->
                if (index <=3 || expanded){
                    TakeAttendanceItemContent(
                        it,
                        addStaffAttendanceClick = addStaffAttendanceClick,
                        detailStaffAttendanceClick = detailStaffAttendanceClick,
                        classAttendanceDetailClick = classAttendanceDetailClick
                    )
                }
            }

            // Animate visibility of the remaining part
            AnimatedVisibility(visible = expanded) {
                // AnimatedVisibility stacks its children on top of each other, so the Column is
                // what lays the hidden rows out one below another.
                Column {
                    secondPart.forEachIndexed { index, it ->
                        TakeAttendanceItemContent(
                            it,
                            addStaffAttendanceClick = addStaffAttendanceClick,
                            detailStaffAttendanceClick = detailStaffAttendanceClick,
                            classAttendanceDetailClick = classAttendanceDetailClick
                        )
                    }
                }
            }

            // Toggles whether the remaining part is shown
            Row(
                modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center
            ) {
                // AnimatedContent animates the swap between the two arrow icons as expanded
                // changes. The icon reads targetExpanded, so the outgoing and incoming content
                // each keep their own arrow direction during the transition.
                AnimatedContent(targetState = expanded) { targetExpanded ->
                    IconButton(onClick = { expanded = !expanded }, modifier = Modifier.size(30.dp)) {
                        Icon(
                            if (targetExpanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                            null,
                            tint = CustomTheme.customColors.primaryColor
                        )
                    }
                }
            }

            CustomDivider(
                style = CustomDividerStyle.DASHED
            )

        } else {
            // With two or fewer entries every row is drawn, with no toggle and no trailing
            // divider.
            forEachIndexed { index, it ->
                if (index <=3 || expanded){
                    TakeAttendanceItemContent(
                        it,
                        addStaffAttendanceClick = addStaffAttendanceClick,
                        detailStaffAttendanceClick = detailStaffAttendanceClick,
                        classAttendanceDetailClick = classAttendanceDetailClick
                    )
                }
            }
        }
    }
}

/**
 * Draws one class or staff entry as a rounded row with a dashed outline. It is highlighted with
 * the secondary colour once a present count exists, and it passes taps to handleAttendanceClick.
 */
@Composable
internal fun TakeAttendanceItemContent(
    it: AttendanceFor,
    addStaffAttendanceClick: () -> Unit,
    detailStaffAttendanceClick: () -> Unit,
    classAttendanceDetailClick: (String, Set<Pair<String, String>>) -> Unit

) {

    // This when has no else branch, so it compiles only because StudentClass and Staffs cover
    // every AttendanceFor. Both cases use the same rule: no present count means no highlight.
    val contentColor = when (it) {

        is StudentClass -> {
            if (it.presentCount == null) Color.Unspecified else CustomTheme.customColors.secondaryColor
        }

        is Staffs -> {
            if (it.presentCount == null) Color.Unspecified else CustomTheme.customColors.secondaryColor
        }
    }


    // A class headline lists the first value of each section pair, while the staff headline is
    // fixed text.
    ListItem(
        headlineContent = {
            when (it) {
                is StudentClass -> HorizontalPoints(
                    it.sections.map { section -> section.first },
                    MaterialTheme.typography.titleMedium,
                    CustomTheme.customColors.textColor.value
                )

                is Staffs -> Text(text = "Staff Attendance", style = MaterialTheme.typography.titleMedium)
            }
        },
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .clickable {
                // Tapping a row sends the entry and all three callbacks to handleAttendanceClick,
                // which picks the callback from the entry type and, for staff, from its action.
                handleAttendanceClick(
                    it, classAttendanceDetailClick, addStaffAttendanceClick, detailStaffAttendanceClick
                )
            }
            .clip(RoundedCornerShape(8.dp))
            .dashedBorder(strokeWidth = 1.dp, color = CustomTheme.customColors.primaryColor, 8.dp),
        supportingContent = {
            HorizontalPoints(
                descriptions = listOf(
                    "${it.presentCount ?: "--"}/${it.totalCount} Present",
                    StringUtil.joinWithAmpersand(it.conductedBy)
                ),
                MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Medium),
                CustomTheme.customColors.placeholderColor.value
            )
        }, trailingContent = {
            if (it is Staffs && it.action == AttendanceClassListItem.Action.Add) {
                // Only a staff entry whose action is Add gets a trailing add button, and that
                // button runs the same handler as tapping the row.
                PrimaryIconButton(R.drawable.ic_add, onClick = {
                    handleAttendanceClick(
                        it, classAttendanceDetailClick, addStaffAttendanceClick, detailStaffAttendanceClick
                    )
                })
            }
        }, colors = ListItemDefaults.colors(containerColor = contentColor)
    )
}

/**
 * Routes a tap on an entry. For a class, it passes the class id and its section pairs as a Set, so
 * repeated pairs collapse into one. For staff, Add calls addStaffAttendanceClick, Detail calls
 * detailStaffAttendanceClick, and Edit or any other action does nothing.
 */
private fun handleAttendanceClick(
    attendance: AttendanceFor,
    classAttendanceDetailClick: (String, Set<Pair<String, String>>) -> Unit,
    addStaffAttendanceClick: () -> Unit,
    detailStaffAttendanceClick: () -> Unit
) {
    when (attendance) {
        is StudentClass -> classAttendanceDetailClick(
            attendance.classId, attendance.sections.toSet()
        )

        is Staffs -> {
            when (attendance.action) {
                AttendanceClassListItem.Action.Add -> addStaffAttendanceClick()
                AttendanceClassListItem.Action.Edit -> {}
                AttendanceClassListItem.Action.Detail -> detailStaffAttendanceClick()
                else -> {}
            }
        }
    }
}

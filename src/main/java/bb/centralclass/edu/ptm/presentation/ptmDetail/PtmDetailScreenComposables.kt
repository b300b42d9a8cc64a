/*
 * Holds composable lambdas for the PTM detail screen: two icon slots that draw the list and delete
 * drawables, and a body that renders one PtmDetail. The body is a vertically scrolling column. It
 * starts with a header of the meeting type, date and time points, a dashed divider and a location
 * row. A students section follows for Individual meetings only, then teachers, then the message
 * for parents. All content is read from the PtmDetail passed in, and the only state kept is the
 * scroll position. List items get empty callbacks, so this screen gives them no action.
 */
package bb.centralclass.edu.ptm.presentation.ptmDetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.image.DrawableTintedIcon
import bb.centralclass.edu.core.presentation.components.listitem.TeacherListItem
import bb.centralclass.edu.core.presentation.components.misc.CustomDivider
import bb.centralclass.edu.core.presentation.components.misc.CustomDividerColor
import bb.centralclass.edu.core.presentation.components.misc.CustomDividerSize
import bb.centralclass.edu.core.presentation.components.misc.CustomDividerStyle
import bb.centralclass.edu.core.presentation.components.misc.HorizontalPoints
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.ptm.domain.model.ModeOfPtm
import bb.centralclass.edu.ptm.domain.model.PtmDetail
import bb.centralclass.edu.ptm.domain.model.PtmType
import unnamed.StudentScreensKt

object PtmDetailScreenComposables {

    /**
     * Kept as values rather than functions so callers can pass them straight into slots that
     * expect a composable lambda.
     */
    val iconComposable: @Composable () -> Unit = {
        DrawableTintedIcon(resId = R.drawable.ic_list)
    }

    val secondIconComposable: @Composable () -> Unit = {
        DrawableTintedIcon(resId = R.drawable.ic_delete)
    }

    val detailScreenComposable: @Composable (PtmDetail) -> Unit = { detail ->
        val typography = MaterialTheme.typography
        val type = detail.type
        val modeOfPtm = detail.modeOfMeeting
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())
        ) {
            // Only this header column has horizontal padding. Later sections pad just their
            // headings, so their dividers and list items stay full width.
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                Text(text = type.label, style = typography.titleMedium)

                Spacer(modifier = Modifier.height(8.dp))
                // Individual meetings get four points: date, time, classSectionName and the mode
                // label. Every other type gets three, with no class section.
                val points = if (type != PtmType.Individual) listOf(
                    detail.date,
                    detail.time,
                    modeOfPtm.label
                )
                else listOf(
                    detail.date,
                    detail.time,
                    detail.classSectionName,
                    modeOfPtm.label
                )
                // The points are drawn in one row with labelMedium and the theme's text colour.
                HorizontalPoints(points, typography.labelMedium, CustomTheme.customColors.textColor.value)
                Spacer(Modifier.height(16.dp))
                CustomDivider(
                    size = CustomDividerSize.SMALL,
                    color = CustomDividerColor.NORMAL,
                    dotSize = 4f,
                    style = CustomDividerStyle.DASHED
                )

                // This row pairs an icon with the location text and is vertically padded 16dp to
                // set it apart from the dashed divider above.
                Row(
                    Modifier.fillMaxWidth().padding(vertical = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both meeting modes use the same drawable
                    if (modeOfPtm == ModeOfPtm.OnlineMeeting) {
                        DrawableTintedIcon(
                            resId = R.drawable.ic_location,
                            contentDescription = "Link"
                        )
                    } else {
                        DrawableTintedIcon(
                            resId = R.drawable.ic_location,
                            contentDescription = "Location"
                        )
                    }

                    // The same location field appears for both modes. The branch above changes
                    // only the icon's content description.
                    Text(text = detail.location, style = typography.titleSmall)
                }
            }

            CustomDivider()

            // Non-Individual meetings skip this whole block, including its closing divider, so
            // only one divider sits between the header and the teachers.
            if (type == PtmType.Individual) {
                Column(Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
                    Row(Modifier.padding(horizontal = 16.dp)) {
                        Text(text = "Students", style = typography.titleMedium)
                    }

                    // Each student goes through StudentScreensKt.showStudentDetailSheet, called
                    // with an empty callback, the current composer and 0. An empty list leaves
                    // just the heading.
                    detail.students.forEach { StudentScreensKt.showStudentDetailSheet(it, {}, currentComposer, 0) }

                    Spacer(Modifier.height(8.dp))
                    CustomDivider()
                }
            }

            Column(Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
                Row(Modifier.padding(horizontal = 16.dp)) {
                    Text(text = "Teachers", style = typography.titleMedium)
                }
                // Teachers are listed for every meeting type, each with an empty click handler. An
                // empty list shows only the heading.
                detail.teachers.forEach { TeacherListItem(it) {} }
            }

            CustomDivider()

            // This section pads on all sides because it holds plain text rather than full-width
            // list items.
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(text = "Message for Parents", style = typography.labelSmall)
                Spacer(Modifier.height(8.dp))
                Text(text = detail.messageForParents, style = typography.titleSmall)
            }
        }
    }
}

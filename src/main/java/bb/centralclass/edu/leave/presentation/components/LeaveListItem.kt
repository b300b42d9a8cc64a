/*
 * Draws one leave entry as a card: a list row with the name, summary points, an approval line, an
 * optional avatar and a status tag, and below it a cancel-reason panel when one is given.
 * LeaveListItem reads every value from a LeaveUiModel and hands the status and actioner to
 * ApproveResult. ApproveResult adds a line only for approved or rejected leaves. Neither function
 * holds state; the caller supplies the model and the click handler.
 */
package bb.centralclass.edu.leave.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.atom.Tag
import bb.centralclass.edu.core.presentation.components.image.Avatar
import bb.centralclass.edu.core.presentation.components.image.DrawableIcon
import bb.centralclass.edu.core.presentation.components.misc.HorizontalPoints
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.leave.presentation.model.LeaveUiModel

@Composable
fun LeaveListItem(item: LeaveUiModel, onClick: () -> Unit) {
    Card {
        // Only this ListItem row takes clicks; the cancel-reason panel below it, inside the same
        // Card, does not call onClick.
        ListItem(
            headlineContent = {
                Text(
                    text = item.name, style = MaterialTheme.typography.titleMedium
                )
            },
            modifier = Modifier.clickable(onClick = onClick),
            supportingContent = {
                Column(verticalArrangement = Arrangement.Center) {
                    HorizontalPoints(
                        descriptions = item.summaryItems,
                        textStyle = MaterialTheme.typography.bodySmall
                    )

                    // For statuses other than Approve and Reject this emits nothing, so those
                    // items show just the summary points.
                    ApproveResult(
                        leaveStatus = item.status,
                        approver = item.actionedBy
                    )
                }
            },
            leadingContent = {
                item.avatar?.let {
                    Avatar(url = it, size = 40f)
                }
            },
            trailingContent = {
                Tag(
                    label = item.status.label, color = item.statusColor
                )
            }
        )

        // The panel appears only when cancelReason is non-null and non-empty; the if guards just
        // the Column that follows it.
        item.cancelReason?.let { reason ->
            if (reason.isNotEmpty())
            // Full width on the surface colour with 16dp padding, which sets the panel apart from
            // the list row above it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(CustomTheme.customColors.surfaceColor)
                    .padding(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Cancel Reason",
                    style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.SemiBold),
                    color = CustomTheme.customColors.placeholderColor.value
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = reason,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

@Composable
fun ApproveResult(leaveStatus: LeaveUiModel.Status, approver: String?) {
    // The text and the icon below both branch on Approve again, so anything reaching their else
    // arms is Reject: status Reject with approver "X" gives "Rejected by X" beside
    // img_box_contain.
    if (leaveStatus == LeaveUiModel.Status.Approve || leaveStatus == LeaveUiModel.Status.Reject) {
        val text =
            if (leaveStatus == LeaveUiModel.Status.Approve) ("Approved by " + approver)
            else ("Rejected by " + approver)

        val icon =
            if (leaveStatus == LeaveUiModel.Status.Approve) R.drawable.img_tick
            else R.drawable.img_box_contain

        Row(
            verticalAlignment = Alignment.CenterVertically, // Markaz mein rakhega
            horizontalArrangement = Arrangement.spacedBy(8.dp) // Aik dusre se thora doour
        ) {
            DrawableIcon(
                size = 12f, resId = icon
            )

            // Uses the placeholder colour at labelSmall, the same colour as the cancel-reason
            // heading.
            Text(
                text = text,
                color = CustomTheme.customColors.placeholderColor.value,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}

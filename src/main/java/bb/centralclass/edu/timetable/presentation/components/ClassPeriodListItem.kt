/*
 * Renders one timetable period as a Material 3 list row showing a headline, a supporting line with
 * time range and teacher, and a trailing edit button, forwarding taps to the caller's callbacks.
 */
package bb.centralclass.edu.timetable.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.image.Avatar
import bb.centralclass.edu.core.presentation.components.image.DrawableIcon
import bb.centralclass.edu.core.presentation.components.misc.Point
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.timetable.presentation.model.ClassPeriod

/**
 * The caller supplies periodNumber separately from the item, so periodNumber 3 with a subject
 * label of Math shows "Period 3 - Math".
 */
@Composable
fun ClassPeriodListItem(
	item: ClassPeriod,
	periodNumber: Int,
	onPress: () -> Unit,
	onEdit: () -> Unit,
) {
	// Tapping the row calls onPress, while the trailing button's own click handler takes taps on
	// it and calls onEdit instead.
	ListItem(
		headlineContent = {
			Text(
				text = "Period $periodNumber - ${item.subject.label}",
				style = MaterialTheme.typography.titleSmall,
			)
		},
		supportingContent = {
			Row(
				verticalAlignment = Alignment.CenterVertically
			) {
				DrawableIcon(
					resId = R.drawable.time_black,
					size = 20f
				)
				// Each item in the supporting row is separated by the same 4.dp gap.
				Spacer(Modifier.width(4.dp))
				// startTime and endTime are shown through string templates, so their display
				// format is whatever their types produce as text.
				Text(
					text = "${item.startTime} - ${item.endTime}",
					style = MaterialTheme.typography.labelMedium
				)
				Spacer(Modifier.width(4.dp))
				Point()
				Spacer(Modifier.width(4.dp))
				// The avatar is loaded from the teacher's profilePic URL.
				Avatar(
					url = item.teacher.profilePic,
					size = 24f
				)
				Spacer(Modifier.width(4.dp))
				Text(
					text = item.teacher.email,
					style = MaterialTheme.typography.labelMedium
				)
			}
		},
		trailingContent = {
			FilledIconButton(
				modifier = Modifier
					.size(30.dp),
				colors = IconButtonDefaults.filledIconButtonColors(
					containerColor = CustomTheme.customColors.primaryColor.copy(alpha = 0.5f)
				),
				onClick = { onEdit() }
			) {
				// The 14f icon sits inside the 30.dp button.
				DrawableIcon(
					resId = R.drawable.edit,
					size = 14f
				)
			}
		},
		modifier = Modifier.clickable(
			onClick = { onPress() }
		)
	)
}

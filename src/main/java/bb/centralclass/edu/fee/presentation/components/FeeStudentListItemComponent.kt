/*
 * Shows one student as a clickable list row, with the name as the headline and the special price,
 * rendered through toString, as muted supporting text.
 */
package bb.centralclass.edu.fee.presentation.components

import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.fee.presentation.model.FeeStudentListItem

@Composable
fun FeeStudentListItemComponent(item: FeeStudentListItem, onClick: () -> Unit) {
    // The surface holds the click handler, so the whole row responds to taps rather than only the
    // text.
    Surface(onClick = onClick) {
            ListItem(
                headlineContent = { Text(text = item.name, style = MaterialTheme.typography.titleMedium) },
                supportingContent = { Text(text = item.specialPrice.toString(), color = CustomTheme.customColors.placeholderColor.value, style = MaterialTheme.typography.bodyMedium) }
            )
    }
}

package bb.centralclass.edu.core.presentation.components.listitem

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import bb.centralclass.edu.core.domain.model.User

/**
 * Row for choosing one user, staff or student: the title over the name, on the primary container
 * while [selected]. The caller owns the selection; a tap only calls [onClick].
 */
@Composable
fun UserSingleSelectionListItem(
    modifier: Modifier = Modifier,
    item: User,
    selected: Boolean,
    onClick: () -> Unit,
) {
    ListItem(
        headlineContent = { Text(text = item.title, style = MaterialTheme.typography.titleMedium) },
        modifier = modifier.clickable(onClick = onClick),
        supportingContent = item.name?.let { name -> { Text(text = name) } },
        colors = ListItemDefaults.colors(
            containerColor = if (selected) MaterialTheme.colorScheme.primaryContainer else Color.Transparent
        ),
    )
}

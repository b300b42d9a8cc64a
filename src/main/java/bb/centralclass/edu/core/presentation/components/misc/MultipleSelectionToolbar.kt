/*
 * Renders a Material 3 top app bar for a selection mode. It shows how many items are selected, a
 * close button that calls the cancel callback, and a delete button. The bar holds no state of its
 * own: the caller passes both counts and handles both callbacks.
 */
package bb.centralclass.edu.core.presentation.components.misc

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MultipleSelectionToolbar(
    selectedCount: Int,
    totalCount: Int,
    onPressDelete: () -> Unit,
    onPressCancel: () -> Unit
) {
    // The title reads "3 / 10 Selected" when selectedCount is 3 and totalCount is 10, and the two
    // counts are not checked against each other.
    TopAppBar(
        title = {
            Text(
                text = "$selectedCount / $totalCount Selected",
                style = MaterialTheme.typography.titleMedium
            )
        },
        navigationIcon = {
            IconButton(
                content = {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "cancel"
                    )
                },
                onClick = onPressCancel
            )
        },
        actions = {
            if (selectedCount > 0) {
                // Delete appears only while selectedCount is above zero, so a count of 0 leaves
                // the actions slot empty.
                IconButton(
                    content = {
                        Icon(
                            imageVector = Icons.Default.Delete,
                            contentDescription = "delete"
                        )
                    },
                    onClick = onPressDelete
                )
            }
        }
    )
}

/*
 * Draws a one-row header with a "Reports" title on the left and a circular close button on the
 * right. The button calls the supplied back callback.
 */
package bb.centralclass.edu.home.presentation.homeRoot

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class ReportsTopBar(
    private val onBackClick: () -> Unit,
) : @Composable () -> Unit {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke(): Unit {
        // SpaceBetween on a full-width row pushes the title and the button to opposite ends, and
        // both are centred vertically.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "Reports",
                modifier = Modifier,
                style = MaterialTheme.typography.titleMedium,
            )
            // The Surface itself is the click target, so onBackClick fires on a tap anywhere
            // inside its circle.
            Surface(onClick = onBackClick, shape = CircleShape) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
    }
}

/*
 * Renders a clickable circular Material surface with its text label centered inside, and runs the
 * caller's onClick when tapped.
 */
package bb.centralclass.edu.fee.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun CirclarSurfaceButton(text: String, onClick: () -> Unit) {
    Surface(onClick = onClick, shape = CircleShape) {
        // fillMaxSize lets the box take all the space the surface gets, so the label is centered
        // across the whole circle.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(text = text, style = MaterialTheme.typography.titleMedium)
        }
    }
}

/*
 * Shows the given text centred in a CenterBox, in the theme's titleMedium style, for use as a
 * simple empty or placeholder screen.
 */
package bb.centralclass.edu.core.presentation.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import bb.centralclass.edu.core.presentation.components.atom.CenterBox

@Composable
fun Placeholder(text: String) {
    CenterBox {
        Text(
            text,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

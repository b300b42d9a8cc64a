/*
 * Holds fixed composable slot lambdas for a phone number text field: an empty content slot, a
 * required-field placeholder label, and a "+91" prefix.
 */
package bb.centralclass.edu.core.presentation.components.input

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.text.InputPlaceholder

internal object TextInputComposables {
    /**
     * An empty lambda, so anything placed in this slot renders nothing.
     */
    val textInputContent: @Composable (() -> Unit) = {}
    val labelContent: @Composable (() -> Unit) = { InputPlaceholder("Enter Phone Number*") }
    /**
     * Theme color and typography are read when the lambda runs during composition, not when the
     * object is created; the 6.dp end padding separates the prefix from the typed digits.
     */
    val prefixContent: @Composable (() -> Unit) = {
        Text(
            text = "+91",
            modifier = Modifier.padding(start = 1.dp, end = 6.dp),
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

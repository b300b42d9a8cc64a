/*
 * Renders a minimal stateless search field: an outlined text field with default colors and shape
 * and a leading search icon. A null placeholder is shown as empty text, and every edit goes back
 * through onValueChange.
 */
package bb.centralclass.edu.core.presentation.components.input.search

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.image.DrawableIcon
import bb.centralclass.edu.core.presentation.components.text.InputPlaceholder

@Composable
fun SimpleSearchView(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    placeHolder: String?,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        placeholder = { InputPlaceholder(placeHolder.orEmpty()) },
        leadingIcon = {
            DrawableIcon(
                resId = R.drawable.search
            )
        },
    )
}

/*
 * Renders a stateless search field on the Material 3 outlined text field, where the caller owns
 * the query and gets each edit through onValueChange. A search icon leads the text, and a cancel
 * button trails it only while the query is non-empty. The cancel button sends an empty string to
 * onValueChange before calling onClear. The keyboard shows a search action that calls onClear and
 * then clears focus. Colors come from CustomTheme.
 */
package bb.centralclass.edu.core.presentation.components.input.search

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.image.DrawableTintedIcon
import bb.centralclass.edu.core.presentation.components.text.InputPlaceholder
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@Composable
fun OutlinedSearchView(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    onClear: () -> Unit = {},
    placeholder: String?
) {
    // Read here because keyboard action callbacks are not composable and cannot read composition
    // locals themselves.
    val focusManager = LocalFocusManager.current

    // Focused and unfocused containers share the secondary color, so the background does not
    // change on focus, while the cursor and focused border take the primary color. Unfocused text
    // color is not set and keeps the Material default.
    val colors = OutlinedTextFieldDefaults.colors(
        focusedContainerColor = CustomTheme.customColors.secondaryColor, unfocusedContainerColor = CustomTheme.customColors.secondaryColor,
        cursorColor = CustomTheme.customColors.primaryColor,
        focusedBorderColor = CustomTheme.customColors.primaryColor,

        focusedTextColor = CustomTheme.customColors.textColor.value,
        disabledTextColor = CustomTheme.customColors.textColor.value,
        errorTextColor = CustomTheme.customColors.textColor.value
    )
    // Copies the inherited style so that only the weight changes and every other text attribute
    // still follows the surrounding theme.
    val textStyle = LocalTextStyle.current.copy(
        fontWeight = FontWeight.SemiBold
    )

    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        placeholder = { InputPlaceholder(placeholder.orEmpty()) },
        modifier = modifier,
        textStyle = textStyle,
        shape = MaterialTheme.shapes.small,
        leadingIcon = {
            DrawableTintedIcon(
                resId = R.drawable.search,
                tint = CustomTheme.customColors.iconColor.value
            )
        },
        trailingIcon = {
            if (value.isNotEmpty()) {
                // Clears the query, then notifies the caller
                IconButton(
                    onClick = remember(onValueChange, onClear) { { onValueChange(""); onClear() } },

                    content = {
                        DrawableTintedIcon(
                            resId = R.drawable.cancel,
                            tint = CustomTheme.customColors.iconColor.value
                        )
                    }
                )
            }
        },
        keyboardOptions =
            KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(
            onSearch = {
                onClear()
                focusManager.clearFocus()
            }
        ),
        colors = colors,
    )
}

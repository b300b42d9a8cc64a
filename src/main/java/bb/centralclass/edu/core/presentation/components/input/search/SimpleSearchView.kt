package bb.centralclass.edu.core.presentation.components.input.search

import S.n3_2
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
    // Style, shape, colours and keyboard options stay at their defaults. There is no clear button,
    // and the icon is not tinted.
    n3_2.b(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        placeholder = { InputPlaceholder(text = placeHolder) },
        leadingIcon = {
            DrawableIcon(
                icon = R.drawable.search
            )
        },
    )
}

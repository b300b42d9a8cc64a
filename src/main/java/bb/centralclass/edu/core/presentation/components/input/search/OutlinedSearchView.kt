package bb.centralclass.edu.core.presentation.components.input.search

import G0.o0_2
import I.e_2
import J.g0_2
import J.h0_2
import S.J3_2
import S.S4_2
import S.d4_2
import S.f3_2
import S.n3_2
import T0.A_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.image.DrawableTintedIcon
import bb.centralclass.edu.core.presentation.components.text.InputPlaceholder
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import theme.iconTint

@Composable
fun OutlinedSearchView(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    onClear: () -> Unit = {},
    placeholder: String?
) {
    // Read here so the search key action below can call clearFocus later.
    val focusManager = o0_2.g.current

    // Accent colours the container, cursor and focused indicator. Text stays one colour when
    // focused, disabled or in error.
    val colors = f3_2.d(
        containerColor = CustomTheme.customColors.accent,
        cursorColor = CustomTheme.customColors.accent,
        focusedIndicatorColor = CustomTheme.customColors.accent,

        focusedTextColor = CustomTheme.customColors.text,
        disabledTextColor = CustomTheme.customColors.text,
        errorTextColor = CustomTheme.customColors.text
    )
    // Keeps the current style and changes only the font weight.
    val textStyle = S4_2.a.current.copy(
        fontWeight = A_2.x
    )

    // The clear button shows only while value is non-empty. It sends "" before calling onClear.
    // The search key calls onClear and drops focus but keeps the typed text. The click lambda is
    // remembered on both callbacks, so new callbacks replace it.
    n3_2.b(
        value = value,
        onValueChange = onValueChange,
        placeholder = { InputPlaceholder(text = placeholder) },
        modifier = modifier,
        textStyle = textStyle,
        shape = J3_2.a.current.b,
        leadingIcon = {
            DrawableTintedIcon(
                icon = R.drawable.search,
                tint = CustomTheme.iconTint
            )
        },
        trailingIcon = {
            if (value.isNotEmpty()) {
                // Clears the query, then notifies the caller
                d4_2.c(
                    onClick = remember(onValueChange, onClear) { { onValueChange(""); onClear() } },
                    shape = e_2.a,

                    content = {
                        DrawableTintedIcon(
                            icon = R.drawable.cancel,
                            tint = CustomTheme.iconTint
                        )
                    }
                )
            }
        },
        keyboardOptions =
            h0_2(imeAction = ImeAction.Search),
        keyboardActions = g0_2(
            onSearch = {
                onClear()
                focusManager.clearFocus()
            }
        ),
        colors = colors,
    )
}

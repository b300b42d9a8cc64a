/*
 * Provides labelled input fields, all wrapped by InputContainer. TextInput and BorderTextInput
 * draw a BasicTextField inside Material's outlined decoration. In both, one interaction source is
 * shared by the field, the decoration and the container, so the outline follows focus, enabled and
 * error state. MobileNumberInput uses Material's OutlinedTextField and filters edits by length
 * before they reach the caller. The file-wide opt-in covers Material 3's experimental API used
 * here.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package bb.centralclass.edu.core.presentation.components.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.text.InputPlaceholder
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.core.utils.conditional

/**
 * An outlined field that always shows the fixed text "Select" and ignores edits, used as the face of
 * a picker; [trailingIcon] usually opens it. The outline is drawn with [colors].
 */
@Composable
fun BorderTextInput(
    modifier: Modifier,
    enabled: Boolean,
    readOnly: Boolean,
    textStyle: TextStyle,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)?,
    prefix: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null,
    minLines: Int = 1,
    singleLine: Boolean = true,
    maxLines: Int = 1,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    isError: Boolean = false,
    colors: TextFieldColors,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Both value and the decoration's value are the literal "Select", and onValueChange does
    // nothing, so typed text never shows. Only the enabled, error and interaction state change how
    // the field looks.
    BasicTextField(
        value = "Select",
        onValueChange = {},
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        maxLines = maxLines,
        minLines = minLines,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(CustomTheme.customColors.primaryColor),
        decorationBox = { innerTextField ->
            OutlinedTextFieldDefaults.DecorationBox(
                value = "Select",
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                placeholder = { InputPlaceholder("") },
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                prefix = prefix,
                suffix = suffix,
                container = {
                    OutlinedTextFieldDefaults.Container(
                        enabled = enabled,
                        isError = isError,
                        interactionSource = interactionSource,
                        colors = colors,
                        shape = MaterialTheme.shapes.small,
                    )
                },
            )
        },
    )
}

/**
 * A column: the label, a 6dp gap, [content], a 6dp gap, [trailingContent] (nothing by default), then
 * a 16dp gap.
 */
@Composable
fun InputContainer(
    modifier: Modifier = Modifier,
    label: String,
    trailingContent: (@Composable () -> Unit)? = TextInputComposables.textInputContent,
    content: @Composable ColumnScope.() -> Unit
) {
    // The modifier applies to the whole column, not just the content.
    Column(modifier = modifier) {
        Text(text = label, color = CustomTheme.customColors.textColor.value, style = MaterialTheme.typography.bodySmall)
        Spacer(Modifier.height(6.dp))
        // Content runs in ColumnScope, so a caller can use weight or align on what it puts here.
        content()
        Spacer(Modifier.height(6.dp))
        // With a null trailingContent nothing is drawn here, but both 6dp spacers around that slot
        // still remain.
        trailingContent?.invoke()
        // This 16dp bottom gap is what spaces stacked inputs apart, so callers need no spacer of
        // their own.
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Phone-number field under a label: a "+91" prefix, a number keyboard with [imeAction], and at most
 * 10 characters (a longer edit is dropped whole). [modifier] goes to the field, which fills the
 * width when [fillMaxWidth] is true.
 */
@Composable
fun MobileNumberInput(
    modifier: Modifier = Modifier,
    fillMaxWidth: Boolean = true,
    value: String,
    label: String = "Registered Mobile Number",
    imeAction: ImeAction = ImeAction.Unspecified,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    trailingContent: (@Composable () -> Unit)? = null,
    onValueChange: (String) -> Unit
) {
    // Only the label and trailingContent go to InputContainer; the modifier is applied to the
    // field itself.
    InputContainer(label = label, trailingContent = trailingContent) {
        // A Material OutlinedTextField rather than the BasicTextField used by TextInput, so it
        // gets Material's own prefix and placeholder handling.
        OutlinedTextField(
            value = value,
            onValueChange = remember(onValueChange) {
                { text: String ->
                    if (text.length <= 10) {
                        // A new text is passed on only if it is 10 characters or fewer. For
                        // example, an 11-character paste is dropped and the field keeps its old
                        // value, so a longer edit is never cut down to 10. The wrapping lambda is
                        // remembered per callback, so it is rebuilt only when onValueChange
                        // changes.
                        onValueChange(text)
                    }
                }
            },
            modifier = modifier.conditional(fillMaxWidth) { fillMaxWidth() },
            textStyle = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
            placeholder = TextInputComposables.labelContent,
            prefix = TextInputComposables.prefixContent,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = imeAction),
            keyboardActions = keyboardActions,
            maxLines = 1,
            shape = RoundedCornerShape(8.dp),
            colors = OutlinedTextFieldDefaults.colors(
                unfocusedContainerColor = CustomTheme.customColors.surfaceColor,
                unfocusedBorderColor = CustomTheme.customColors.borderColor,
                focusedBorderColor = CustomTheme.customColors.primaryColor,
            ),
        )
    }
}

/**
 * Labelled text field: [InputContainer] holds the label and [trailingContent], and the field below
 * it is decorated as an outlined field with [placeholder] while empty. It is single-line exactly
 * when [minLines] is 1. Every edit goes straight to [onValueChange].
 */
@Composable
fun TextInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textFieldModifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: String,
    placeholder: String,
    textStyle: TextStyle = LocalTextStyle.current.copy(
        // Dimmed text while disabled
        color = if (enabled) CustomTheme.customColors.textColor.value else CustomTheme.customColors.textColor.value.copy(alpha = 0.6f),
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Start,
    ),
    trailingContent: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null,
    minLines: Int = 1,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    isError: Boolean = false,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // The outer modifier goes to the container (label plus field), while textFieldModifier goes to
    // the field alone, which always fills the width.
    InputContainer(modifier, label, trailingContent) {
        // Both the field and the decoration get singleLine = minLines == 1, so their layouts
        // agree. For example, minLines 3 gives a multi-line field at least three lines tall, while
        // the default 1 gives a single line. The decoration gets the same value, so it can show
        // the placeholder only while the value is empty.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = textFieldModifier.fillMaxWidth(),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = minLines == 1,
            minLines = minLines,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(CustomTheme.customColors.primaryColor),
            decorationBox = { innerTextField ->
                OutlinedTextFieldDefaults.DecorationBox(
                    value = value,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = minLines == 1,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    placeholder = { InputPlaceholder(placeholder) },
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon,
                    prefix = prefix,
                    suffix = suffix,
                    container = {
                        OutlinedTextFieldDefaults.Container(
                            enabled = enabled,
                            isError = isError,
                            interactionSource = interactionSource,
                            colors = colors,
                            shape = MaterialTheme.shapes.small,
                        )
                    },
                )
            },
        )
    }
}

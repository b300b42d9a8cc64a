package bb.centralclass.edu.core.presentation.components.input

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@Composable
fun OtpTextField(
    modifier: Modifier = Modifier,
    otpText: String,
    otpCount: Int,
    onOtpTextChange: (String, Boolean) -> Unit,
    isError: Boolean,
    supportingText: String?,
    showSupportingText: Boolean = false,
    isLoading: Boolean,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done
    )
) {

    // Remembered so the same requester stays attached across recompositions.
    val focusRequester = remember {
        FocusRequester()
    }

    val focusManager = LocalFocusManager.current

    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        // Runs once, on first composition only, and throws IllegalArgumentException if the initial
        // text is too long; later values of otpText are not checked here.
        require(otpText.length <= otpCount) {"Otp text value must not have more than otpCount: $otpCount characters"}
    }

    // Show a progress indicator while loading
    if (isLoading) {
        CircularProgressIndicator()
    } else {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Basic text field for entering the OTP values
            BasicTextField(
                value = TextFieldValue(otpText, selection = TextRange(otpText.length)),
                onValueChange = { newVal ->
                    if (newVal.text.length <= otpCount) {
                        // Input longer than otpCount, such as a long paste, is dropped whole
                        // rather than truncated. The flag is true only when exactly otpCount
                        // characters are entered, e.g. "1234" with otpCount 4.
                        onOtpTextChange(newVal.text, newVal.text.length == otpCount)
                    }
                },
                modifier = modifier
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        // Keep the focus on the field until all characters are entered
                        if (!it.isFocused && otpText.length < otpCount) {
                            // Pulls focus back while the code is incomplete; once all characters
                            // are entered, focus may leave the field.
                            focusRequester.requestFocus()
                        }
                    },
                keyboardOptions = keyboardOptions,
                decorationBox = {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Each slot is 75dp plus an 8dp spacer, including after the last one, so
                        // six slots need 498dp of width.
                        repeat(otpCount) { index ->
                            CharView(
                                index = index,
                                text = otpText,
                                isError = isError,
                                hasSupportingText = supportingText != null
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                        }
                    }

                }
            )
            // Supporting text
            if (supportingText != null && showSupportingText) {
                // Shown only when a message exists and showSupportingText is set.
                Text(
                    text = supportingText,
                    modifier = Modifier.padding(bottom = 16.dp),
                    style = MaterialTheme.typography.bodySmall.copy(color = CustomTheme.customColors.errorColor),
                )
            }
        }
    }
}

/**
 * Composable function for displaying a single character of the OTP in a styled text field.
 *
 * @param index The index of the character within the text.
 * @param text The complete OTP text.
 * @param isError Indicates if there is an error with the OTP input.
 * @param hasSupportingText Indicates if a supporting text is present; takes precedence over [isError] for the border color.
 */
@Composable
private fun CharView(
    index: Int,
    text: String,
    isError: Boolean,
    hasSupportingText: Boolean
) {

    // Check if the index is equal to the length of the text
    val isCursorVisible = text.length == index
    // Determine the character to display at the current index
    val char = when {
        // This branch must stay first: at index == text.length the next branch would also match
        // and text[index] would throw, so the slot right after the last entered character shows
        // the "|" cursor marker instead.
        index == text.length -> "|"
        // If the index is within the range of the text length,
        // display the character at that index
        index <= text.length -> text[index].toString()
        // Otherwise, if the index is greater than the text length,
        // display "x"
        else -> "x"
    }
    // Whether an entered character is shown at this index
    val hasChar = index < text.length

    // The cursor slot is highlighted, entered characters use the normal text color, and empty
    // slots are dimmed.
    val textColor = if (isCursorVisible) {
        MaterialTheme.colorScheme.primary
    } else if (hasChar) {
        MaterialTheme.colorScheme.onBackground
    } else {
        CustomTheme.customColors.outlineColor
    }

    // Order matters: empty slots past the cursor keep the outline border even when there is an
    // error, and a non-null supporting text wins over isError.
    val borderColor = if (!isCursorVisible && !hasChar) {
        CustomTheme.customColors.outlineColor
    } else if (hasSupportingText) {
        CustomTheme.customColors.errorColor
    } else if (isError) {
        CustomTheme.customColors.errorColor
    } else {
        MaterialTheme.colorScheme.primary
    }

    val textStyle = if (!isCursorVisible && !hasChar) {
        MaterialTheme.typography.bodyLarge
    } else {
        MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
    }

    Text(
        text = char,
        modifier = Modifier
            .width(75.dp)
            .height(52.dp)
            .border(
                1.dp,
                borderColor,
                RoundedCornerShape(8.dp)
            )
            .padding(2.dp)
            .wrapContentHeight(),
        color = textColor,
        textAlign = TextAlign.Center,
        style = textStyle
    )
}

/*
 * Compose wrappers around Material3 Button and OutlinedButton that turn a ButtonTheme and
 * ButtonSize into heights and colours read from CustomTheme.customColors. ContainedButton picks
 * both the container and the text colour per theme, and shows a spinner in place of its label
 * while loading. FilledButton and OutlinedButton are full-width buttons 52dp tall, and
 * SurfaceButton puts an optional leading slot before a fixed label. OutlinedButton sends its theme
 * through contentColor so that the border and the text share one colour. No state is held here,
 * and colours are read from the theme on each composition.
 */
package bb.centralclass.edu.core.presentation.components.misc

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@Composable
fun ContainedButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    theme: ButtonTheme = ButtonTheme.Primary,
    size: ButtonSize = ButtonSize.Medium,
) {
    // Height in dp by size: Small gives 48 and Medium gives 52. The when has no else branch, so
    // any new ButtonSize member needs a branch here.
    val height = when (size) {
        ButtonSize.Small -> 48
        ButtonSize.Medium -> 52
    }
    // The height is chained after the caller's modifier rather than before it.
    Button(
        onClick = onClick,
        modifier = modifier
            .height(height.dp),
        shape = MaterialTheme.shapes.small,
        enabled = enabled,
        colors = when (theme) {
            ButtonTheme.Primary -> ButtonDefaults.buttonColors(
                containerColor = CustomTheme.customColors.primaryColor
            )

            // Inverse and Surface share the secondaryColor container and differ only in the text
            // colour chosen below.
            ButtonTheme.Inverse -> ButtonDefaults.buttonColors(
                containerColor = CustomTheme.customColors.secondaryColor
            )

            ButtonTheme.Success -> ButtonDefaults.buttonColors(
                containerColor = CustomTheme.customColors.successColor
            )

            ButtonTheme.Surface -> ButtonDefaults.buttonColors(
                containerColor = CustomTheme.customColors.secondaryColor
            )

            ButtonTheme.Error -> ButtonDefaults.buttonColors(
                containerColor = CustomTheme.customColors.errorColor
            )
        },
    ) {

        // Loading swaps only the content for the spinner. The enabled flag is passed through
        // unchanged either way.
        when {
            isLoading -> CircularProgressIndicator()
            else -> {
                Text(
                    text = text,
                    style = MaterialTheme.typography.titleMedium,
                    color = when (theme) {
                        // Primary, Success and Error all use selectedColor for text on their
                        // coloured containers.
                        ButtonTheme.Primary -> CustomTheme.customColors.selectedColor
                        ButtonTheme.Inverse -> CustomTheme.customColors.textColor.value
                        ButtonTheme.Success -> CustomTheme.customColors.selectedColor
                        ButtonTheme.Surface -> MaterialTheme.colorScheme.onSurface
                        ButtonTheme.Error -> CustomTheme.customColors.selectedColor
                    },
                )
            }
        }
    }
}

@Composable
fun FilledButton(
    modifier: Modifier,
    onClick: () -> Unit,
    text: String,
    padding: PaddingValues = PaddingValues(0.dp),
    enabled: Boolean = true
) {
    // Here the full width, padding and 52dp height come first and the caller's modifier is
    // appended with then, the reverse of ContainedButton's order.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(padding)
            .height(52.dp)
            .then(modifier),
        shape = RoundedCornerShape(8.dp),
        enabled = enabled,
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

@Composable
fun OutlinedButton(
    onClick: () -> Unit,
    text: String,
    theme: ButtonTheme = ButtonTheme.Primary,
) {
    // This call passes modifier, border, colors and a content lambda, which this function does not
    // take, so it is the imported Material3 OutlinedButton.
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(
            width = 1.dp,
            color = contentColor(theme)
        ),
        colors = ButtonDefaults.outlinedButtonColors(
            contentColor = contentColor(theme)
        ),
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}


@Composable
fun SurfaceButton(
    modifier: Modifier,
    onClick: () -> Unit,
    size: Float = 42f,
    enabled: Boolean,
    content: @Composable (() -> Unit)? = null
) {
    // The height comes from the Float size, so the default 42f gives 42.dp. No width is set, so
    // the button wraps its content unless the modifier sizes it.
    Button(
        onClick = onClick,
        modifier = Modifier
            .height(size.dp)
            .then(modifier),
        shape = RoundedCornerShape(8.dp),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor= CustomTheme.customColors.secondaryColor,
            contentColor= CustomTheme.customColors.primaryColor
        )
    ) {
        // The optional slot draws before the label.
        content?.invoke()
        // The 4dp spacer is added only when content is non-null, so a button without the slot has
        // no leading gap.
        content?.let {
            Spacer(modifier = Modifier.size(4.dp))
        }
        // The label is the same for every caller, because this function has no text parameter.
        Text(
            text = "+Add Section",
            style = MaterialTheme.typography.titleSmall.copy(
                fontWeight = FontWeight.ExtraBold,
            )
        )
    }
}

// Border and content colour used by the outlined button for each theme.
@Composable
fun contentColor(theme: ButtonTheme) = when (theme) {
    ButtonTheme.Primary -> CustomTheme.customColors.primaryColor

    ButtonTheme.Inverse -> CustomTheme.customColors.textColor.value

    ButtonTheme.Success -> CustomTheme.customColors.successColor

    // Surface uses primaryColor at 80% alpha, so its border and text are slightly softer than
    // Primary's.
    ButtonTheme.Surface -> CustomTheme.customColors.primaryColor.copy(alpha = 0.8f)

    ButtonTheme.Error -> CustomTheme.customColors.errorColor
}

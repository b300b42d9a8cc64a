/*
 * Shows a full-screen, centered error state with a looping error animation, a headline title, the
 * error message in the muted placeholder color, and up to two recovery buttons. ShowError draws a
 * button only for each action passed as non-null, so a screen can offer retry, back, both or
 * neither. The button labels are fixed text and do not change with the lambdas given.
 */
package bb.centralclass.edu.core.presentation.components.misc

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.atom.Lottie
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

/**
 * Neither action parameter has a default, so every call site must pass both, using null to hide a
 * button. The title may be omitted.
 */
@Composable
fun ShowError(
    error: String,
    title: String? = null,
    primaryAction: (() -> Unit)?,
    secondaryAction: (() -> Unit)?
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 32.dp),
        contentAlignment = Alignment.Center
    ) {
        // The inner Column does not fill its size, so the Box's center alignment places the whole
        // stack in the middle of the screen as one block.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Lottie(
                modifier = Modifier.size(160.dp),
                resId = R.raw.error,
                loop = true
            )
            // A null title falls back to the fixed heading, so callers pass a title only to
            // override it.
            Text(
                text = title ?: "Oops!",
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.SemiBold),
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = error,
                color = CustomTheme.customColors.placeholderColor.value,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall,
            )

            // The filled button's 12dp vertical padding also sets the gap from the message above
            // and from the Go back link below.
            if (primaryAction != null) {
                Button(
                    onClick = { primaryAction() },
                    modifier = Modifier
                        .padding(vertical = 12.dp)
                ) {
                    Text("Try again")
                }
            }
            if (secondaryAction != null) {
                TextButton(onClick = { secondaryAction() }) {
                    Text("Go back")
                }
            }
        }
    }
}

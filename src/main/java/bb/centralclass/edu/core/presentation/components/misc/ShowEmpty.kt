/*
 * Renders a centered empty-state column with a looping Lottie animation, a bold headline title, a
 * muted description and, if the caller passes one, an extra composable slot below them. ShowEmpty
 * sets all layout itself through its modifier chain. Callers supply the text and, optionally, the
 * modifier, the slot and the visible flag. That flag only picks the column's height fraction and
 * never hides any item.
 */
package bb.centralclass.edu.core.presentation.components.misc

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.atom.Lottie
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.core.presentation.theme.CentralClassTheme

/**
 * The caller's modifier is applied first, so its settings come before the fill-width, 32dp side
 * padding and height choice added here.
 */
@Composable
fun ShowEmpty(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    content: (@Composable ColumnScope.() -> Unit)? = null,
    visible: Boolean = true,
) {
    // Arrangement.Center centers the stack inside whatever height the fraction gives. For example,
    // with visible false in a 600dp-tall parent, fillMaxHeight(0.5f) yields a 300dp box and the
    // items center within it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp)
            // Takes the full available height when set, half of it otherwise
            .then(if (visible) Modifier.fillMaxHeight(1f) else Modifier.fillMaxHeight(0.5f)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Lottie(
            modifier = Modifier.size(200.dp),
            resId = R.raw.empty,
            loop = true
        )
        Text(
            text = title,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.SemiBold),
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = description,
            color = CustomTheme.customColors.placeholderColor.value,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
        // The 16dp gap is added only together with the slot, so without content the description is
        // the last item and no trailing space is left.
        if (content != null) {
            Spacer(modifier = Modifier.height(16.dp))
            content()
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewEmpty() {
    // A fixed light theme with dynamic color off keeps the preview from taking its palette from
    // the device wallpaper.
    CentralClassTheme(darkTheme = false, dynamicColor = false) {
        ShowEmpty(
            title = "Empty",
            description = "Empty State.",
            content = { Text("Extra Content") }
        )
    }
}

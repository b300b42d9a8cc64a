/*
 * Shows a no-search-results message with a tinted icon, a heading, a hint line and a button that
 * hands control back to the caller through onClearFilter. ShowSearchNoResult holds no state of its
 * own. Besides that callback, the only outside input it reads is the screen height from the
 * current configuration.
 */
package bb.centralclass.edu.core.presentation.components.misc

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@Composable
fun ShowSearchNoResult(
    onClearFilter: () -> Unit
) {
    // screenHeightDp is an Int in dp. Dividing by 2f gives a Float, so odd heights keep the half,
    // e.g. 731 becomes 365.5dp for the height modifier below.
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 32.dp)
            .height((screenHeightDp / 2f).dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The tint uses the same placeholder color as the hint text, so the icon matches the muted
        // line under the heading.
        Image(
            painter = painterResource(R.drawable.page_not_found),
            contentDescription = "",
            modifier = Modifier.size(70.dp),
            colorFilter = ColorFilter.tint(CustomTheme.customColors.placeholderColor.value)
        )

        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "No result found",
        )

        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "Try different filter or search keyword",
            color = CustomTheme.customColors.placeholderColor.value,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )

        // Clearing is left entirely to the caller; the button only forwards the click, and it
        // follows the hint text with no spacer between them.
        Button(onClick = { onClearFilter() }) {
            Text("Clear filter")
        }

    }
}

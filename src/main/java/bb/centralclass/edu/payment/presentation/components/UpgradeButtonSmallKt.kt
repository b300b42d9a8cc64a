/*
 * Draws a compact strip with a gradient fill and two side-by-side labels; tapping it asks
 * AppNavigator to open the plan list destination. It has no border or image, and its colours come
 * from CustomTheme, which must wrap it.
 */
package bb.centralclass.edu.payment.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.destinations.PlanListScreenDestination
import bb.centralclass.edu.navigation.AppNavigator

@Composable
fun UpgradeButtonSmall(
    modifier: Modifier = Modifier
) {
    Surface(
        color = Color.Transparent
    ) {
        val customColors = CustomTheme.customColors
        // With no stops given, the two 20% alpha colours are spread evenly from left to right.
        val gradient = Brush.horizontalGradient(
            listOf(
                customColors.textColor.value.copy(alpha = 0.20f),
                customColors.primaryColor.copy(alpha = 0.20f)
            )
        )

        // Every modifier before padding covers the 16dp inset, so the whole strip is tappable. The
        // caller's modifier applies only inside the padding.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .clickable {
                    AppNavigator.navigateTo(PlanListScreenDestination)
                }
                .background(gradient)
                .padding(16.dp)
                .then(modifier),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 0.6 and 0.4 weights share the width left after the gap, so the long sentence
            // wraps in the wider slot.
            Text(
                text = "For Free You Can manage upto 15 students and 3 teachers.",
                modifier = Modifier.weight(0.6f),
                color = customColors.placeholderColor.value,
                style = MaterialTheme.typography.bodyMedium
            )
            Text(
                text = "Upgrade to CC 2.0",
                modifier = Modifier.weight(0.4f),
                color = customColors.textColor.value,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun UpgradeSmallButtonPreview() {
    // Renders the strip in light and dark modes.
    CustomTheme {
        UpgradeButtonSmall()
    }
}

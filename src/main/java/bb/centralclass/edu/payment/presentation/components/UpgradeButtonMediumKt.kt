/*
 * Draws a bordered, gradient-tinted card that asks AppNavigator to open the plan list destination
 * when tapped. It reads every colour from CustomTheme.customColors, so it must be composed inside
 * CustomTheme. A Row splits its width 60/40 between a two-line text column and an image.
 */
package bb.centralclass.edu.payment.presentation.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.destinations.PlanListScreenDestination
import bb.centralclass.edu.navigation.AppNavigator

@Composable
fun UpgradeButtonMedium(
    modifier: Modifier = Modifier
) {
    val customColors = CustomTheme.customColors
    // Stops are fractions along the gradient line: before 0.25 the first colour holds, after 0.6
    // the second, so the blend happens only between them.
    val gradient = Brush.linearGradient(
        0.25f to customColors.primaryColor.copy(alpha = 0.10f),
        0.6f to customColors.surfaceColor.copy(alpha = 0.20f)
    )

    // The Surface always fills its space and never receives the caller's modifier. Its transparent
    // colour lets the Row's gradient show inside the border.
    Surface(
        modifier = Modifier.fillMaxSize(),
        shape = MaterialTheme.shapes.small,
        color = Color.Transparent,
        border = BorderStroke(1.dp, customColors.borderColor)
    ) {
        // Background and clickable come before padding, so the 16dp inset is tinted and tappable
        // too. The caller's modifier is chained last, so it acts only inside that padding.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(gradient)
                .clickable {
                    AppNavigator.navigateTo(PlanListScreenDestination)
                }
                .padding(16.dp)
                .then(modifier),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weights split what remains after the 16dp gap: 300dp of content gives 284dp,
            // shared as about 170dp and 114dp.
            Column(
                modifier = Modifier
                    .weight(0.60f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "For Free You Can manage upto 15 students and 3 teachers.",
                    color = customColors.placeholderColor.value,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = "Upgrade to CC 2.0",
                    color = customColors.textColor.value,
                    style = MaterialTheme.typography.labelLarge
                )
            }

            Image(
                painter = painterResource(R.drawable.up),
                contentDescription = "Animation",
                modifier = Modifier.weight(0.4f)
            )
        }
    }

}

@PreviewLightDark
@Composable
private fun UpgradeMediumButtonPreview() {
    // CustomTheme supplies the customColors that the composable reads first.
    CustomTheme {
        UpgradeButtonMedium()
    }
}

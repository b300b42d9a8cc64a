/*
 * Draws a tappable bordered row with an optional leading image, a title and a trailing forward
 * arrow, and calls onClick when the row is tapped. The subtitle argument decides whether the
 * leading image appears and is the value handed to AImage.
 */
package bb.centralclass.edu.core.presentation.components.misc

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.image.AImage
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@Composable
fun SelectionChip(title: String, subtitle: String?, onClick: () -> Unit) {
	// Modifier order matters here. The bottom padding lies outside the border, so 47dp of the 55dp
	// height is bordered and clickable. The inner 8dp and 12dp padding is applied inside the click
	// region, so taps there still count.
	Row(
		modifier = Modifier
			.height(55.dp)
			.padding(bottom = 8.dp)
			.border(
				width = 1.dp,
				color = CustomTheme.customColors.outlineColor,
				shape = RoundedCornerShape(8.dp)
			)
			.background(
				color = CustomTheme.customColors.surfaceColor
			)
			.clickable(onClick = onClick)
			.padding(vertical = 8.dp, horizontal = 12.dp),
		verticalAlignment = Alignment.CenterVertically
	) {
		// When subtitle is null, neither the image nor its 8dp gap is drawn, and the title starts
		// right at the inner padding.
		subtitle?.let {
			AImage(Modifier.size(36.dp), subtitle)
			Spacer(Modifier.width(8.dp))
		}
		Column(verticalArrangement = Arrangement.Center) {
			Text(
				text = title,
				color = MaterialTheme.colorScheme.onBackground,
				style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Medium)
			)
		}
		Spacer(modifier = Modifier.width(8.dp))
		// The arrow is 12dp with 8dp on each side and is tinted with the onBackground color at 70%
		// opacity.
		Image(
			painter = painterResource(id = R.drawable.baseline_arrow_forward_ios_24),
			contentDescription = "",
			modifier = Modifier
				.padding(horizontal = 8.dp)
				.size(12.dp),
			colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onBackground.copy(alpha = 0.7f)),
		)
	}
}

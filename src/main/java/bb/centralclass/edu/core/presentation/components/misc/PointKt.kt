/*
 * Lays out text snippets in a wrapping row, with a small filled dot between each adjacent pair.
 * HorizontalPoints cleans and walks the list and calls Point for each separator, passing spacing
 * and secondaryColor through as the dot's size and fill.
 */
package bb.centralclass.edu.core.presentation.components.misc

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun HorizontalPoints(
	descriptions: List<String?>,
	textStyle: TextStyle = MaterialTheme.typography.bodySmall,
	dividerColor: Color = CustomTheme.customColors.textColor.value,
	spacing: Dp = 4.dp,
	secondaryColor: Color = CustomTheme.customColors.dividerColor.value,
	modifier: Modifier = Modifier
) {
	// The text is drawn in the dividerColor argument, while secondaryColor goes only to the dots.
	val textColor = dividerColor
	FlowRow(
		modifier = modifier,
		verticalArrangement = Arrangement.Center,
	) {
		// Null and empty strings are dropped before indexing, so index 0 is the first visible
		// snippet; ["A", null, "", "B"] renders A, dot, B.
		descriptions.filterNotNull().filter { it.isNotEmpty() }.forEachIndexed { index, description ->
			// a point separates consecutive descriptions
			if (index > 0) Point(spacing, secondaryColor)
			Text(modifier = Modifier, text = description, color = textColor, style = textStyle)
		}
		
	}
	
}

@Composable
fun Point(spacing: Dp = 4.dp, color: Color = CustomTheme.customColors.outlineColor) {
	// Padding sits outside the size, so with spacing 4dp the box takes 20dp but the circle is 4dp.
	Box(modifier = Modifier
		.padding(8.dp)
		.size(spacing)
		.clip(CircleShape)
		.background(color))
	
}

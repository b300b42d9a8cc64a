/*
 * Draws one tab of a tab row as a clickable box with a padded text label. The `selected` flag
 * drives three things: the label colour, the label weight and the `tabSelectedVectorBottom`
 * modifier. All colours come from the palette that `CustomTheme` provides.
 */
package bb.centralclass.edu.core.presentation.components.tab

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.home.presentation.components.tabSelectedVectorBottom

@Composable
fun UnderlineTab(label: String, selected: Boolean, onClick: () -> Unit
){
    // A selected tab takes the primary colour and an unselected one takes the pressed colour, so
    // the two states differ in hue as well as in weight.
    val textColor = if (selected) CustomTheme.customColors.primaryColor else CustomTheme.customColors.pressedColor
    val backgroundColor = CustomTheme.customColors.secondaryColor
    val underlineColor = CustomTheme.customColors.primaryColor
    // Modifiers apply from outer to inner, so the background and the click area sit outside the
    // vertical padding and also cover the padded strip.
    Box(
        modifier = Modifier
            .background(backgroundColor)
            .clickable(onClick = onClick)
            .tabSelectedVectorBottom(selected)
            .padding(vertical = 8.dp)
    ) {

        // The label is bold only when selected.
        Text(
            label,
            modifier = Modifier.padding(10.dp),
            style = MaterialTheme.typography.labelLarge.copy(
                color = textColor,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        )
    }
}

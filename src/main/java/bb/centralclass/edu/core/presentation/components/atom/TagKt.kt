/*
 * Renders small label chips. Tag draws a text label centered in a clipped, colored box. ReactTag
 * maps a ColorCodes value onto Tag: the background comes from colorFor(), the text color is picked
 * per code, and it uses tighter padding and the theme's extraSmall shape. All layout lives in Tag,
 * so changing it affects both entry points.
 */
package bb.centralclass.edu.core.presentation.components.atom

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.payment.domain.ColorCodes
import bb.centralclass.edu.payment.domain.colorFor

@Composable
fun ReactTag(
    label: String,
    colorCodes: ColorCodes,
) {
    Tag(
        label = label,
        color = colorCodes.colorFor(),
        outerPadding = PaddingValues(0.dp),
        innerPadding = PaddingValues(horizontal = 6.dp, vertical = 3.dp),
        shape = MaterialTheme.shapes.extraSmall,
        textColor = when (colorCodes) {
            ColorCodes.INACTIVE -> CustomTheme.customColors.selectedColor
            ColorCodes.ERROR -> CustomTheme.customColors.selectedColor
            ColorCodes.WARNING -> CustomTheme.customColors.selectedColor
            ColorCodes.SUCCESS -> CustomTheme.customColors.selectedColor
            ColorCodes.INFO -> CustomTheme.customColors.selectedColor
            ColorCodes.SURFACE -> CustomTheme.customColors.textColor.value
            ColorCodes.SURFACE2 -> CustomTheme.customColors.textColor.value
            ColorCodes.DEFAULT -> CustomTheme.customColors.textColor.value
        }
    )
}

@Composable
fun Tag(
    modifier: Modifier = Modifier,
    label: String,
    color: Color,
    outerPadding: PaddingValues = PaddingValues(8.dp),
    innerPadding: PaddingValues = PaddingValues(10.dp, 6.dp),
    shape: Shape = CircleShape,
    textColor: Color = Color.White
) {
    // Padding comes before clip and background, so outerPadding stays outside the colored shape.
    // The caller's modifier is appended after background rather than leading the chain, so any
    // size or padding it sets applies inside the colored area.
    Box(
        modifier = Modifier
            .padding(outerPadding)
            .clip(shape)
            .background(color)
            .then(modifier),
        contentAlignment = Alignment.Center
    ) {
        // The inner padding sits on the Text, so it sets the gap between the label and the chip's
        // edge.
        Text(
            modifier = Modifier.padding(innerPadding),
            text = label,
            style = MaterialTheme.typography.labelSmall.copy(
                color = textColor,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            ),
        )
    }
}

/*
 * Draws a sparkline as a row of equal-width canvases, one for each adjacent pair of values. Every
 * value is scaled into 0..1 between the list's min and max. Each canvas draws a segment from the
 * pair's first value at its left edge to its second value at its right edge, so the segments join
 * into one polyline.
 */
package bb.centralclass.edu.core.presentation.components.graph

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@Composable
fun LineChartItem(modifier: Modifier, data: List<Number>) {
    val dataPairs = data.zipWithNext()

    CustomTheme.customColors.primaryColor
    val gradientDrawColorEnd = CustomTheme.customColors.secondaryColor
    val defaultColor = CustomTheme.customColors.placeholderColor.value

    Row(
        modifier = modifier,
    ) {
        // maxOf and minOf throw on an empty list. With one value, zipWithNext yields no pairs, so
        // nothing is drawn.
        val maxValue = data.maxOf { it.toFloat() }
        val minValue = data.minOf { it.toFloat() }
        // When every value is equal, this falls back to 1 to avoid dividing by zero. All points
        // then scale to 0 and sit on the bottom edge.
        val range = if (maxValue > minValue) maxValue - minValue else 1f

        // A rising series, where the last value is above the first, uses the secondary color. A
        // flat or falling series uses the placeholder color.
        val primaryColor =
            if (data.last().toFloat() > data.first().toFloat()) gradientDrawColorEnd else defaultColor

        dataPairs.forEach { dataPair ->
            val start = ((dataPair.first.toFloat() - minValue) / range)
            // For data 2, 6, 4: min is 2 and range is 4, so pair (2,6) maps to 0→1 and pair (6,4)
            // maps to 1→0.5.
            val end = ((dataPair.second.toFloat() - minValue) / range)

            // y is computed as (1 - value) × height because canvas y grows downward, so higher
            // values sit nearer the top.
            Canvas(
                modifier = Modifier.fillMaxSize().weight(1f),
                onDraw = {
                    val startOffset =
                        Offset(
                            x = 0f,
                            y = (1 - start) * size.height,
                        )
                    val endOffset =
                        Offset(
                            x = size.width,
                            y = (1 - end) * size.height,
                        )

                    drawLine(
                        color = primaryColor,
                        start = startOffset,
                        end = endOffset,
                        strokeWidth = 3f,
                    )
                }
            )
        }
    }
}

/*
 * Draws a left-aligned, vertically centered row of count dots, in which the dot at selectedIndex
 * is drawn as a wider rounded bar and every other dot is drawn as a small circle. Each dot gets
 * horizontal padding on both sides, so two neighboring dots sit 2 * padding apart.
 */
package bb.centralclass.edu.core.presentation.components.misc.indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * If selectedIndex is outside 0 until count, no dot is highlighted, and a count of zero or less
 * leaves the row empty. Here dotSize sets only the selected bar's width, while dotHeight sets both
 * the bar's height and the diameter of the circles.
 */
@Composable
fun DotsIndicator(
    modifier: Modifier = Modifier,
    count: Int,
    selectedIndex: Int,
    selectedColor: Color,
    unselectedColor: Color,
    dotSize: Dp,
    dotHeight: Dp,
    padding: Dp = 3.dp,
    paddingValues: PaddingValues,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(paddingValues),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ){
        for (currentDot in 0 until count) {
            if (currentDot == selectedIndex) {
                // For example, with dotSize 24.dp and dotHeight 8.dp the bar is 24 by 8 with a
                // corner radius of 12.dp, and the padding falls outside the colored area because
                // it comes before width and background in the modifier chain.
                Box(
                    modifier = Modifier
                        .padding(horizontal = padding)
                        .height(dotHeight)
                        .width(dotSize)
                        .background(
                            selectedColor,
                            RoundedCornerShape((dotSize / 2))
                        )
                )
            } else {
                // Padding is applied before size, so with padding 3.dp and dotHeight 8.dp each
                // circle takes 14.dp of row width but paints only its inner 8.dp.
                Box(
                    modifier = Modifier
                        .padding(horizontal = padding)
                        .size(dotHeight)
                        .background(
                            unselectedColor,
                            CircleShape
                        )
                )
            }
        }
    }

}

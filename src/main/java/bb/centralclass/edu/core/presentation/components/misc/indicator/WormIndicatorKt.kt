/*
 * Lays out one circle of unselected color for each pager page, then overlays a single box whose
 * drawBehind paints a rounded bar in the selected color that follows the pager's scroll position.
 * During a swipe the bar's front edge stretches toward the next dot first, and its back edge then
 * catches up. The row's dot spacing and the bar's step distance both come from dotSize, which
 * keeps the bar lined up with the circles. The circles and the overlay box are both dotHeight
 * square.
 */
package bb.centralclass.edu.core.presentation.components.misc.indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@Composable
fun WormIndicator(
    pagerState: PagerState,
    modifier: Modifier,
    dotSize: Dp,
    dotHeight: Dp,
    selectedColor: Color = MaterialTheme.colorScheme.primary,
    unselectedColor: Color = CustomTheme.customColors.placeholderColor.value,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart,
    ) {
        Row(
            modifier =
                modifier
                    .width(48.dp),
            horizontalArrangement = Arrangement.spacedBy(dotSize),
            verticalAlignment = Alignment.CenterVertically,
        ){
            repeat(pagerState.pageCount) {
                Box(modifier = Modifier
                    .width(dotHeight)
                    .height(dotHeight)
                    .background(unselectedColor, CircleShape)
                )
            }
        }
        // The box is only dotHeight wide, but drawBehind does not clip, so the painted bar can
        // extend across later dots.
        Box(
            modifier = Modifier
                .wormTransition(pagerState, dotSize, selectedColor)
                .size(dotHeight),
        )
    }
}

/**
 * Inside drawBehind, size is the overlay box's size, so one step equals dotHeight plus spacing in
 * pixels.
 */
@Composable
private fun Modifier.wormTransition(
    pagerState: PagerState,
    spacing: Dp,
    selectedColor: Color,
): Modifier =
    drawBehind {
        // distance from the start of one dot to the start of the next
        val distance = size.width + spacing.toPx()
        val currentPageOffset = pagerState.currentPage
        // For example, if currentPage is 1 and the offset fraction is 0.25, newOffset is 1.25.
        val newOffset: Float =
            pagerState.currentPageOffsetFraction + currentPageOffset
        // the head stretches towards the next dot in the first half of a swipe,
        // the tail catches up in the second half
        val widthOffset = (newOffset % 1) * 2
        // Using the example above with a dotHeight of 8px and a spacing of 8px, the step distance
        // is 16, widthOffset is 0.5 and dotPosition is 16.
        val dotPosition = (newOffset.toInt()) * distance
        // The start stays put until widthOffset passes 1, so the example gives a start of 16, and
        // at a fraction of 0.75 it moves to 24.
        val startPoint =
            0f.coerceAtLeast(widthOffset - 1) * distance + dotPosition
        // The end moves during the first half of the swipe, then holds one step ahead, so the
        // example gives an end of 32, and at a fraction of 0.75 it reaches 40.
        val endPoint =
            1f.coerceAtMost(widthOffset) * distance + (size.width + dotPosition)
        val rectangleShape =
            RoundRect(
                startPoint,
                0f,
                endPoint,
                size.height,
                CornerRadius(50f, 50f)
            )
        // A new path is built on each draw from the rectangle computed for the current scroll
        // position.
        val subPath = Path()
        subPath.addRoundRect(rectangleShape)
        drawPath(
            subPath,
            selectedColor,
        )
    }

/*
 * Declares a page indicator composable that takes a pager state, dot sizes and colors, and emits a
 * Canvas whose height is fixed to dotHeight and which is labeled "Page indicator" for
 * accessibility services.
 */
package bb.centralclass.edu.core.presentation.components.misc.indicator

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

/**
 * The color defaults are read from MaterialTheme and CustomTheme during composition, so they
 * resolve against whichever themes wrap the call site.
 */
@Composable
fun ExpandingDotIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    expandedDotWidth: Dp = 24.dp,
    dotHeight: Dp = 8.dp,
    selectedColor: Color = MaterialTheme.colorScheme.primary,
    unselectedColor: Color = CustomTheme.customColors.placeholderColor.value,
) {
    Canvas(
        modifier = modifier.height(dotHeight),
        contentDescription = "Page indicator",
    ){}
}

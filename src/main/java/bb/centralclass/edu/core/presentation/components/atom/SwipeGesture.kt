/*
 * Draws a 60 dp swipe bar with a label between two icons that, while active, tracks horizontal
 * drags and fires a callback once the drag reaches half the screen width in either direction. A
 * single offset state is written by the gesture handler and read by the Canvas, which paints a
 * fill from the centre sized by that offset. The background switches to the theme's error colour
 * while active.
 */
package bb.centralclass.edu.core.presentation.components.atom

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.image.DrawableTintedIcon
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.core.utils.conditional
import kotlin.math.abs

@Composable
fun SwipeGesture(
    text: String,
    active: Boolean,
    onSwipeComplete: () -> Unit
) {
    val width = LocalContext.current.resources.displayMetrics.widthPixels.toFloat()

    // Signed drag distance in pixels, positive to the right and negative to the left, reset to 0
    // on cancel or after completion.
    var offset by remember { mutableFloatStateOf(0f) }
    // On a 1080 px wide screen the threshold is 540 px.
    val maxOffset = width / 2

    val backgroundColor = CustomTheme.customColors.surfaceColor
    val swipeBackgroundColor = CustomTheme.customColors.errorColor
    val iconBackgroundColor = CustomTheme.customColors.textColor.value.copy(alpha = 0.7f)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(
                if (active) swipeBackgroundColor else backgroundColor,
                RectangleShape
            )
            .conditional(active) {
                // The Unit key keeps the same detector running across recompositions instead of
                // restarting it.
                pointerInput(Unit) {
                    // Ending a drag normally leaves offset where it stopped; only onDragCancel or
                    // a completed swipe resets it.
                    detectHorizontalDragGestures(
                        onDragCancel = { offset = 0f },
                        onHorizontalDrag = { change, dragAmount ->
                            change.consume()
                            offset = (offset + dragAmount).coerceIn(
                                -maxOffset,
                                maxOffset
                            )

                            if (abs(offset) >= maxOffset) {
                                // Because offset is clamped, abs(offset) can only equal maxOffset
                                // here; resetting right after the callback lets the next swipe
                                // start from zero.
                                onSwipeComplete()
                                offset = 0f
                            }
                        }
                    )
                }
            },
        contentAlignment = Alignment.Center
    ) {
        // Fill from the horizontal centre in proportion to the current drag offset
        Canvas(modifier = Modifier.fillMaxSize()) {
            // The rect starts at the centre and its width is offset divided by the canvas width
            // times half of it: at 1080 px wide, an offset of 540 gives 270 px.
            val halfWidth = size.width / 2
            drawRect(
                color = iconBackgroundColor,
                topLeft = Offset(halfWidth, 0f),
                size = Size(offset / size.width * halfWidth, size.height)
            )
        }

        // SpaceBetween pushes the two icons to the edges with the label centred between them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            DrawableTintedIcon(
                resId = R.drawable.ic_cross_colored,
                tint = CustomTheme.customColors.primaryColor
            )

            Text(
                text = text,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = CustomTheme.customColors.primaryColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )

            DrawableTintedIcon(
                resId = 2131165557,
                tint = CustomTheme.customColors.primaryColor
            )
        }
    }
}

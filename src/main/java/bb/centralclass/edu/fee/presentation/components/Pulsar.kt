/*
 * Draws expanding, fading circles behind any content to give a pulsing halo, and applies this to a
 * large circular floating action button. MultiplePulsarEffect measures the content after layout
 * and stores the size in state. It uses that width to set where each pulse starts and ends, so
 * each new measurement feeds back into the animations on the next composition. All pulses are
 * drawn on one canvas that matches the surrounding box and sits beneath the content.
 */
package bb.centralclass.edu.fee.presentation.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Empty content slot that ignores the given modifier.
private val defaultPulsarContent: @Composable (Modifier) -> Unit = {}

@Composable
fun MultiplePulsarEffect(
    pulseCount: Int,
    radius: Float,
    color: Color,
    content: @Composable (Modifier) -> Unit
) {
    // The size starts at zero, so before the first layout pass the pulses grow from radius 0 to
    // only twice the radius.
    var sizeState by remember {
        mutableStateOf(IntSize(0, 0))
    }

    // Each pulse has its own transition, staggered by 500 ms per index.
    val effects = List(pulseCount) { index ->
        val infiniteTransition = rememberInfiniteTransition(label = "")

        // The circle radius runs from half the content width to that width plus twice the radius;
        // a measured width of 150 px with a radius of 5 gives 75 to 160.
        val size = infiniteTransition.animateFloat(
            initialValue = (sizeState.width / 2).toFloat(),
            targetValue = radius * 2 + sizeState.width,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 3000
                ),
                repeatMode = RepeatMode.Restart,
                initialStartOffset = StartOffset(-500*index)
            ), label = ""
        )

        // Alpha fades from 1 to 0 over the same 3000 ms, starting a further 100 ms ahead, so each
        // ring is slightly more faded than its size alone would suggest.
        val alpha = infiniteTransition.animateFloat(
            initialValue = 1f,
            targetValue = 0f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 3000
                ),
                repeatMode = RepeatMode.Restart,
                initialStartOffset = StartOffset(-100 + (-500*index))
            ), label = ""
        )

        Pair(size.value, alpha.value)
    }

    Box(modifier = Modifier) {
        Canvas(
            modifier = Modifier.matchParentSize(),
            onDraw = {
                effects.forEach {
                    drawCircle(
                        color = color,
                        radius = it.first,
                        alpha = it.second,
                    )
                }
            }
        )

        // Padding of twice the radius in dp leaves space around the content where the rings show,
        // and the isAttached check stores sizes only from attached layout nodes.
        content(Modifier
            .padding(radius.dp * 2)
            .onGloballyPositioned {
                if (it.isAttached) {
                    sizeState = it.size
                }
            }
        )
    }
}

@Composable
fun PulsarFab(
    onClick: () -> Unit,
) {
    // Two pulses of radius 5 in a translucent primary color surround a button that is at least 150
    // dp on each side.
    MultiplePulsarEffect(
        pulseCount = 2,
        radius = 5f,
        color = MaterialTheme.colorScheme.primary.copy(alpha = 0.2f)
    ) { modifier ->
        FloatingActionButton(
            modifier = modifier
                .sizeIn(minWidth = 150.dp, minHeight = 150.dp),
            shape = CircleShape,
            containerColor = MaterialTheme.colorScheme.primary,
            contentColor = MaterialTheme.colorScheme.onPrimary,
            onClick = onClick
        ) {
            Text(
                text = "Collect Fees",
                style = MaterialTheme.typography.headlineSmall.copy(fontSize = 16.sp)
            )
        }
    }
}

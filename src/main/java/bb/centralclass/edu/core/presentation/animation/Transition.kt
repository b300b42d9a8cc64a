/*
 * Produces an endlessly repeating float that climbs from 0 to 1 in up to four equal, eased stages,
 * for looping indicators; different offsets let several copies on one InfiniteTransition run out
 * of phase.
 */
package bb.centralclass.edu.core.presentation.animation

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * These control points give a symmetric S-curve, so each segment starts and ends slowly and moves
 * fastest midway.
 */
private val fractionEasing = CubicBezierEasing(0.42f, 0f, 0.58f, 1f)

// Animates 0f..1f forever, split into `stepCount` evenly timed keyframes.
@Composable
fun InfiniteTransition.fractionTransition(
    durationMillis: Int,
    offsetMillis: Int,
    stepCount: Int = 1,
    easing: CubicBezierEasing = fractionEasing,
    delayMillis: Int = 0,
): State<Float> {
    return animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                this.durationMillis = durationMillis
                // This delay belongs to the keyframes spec, so it repeats before every cycle,
                // while the start offset below shifts only the first run.
                this.delayMillis = delayMillis
                // Each keyframe's easing shapes the segment that starts at it, so every stage
                // eases on its own.
                0f at 0 with easing
                // Times use integer division: durationMillis 1000 with stepCount 3 gives keyframes
                // at 333 and 666 ms, then 1f at 1000. Any other stepCount adds nothing after the
                // start keyframe.
                when (stepCount) {
                    1 -> 1f at durationMillis with easing
                    2 -> {
                        1f / 2f at durationMillis / 2 with easing
                        1f at durationMillis with easing
                    }

                    3 -> {
                        1f / 3f at durationMillis / 3 with easing
                        2f / 3f at (durationMillis / 3) * 2 with easing
                        1f at durationMillis with easing
                    }

                    4 -> {
                        1f / 4f at durationMillis / 4 with easing
                        2f / 4f at (durationMillis / 4) * 2 with easing
                        3f / 4f at (durationMillis / 4) * 3 with easing
                        1f at durationMillis with easing
                    }
                }
            },
            initialStartOffset = StartOffset(offsetMillis),
        ),
        label = "Fraction Transition",
    )
}

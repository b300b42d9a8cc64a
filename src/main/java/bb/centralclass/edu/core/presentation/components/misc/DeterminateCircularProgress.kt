/*
 * Draws a circular progress ring on a Canvas: a full track circle, an indicator arc whose sweep
 * animates once from zero to the given percentage, and the whole-number percentage as centered
 * text. A remembered MutableTransitionState starts at START with target END, so the progress
 * animation runs once, after the delay, on first composition. A separate infinite transition
 * oscillates the scale and color of an optional pulse ring, which is drawn only while the progress
 * animation has not settled.
 */
package bb.centralclass.edu.core.presentation.components.misc

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@Composable
fun DeterminateCircularProgress(
    modifier: Modifier = Modifier,
    indicatorColor: Color,
    trackColor: Color = CustomTheme.customColors.placeholderColor.value,
    indicatorStrokeWidth: Float,
    strokeWidth: Float,
    percentage: Float,
    direction: AnimationDirection = AnimationDirection.RIGHT,
    roundCap: Boolean = true,
    durationMillis: Int = 1200,
    delayMillis: Int = 600,
    radius: Float = 80f,
    showPulse: Boolean = false
) {
    // Stroke widths arrive as dp values and are converted to pixels with the current density;
    // roundCap affects only the indicator's ends, while the track keeps the default cap.
    val indicatorStroke = Stroke(
        width = with(LocalDensity.current) { indicatorStrokeWidth.dp.toPx() },
        cap = if (roundCap) StrokeCap.Round else StrokeCap.Square
    )
    val trackStrokePx = with(LocalDensity.current) { strokeWidth.dp.toPx() }
    val trackStroke = Stroke(width = trackStrokePx)
    // The pulse ring is a quarter as thick as the track.
    val pulseStroke = Stroke(width = trackStrokePx / 4)

    // Remembering the state keeps the START-to-END target set once, so recomposition does not
    // restart the progress animation.
    val arcState = remember {
        MutableTransitionState(AnimatedArcState.START).apply {
            targetState = AnimatedArcState.END
        }
    }
    val transition = updateTransition(arcState, label = null)
    // Read inside the Canvas to decide whether the pulse ring is still drawn.
    val isFinished = remember { mutableStateOf(false) }

    val infiniteTransition = rememberInfiniteTransition()

    // Animates from 0 to the signed percentage once the arc reaches its end state
    val progress by transition.animateFloat(
        transitionSpec = {
            tween(
                durationMillis = durationMillis,
                delayMillis = delayMillis,
                easing = LinearEasing
            )
        }
    ) { state ->
        when (state) {
            AnimatedArcState.START -> 0f
            // LEFT negates the value, so the sweep becomes negative and the arc grows
            // counterclockwise; for example 25 becomes -25, a sweep of -90 degrees, and the text
            // reads -25.
            AnimatedArcState.END -> when (direction) {
                AnimationDirection.RIGHT -> percentage
                AnimationDirection.LEFT -> -percentage
            }
        }
    }

    // Swings between 1.4 and 1.0 times the arc radius over 2000 ms and then back, without end.
    val pulseScale by infiniteTransition.animateFloat(
        initialValue = 1.4f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(2000), RepeatMode.Reverse),
        label = ""
    )

    // Moves between the track color at half alpha and the indicator color at 0.8 alpha on the same
    // 2000 ms cycle as the scale.
    val pulseColor by infiniteTransition.animateColor(
        initialValue = trackColor.copy(alpha = 0.5f),
        targetValue = indicatorColor.copy(alpha = 0.8f),
        animationSpec = infiniteRepeatable(tween(2000), RepeatMode.Reverse),
        label = ""
    )

    // Sets the flag once on entering composition; the draw block below refreshes it on every draw.
    DisposableEffect(Unit) {
        isFinished.value = transition.currentState == transition.targetState
        onDispose { }
    }

    // The Box is fixed at a diameter of radius times two in dp; the caller's modifier goes only to
    // the Canvas.
    Box(modifier = Modifier.size((radius * 2).dp), contentAlignment = Alignment.Center) {
        Canvas(modifier = modifier.size((radius * 2).dp)) {
            // Insetting by the wider stroke keeps either ring from being clipped; with radius 80
            // at density 1 and strokes of 8 and 4, the canvas is 160 px and arcRadius is (160 - 8)
            // / 2 = 76.
            val maxStroke = if (indicatorStroke.width > trackStroke.width) indicatorStroke.width else trackStroke.width
            val arcRadius = (size.minDimension - maxStroke) / 2
            val topLeft = Offset(center.x - arcRadius, center.y - arcRadius)
            val arcSize = Size(2 * arcRadius, 2 * arcRadius)
            // Converts percent to degrees, so 50 gives 180.
            val sweepAngle = progress * 360 / 100

            // Refreshed while drawing so the pulse stops being drawn once the transition reaches
            // its target.
            isFinished.value = transition.currentState == transition.targetState

            // In drawArc, angle 0 is the three o'clock position and positive sweeps run clockwise.
            drawArc(
                color = trackColor,
                startAngle = 0f,
                sweepAngle = 360f,
                useCenter = false,
                topLeft = topLeft,
                size = arcSize,
                style = trackStroke
            )

            // Drawn after the track and before the indicator, so the indicator stays on top.
            if (showPulse && !isFinished.value) {
                drawCircle(
                    color = pulseColor,
                    radius = pulseScale * arcRadius,
                    style = pulseStroke
                )
            }

            drawArc(
                color = indicatorColor,
                startAngle = 0f,
                sweepAngle = sweepAngle,
                useCenter = false,
                topLeft = topLeft,
                size = arcSize,
                style = indicatorStroke
            )
        }

        BasicText(
            text = buildAnnotatedString {
                // toInt truncates, so 33.9 is shown as 33.
                append(progress.toInt().toString())
                // The percent sign is a superscript at a quarter of the radius in sp, and the
                // number is at half; radius 80 gives 40 sp digits and a 20 sp sign.
                withStyle(SpanStyle(fontSize = radius.sp / 4, baselineShift = BaselineShift.Superscript)) {
                    append("%")
                }
            },
            style = MaterialTheme.typography.titleMedium.copy(
                color = indicatorColor,
                fontSize = radius.sp / 2,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Default
            )
        )
    }
}

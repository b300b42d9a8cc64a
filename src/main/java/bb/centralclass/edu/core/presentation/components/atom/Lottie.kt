/*
 * Plays a Lottie animation from a raw resource as soon as its composition loads, once or
 * repeatedly when loop is set.
 */
package bb.centralclass.edu.core.presentation.components.atom

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun Lottie(modifier: Modifier, @RawRes resId: Int, loop: Boolean = false) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(resId))

    // Int.MAX_VALUE iterations keeps a looping animation repeating indefinitely.
    LottieAnimation(
        composition = composition,
        modifier = modifier,
        isPlaying = true,
        restartOnPlay = false,
        iterations = if (loop) Int.MAX_VALUE else 1,
    )
}

/*
 * Loads an image URL with Coil's SubcomposeAsyncImage, showing an animated shimmer while loading
 * and a bundled placeholder drawable on failure. shimmerEffect is a modifier that paints a moving
 * diagonal gradient, and both shimmerLoading and AImageSkeleton fill their box with it. The
 * shimmer animation restarts from zero every second for as long as the modifier stays in
 * composition. Unlike AImage, this loader takes a non-null URL.
 */
package bb.centralclass.edu.core.presentation.components.image

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import androidx.compose.foundation.Image
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import bb.centralclass.edu.R
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import coil.transform.Transformation

// Loading content for SubcomposeAsyncImage: a box filled with a moving shimmer
val shimmerLoading: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
    Box(modifier = Modifier.fillMaxSize().shimmerEffect())
}

@Composable
fun Modifier.shimmerEffect(): Modifier {
    val transition = rememberInfiniteTransition()
    // The offset rises linearly from 0 to 1000 over one second, then jumps back to 0. At 500 ms,
    // for example, it is 500.
    val translateAnim = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = ""
    )
    // The middle stop is more transparent than the two ends, which makes a fainter streak move
    // across the box.
    val shimmerColors = listOf(
        Color.LightGray.copy(alpha = 0.6f),
        Color.Gray.copy(alpha = 0.2f),
        Color.LightGray.copy(alpha = 0.6f),
    )
    // The gradient runs diagonally from (v, v) to (v+200, v+200) in pixels. Mirror tiling repeats
    // it, reversed, outside that band, so the whole area stays striped while the band slides.
    return background(
        brush = Brush.linearGradient(
            colors = shimmerColors,
            start = Offset(translateAnim.value, translateAnim.value),
            end = Offset(translateAnim.value + 200f, translateAnim.value + 200f),
            tileMode = TileMode.Mirror
        )
    )
}

@Composable
fun LoadImage(
    modifier: Modifier,
    url: String,
    contentScale: ContentScale = ContentScale.Fit,
    label: String? = null,
    transformations: List<Transformation> = emptyList()
) {
    // The error drawable fills the whole slot and uses the caller's contentScale, so it is fitted
    // or cropped the same way a loaded image would be.
    SubcomposeAsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(url)
            .transformations(
                transformations
            )
            .build(),
        contentDescription = null,
        modifier = modifier,
        loading = {
            AImageSkeleton()
        },
        error = {
            Image(
                painter = painterResource(R.drawable.placeholder),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = contentScale
            )
        },
        contentScale = contentScale

    )

}

// Loading content of LoadImage: the shimmering skeleton over the image's area
@Composable
fun AImageSkeleton() {
    Box(modifier = Modifier.fillMaxSize().shimmerEffect())
}

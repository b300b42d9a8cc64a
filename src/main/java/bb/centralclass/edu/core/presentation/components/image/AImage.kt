/*
 * Loads a possibly null image URL through Coil into a composable, with one drawable shown while
 * loading and another on failure. A request is built from the caller's URL, drawables and
 * transformations. It is then passed to AsyncImage, and the modifier, content scale, description
 * and color filter are forwarded unchanged.
 */
package bb.centralclass.edu.core.presentation.components.image

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transform.Transformation

@Composable
fun AImage(
    modifier: Modifier,
    url: String?,
    @DrawableRes placeholderRes: Int = 2131165549,
    @DrawableRes errorRes: Int = placeholderRes,
    contentScale: ContentScale = ContentScale.Crop,
    contentDescription: String? = null,
    transformations: List<Transformation> = emptyList(),
    colorFilter: ColorFilter? = null,
) {
    val context = LocalContext.current

    val imageRequestBuilder = ImageRequest.Builder(context).apply {
        data(url ?: "")
        placeholder(placeholderRes)
        // errorRes defaults to placeholderRes, so a failed load shows the loading drawable unless
        // the caller passes a different one.
        error(errorRes)
        transformations(transformations)
    }

    AsyncImage(
        model = imageRequestBuilder.build(),
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
        colorFilter = colorFilter
    )
}

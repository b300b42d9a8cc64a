package bb.centralclass.edu.core.presentation.components.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import bb.centralclass.edu.R
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import coil.transform.Transformation

/**
 * Loads url through Coil, showing a skeleton while loading and the bundled placeholder drawable if
 * the request fails. Transformations run in list order, and an empty list leaves the image as
 * decoded.
 */
@Composable
fun LoadImage(
    modifier: Modifier,
    url: String,
    contentScale: ContentScale = ContentScale.Fit,
    label: String? = null,
    transformations: List<Transformation> = emptyList()
) {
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

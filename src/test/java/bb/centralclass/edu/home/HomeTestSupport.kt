package bb.centralclass.edu.home

import androidx.test.core.app.ApplicationProvider
import bb.centralclass.edu.AdminApplication
import coil.Coil
import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.ImageResult

/**
 * Images load nothing: the stand-in's avatars and slides are outside URLs, and Coil's own loader, on a failed
 * load, reads the error drawable by the numeric id Avatar and AImage carry (2131165552 ...), which the rebuilt
 * resources don't have, and that crashes the composition.
 */
fun noImages() {
    val real = ImageLoader(ApplicationProvider.getApplicationContext<AdminApplication>())
    Coil.setImageLoader(object : ImageLoader by real {
        override suspend fun execute(request: ImageRequest): ImageResult =
            ErrorResult(null, request, IllegalStateException("no images in tests"))
    })
}

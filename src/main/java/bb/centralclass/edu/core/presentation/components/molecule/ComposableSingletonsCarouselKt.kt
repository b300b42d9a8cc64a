package bb.centralclass.edu.core.presentation.components.molecule

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsCarouselKt {
    private val carouselContent: @Composable BoxScope.() -> Unit = {  }
    
    /**
     * Returns the same stored lambda on every call, so callers always share one instance.
     */
    fun getCarouselContent(): @Composable BoxScope.() -> Unit = carouselContent
}

package bb.centralclass.edu.core.presentation.components.molecule

import B.v_2
import androidx.compose.runtime.Composable

internal object ComposableSingletonsCarouselKt {
    private val carouselContent: @Composable v_2.() -> Unit = {  }
    
    /**
     * Returns the same stored lambda on every call, so callers always share one instance.
     */
    fun getCarouselContent(): @Composable v_2.() -> Unit = carouselContent
}

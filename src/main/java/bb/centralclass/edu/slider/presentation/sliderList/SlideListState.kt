/*
 * Snapshot the view model publishes; filteredSlides is slides narrowed by searchQuery, recomputed
 * whenever either changes.
 */
package bb.centralclass.edu.slider.presentation.sliderList

import bb.centralclass.edu.slider.domain.Slide

data class SlideListState(
    val slides: List<Slide> = emptyList(),
    val filteredSlides: List<Slide> = emptyList(),
    val searchQuery: String = "",
    val isLoading: Boolean = false,
    val loadingError: String? = null,
    val deletedSlideId: String? = null,
)

/*
 * Three actions handled by SlideListViewModel.onEvent: reloading slides, changing the search
 * filter and deleting one slide.
 */
package bb.centralclass.edu.slider.presentation.sliderList

sealed class SlideListEvent {
    data object LoadData : SlideListEvent()
    data class UpdateSearchQuery(val query: String) : SlideListEvent()
    data class DeleteSlide(val slideId: String) : SlideListEvent()
}

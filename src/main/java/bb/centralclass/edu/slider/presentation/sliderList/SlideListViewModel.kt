/*
 * Holds the slide list state in a StateFlow and updates it from events, starting a load as soon as
 * it is built. Loading and deleting call the repository in viewModelScope coroutines and copy the
 * latest state once the response arrives, while search edits run at once. Every path that changes
 * slides or the query rebuilds filteredSlides through filterSlides, so both lists stay in step.
 */
package bb.centralclass.edu.slider.presentation.sliderList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.errorMessage
import bb.centralclass.edu.core.utils.ToastService
import bb.centralclass.edu.slider.data.model.toSlides
import bb.centralclass.edu.slider.data.repository.SlideRepository
import bb.centralclass.edu.slider.domain.Slide
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SlideListViewModel(
    private val slideRepository: SlideRepository,
    private val toastService: ToastService
) : ViewModel() {

    private val _state = MutableStateFlow(SlideListState())
    val state = _state

    init {
        // Starts the first fetch during construction, so no explicit LoadData event is needed to
        // get data.
        onEvent(SlideListEvent.LoadData)
    }

    fun onEvent(event: SlideListEvent) {
        when (event) {
            SlideListEvent.LoadData -> {
                viewModelScope.launch {
                    _state.value = _state.value.copy(isLoading = true)

                    val response = slideRepository.getSlides()
                    if (response is ApiResponse.Success) {
                        // Reapplies the current query to the fresh list, so a search typed during
                        // the fetch still holds.
                        val slides = response.body.data.toSlides()
                        _state.value = _state.value.copy(
                            slides = slides,
                            isLoading = false,
                            loadingError = null,
                            filteredSlides = filterSlides(
                                query = _state.value.searchQuery,
                                slides = slides
                            )
                        )
                    }
                    // On failure the previous slides stay; only the error message and the loading
                    // flag change.
                    if (response is ApiResponse.Error) {
                        _state.value = _state.value.copy(
                            isLoading = false,
                            loadingError = response.errorMessage()
                        )
                    }
                }
            }

            is SlideListEvent.UpdateSearchQuery -> {
                // Filters the list already in memory without a fetch, so typing only searches what
                // was last loaded.
                _state.value = _state.value.copy(
                    searchQuery = event.query,
                    filteredSlides = filterSlides(
                        query = event.query,
                        slides = _state.value.slides
                    )
                )
            }

            is SlideListEvent.DeleteSlide -> {
                viewModelScope.launch {
                    val response = slideRepository.deleteSlide(event.slideId)
                    if (response is ApiResponse.Success) {
                        val status = response.body
                        var updatedSlides = _state.value.slides
                        // Removes slides by the id returned in the response body, while
                        // deletedSlideId records the requested id.
                        updatedSlides = updatedSlides.filterNot { it.id == status.data.id }
                        _state.value = _state.value.copy(
                            slides = updatedSlides,
                            deletedSlideId = event.slideId,
                            filteredSlides = filterSlides(
                                query = _state.value.searchQuery,
                                slides = updatedSlides
                            )
                        )
                        toastService.showText(status.msg)
                    }
                    if (response is ApiResponse.Error) {
                        // Failures leave the list untouched and only show an error toast.
                        toastService.showError(response)
                    }

                }
            }
        }
    }

    // Keeps slides whose title or link contains the query, ignoring case
    private fun filterSlides(
        query: String,
        slides: List<Slide>
    ): List<Slide> {
        // A blank query such as "  " returns the list unfiltered.
        return if (query.isBlank()) {
            slides
        } else {
            slides.filter {
                // A null title or link counts as no match through == true; for example, "MATH"
                // matches the title "math week".
                it.title?.contains(query, ignoreCase = true) == true ||
                        it.link?.contains(query, ignoreCase = true) == true
            }

        }
    }
}

/*
 * Drives the add/edit slide screen by turning AddSlideEvent values into new AddSlideState
 * snapshots, published through uiState. LoadData fetches a slide through SlideRepository and fills
 * the form, each field event updates one form field, and Submit sends the form as a
 * CreateSlideRequestDto. Both network paths set a busy flag around the call and report errors
 * through ToastService. Submit also raises onSuccess, which the screen must acknowledge with
 * Consumed.
 */
package bb.centralclass.edu.slider.presentation.addSlider

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.utils.ToastService
import bb.centralclass.edu.slider.data.model.CreateSlideRequestDto
import bb.centralclass.edu.slider.data.repository.SlideRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import de.palm.composestateevents.consumed
import de.palm.composestateevents.triggered

class AddSlideViewModel(
   private val slideRepository: SlideRepository,
   private val toastService: ToastService,
) : ViewModel() {

   /**
    * This is the single source of truth; every handler replaces the whole state value rather than
    * changing it in place.
    */
   private val _uiState = MutableStateFlow(AddSlideState())
   val uiState = _uiState.asStateFlow()

   fun onEvent(event: AddSlideEvent) {
      when (event) {
         is AddSlideEvent.LoadData -> {
            viewModelScope.launch {
               _uiState.value = _uiState.value.copy(isLoading = true)
               val response = slideRepository.findSlideById(id = event.slideId)
               if (response is ApiResponse.Success) {
                  // Stores the loaded id so the screen switches to edit mode and Submit sends that
                  // id back.
                  response.body.data.let { data ->
                     _uiState.value = _uiState.value.copy(
                        slideId = data.id,
                        form = AddSlideState.AddSlideForm(
                           image = data.image,
                           title = data.title,
                           link = data.link,
                           slideFor = data.sliderFor,
                        )
                     )
                  }
               }
               if (response is ApiResponse.Error) toastService.showError(response)
               // Runs after both outcomes, so the loading flag clears even when the fetch fails.
               _uiState.value = _uiState.value.copy(isLoading = false)
            }
         }

         AddSlideEvent.Consumed -> {
            // Resets the one-shot success event so it is not handled again.
            _uiState.value = _uiState.value.copy(onSuccess = consumed)
         }

         is AddSlideEvent.OnImageChange -> {
            _uiState.value = _uiState.value.copy(form = _uiState.value.form.copy(image = event.value))
         }

         is AddSlideEvent.OnTitleChange -> {
            _uiState.value = _uiState.value.copy(form = _uiState.value.form.copy(title = event.value))
         }

         is AddSlideEvent.OnLinkChange -> {
            _uiState.value = _uiState.value.copy(form = _uiState.value.form.copy(link = event.value))
         }

         AddSlideEvent.Submit -> {
            viewModelScope.launch {
               _uiState.value = _uiState.value.copy(isSubmitting = true)
               // The non-null assertions rely on Submit arriving only while canSubmit is true; id
               // stays null when adding a new slide.
               val response = slideRepository.addSlide(
                  dto = CreateSlideRequestDto(
                     id = uiState.value.slideId,
                     image = _uiState.value.form.image!!,
                     title = _uiState.value.form.title,
                     link = _uiState.value.form.link,
                     sliderFor = _uiState.value.form.slideFor?.name!!,
                  )
               )
               if (response is ApiResponse.Success) {
                  val result = response.body
                  // Signals the screen once; it stays triggered until a Consumed event arrives.
                  _uiState.value = _uiState.value.copy(onSuccess = triggered)
                  toastService.showText(result.msg)
               }
               if (response is ApiResponse.Error) {
                  toastService.showError(response)
               }
               // Cleared after both outcomes, which lets canSubmit become true again.
               _uiState.value = _uiState.value.copy(isSubmitting = false)
            }
         }

         is AddSlideEvent.OnSlideForChange -> {
            _uiState.value = _uiState.value.copy(form = _uiState.value.form.copy(slideFor = event.value))
         }
      }
   }
}

/*
 * Lists the inputs that AddSlideViewModel.onEvent handles: loading an existing slide, editing one
 * form field at a time, submitting, and acknowledging the success event with Consumed.
 */
package bb.centralclass.edu.slider.presentation.addSlider

import bb.centralclass.edu.slider.domain.SlideFor

sealed class AddSlideEvent {
   data class LoadData(val slideId: String) : AddSlideEvent()
   data class OnImageChange(val value: String?) : AddSlideEvent()
   data class OnTitleChange(val value: String?) : AddSlideEvent()
   data class OnLinkChange(val value: String?) : AddSlideEvent()
   data class OnSlideForChange(val value: SlideFor?) : AddSlideEvent()
   data object Submit : AddSlideEvent()
   data object Consumed : AddSlideEvent()

}

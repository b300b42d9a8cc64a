/*
 * Immutable UI state for the add/edit slide screen, replaced through copy on each change. A null
 * slideId means a new slide is being added and selects the Add/Submit texts, while a set id means
 * an existing slide is being edited. onSuccess is a one-shot event that stays triggered until it
 * is reset to consumed.
 */
package bb.centralclass.edu.slider.presentation.addSlider

import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.consumed
import bb.centralclass.edu.slider.domain.SlideFor

data class AddSlideState(
   val loadingError: String? = null,
   val isLoading: Boolean = false,
   val slideId: String? = null,
   val form: AddSlideForm = AddSlideForm(),
   val isSubmitting: Boolean = false,
   val onSuccess: StateEvent = consumed,
) {
   /**
    * Evaluated once per instance, but every copy recomputes it; it needs image and slideFor set
    * and no submit running.
    */
   val canSubmit = form.image != null && form.slideFor != null && !isSubmitting

   val screenTitle: String
      get() = if (slideId == null) "Add Slide" else "Edit Slide"

   val submitLabel: String
      get() = if (slideId == null) "Submit" else "Update"

   data class AddSlideForm(
      val image: String? = null,
      val title: String? = null,
      val link: String? = null,
      val slideFor: SlideFor? = null,
   )
}

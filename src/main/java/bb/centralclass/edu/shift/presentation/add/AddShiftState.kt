/*
 * Immutable UI state for the shift form, holding loading status, field values and a one-shot
 * success event. Because isValid, title and submitLabel are set at construction from formData,
 * each copy recomputes them.
 */
package bb.centralclass.edu.shift.presentation.add

import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.consumed

import io.konform.validation.Validation
import io.konform.validation.ValidationBuilder

import bb.centralclass.edu.core.data.config.validateName

data class AddShiftState(
    val isLoading: Boolean = false,
    val loadingError: String? = null,
    val formData: FormData = FormData(),
    val onSuccess: StateEvent = consumed,
) {
    data class FormData(
        val id: String? = null,
        val name: String = "",
        val startTime: String? = null,
    )

    /**
     * The name goes through validateName, and startTime fails validation while it is null; the
     * empty block adds no further rule.
     */
    private val validation: ValidationBuilder<FormData>.() -> Unit = {
        FormData::name { validateName(this) }
        FormData::startTime required { }
    }

    // Builds the validator from the rules above and checks the current form data
    val isValid: Boolean = Validation(validation).validate(formData).errors.isEmpty()

    /**
     * A non-null id marks an existing shift, so the title becomes "Update Shift" while submitLabel
     * becomes "Edit Shift".
     */
    val title: String = if (formData.id == null) "Add Shift" else "Update Shift"
    val submitLabel: String = if (formData.id != null) "Edit Shift" else "Add Shift"
}

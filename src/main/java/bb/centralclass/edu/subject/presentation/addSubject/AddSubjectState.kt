/*
 * Immutable state for the add-or-edit subject screen. The derived flag and labels are computed in
 * the constructor, so every copy recalculates them from its own formData.
 */
package bb.centralclass.edu.subject.presentation.addSubject

import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.consumed
import io.konform.validation.Validation
import io.konform.validation.ValidationBuilder
import bb.centralclass.edu.core.data.config.validateName

data class AddSubjectState(
    val loadingError: String? = null,
    val isLoading: Boolean = false,
    val formData: FormData = FormData(),
    val isSubmitting: Boolean = false,
    val success: StateEvent = consumed
) {
    // Only the name is validated, using the shared name rules
    val isValid: Boolean = run {
        // A new Konform validation is built and run for every state copy, so each UpdateName event
        // re-evaluates isValid right away.
        val validation: ValidationBuilder<FormData>.() -> Unit = {
            FormData::name { validateName(this) }
        }
        Validation(validation).validate(formData).errors.isEmpty()
    }

    /**
     * A null id marks a new subject, so both strings read "Add Subject"; once LoadData fills in an
     * id, they switch to the update and edit wording.
     */
    val pageTitle = if (formData.id == null) "Add Subject" else "Update Subject"
    val actionLabel = if (formData.id != null) "Edit Subject" else "Add Subject"

    /**
     * id stays null until LoadData copies in the id of an existing subject.
     */
    data class FormData(
        val id: String? = null,
        val name: String = "",
        val description: String = ""
    )
}

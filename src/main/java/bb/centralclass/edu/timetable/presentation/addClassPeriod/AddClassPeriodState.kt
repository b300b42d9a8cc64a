/*
 * Immutable screen state for adding or editing a class period, holding loading flags, dropdown
 * options, context ids, sheet visibility, submission progress and a one-shot success event. The
 * submit flag, button label and title are computed in the constructor, so each copy() recomputes
 * them from the new form data.
 */
package bb.centralclass.edu.timetable.presentation.addClassPeriod

import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.consumed

import io.konform.validation.Validation

import bb.centralclass.edu.core.domain.model.Teacher
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem

// ── State ─────────────────────────────────────────────────────────────────────

data class AddClassPeriodState(
    // Loading flags
    val loadingError: String? = null,
    val isLoading: Boolean = false,
    val formData: FormData       = FormData(),
    val teachers: List<Teacher> = emptyList(),
    val subjects: List<DropdownItem> = emptyList(),

    val sectionId: String? = null,
    val timeTableId: String? = null,
    val periodName: String = "Period 1",
    val className: String = "10",
    val dayName: String = "Monday",

   // subject teacher modal sheet
    val showAssignSubjectTeacherSheet: Boolean = false,

    // Submission
    val submitting: Boolean = false,
    val submitSuccess: StateEvent = consumed,

    ) {
    /**
     * A non-null id marks an existing period being edited; a null id means a new one.
     */
    data class FormData(
        val id: String? = null,
        val startTime: String? = null,
        val endTime: String? = null,
        val subject: DropdownItem? = null,
        val assignAsClassTeacherToo: Boolean = false,
        val assignedTeacherId: Teacher? = null,
    )

    // Submittable once a section is known, the form validates and no submit is in progress
    val isValid: Boolean = run {
        /**
         * The validator is rebuilt and run on every state construction; each required rule only
         * rejects null, so an empty start time string passes.
         */
        val result = Validation<FormData> {
            FormData::startTime required {  }
            FormData::endTime required {  }
            FormData::subject required {  }
            FormData::assignedTeacherId required {  }
        }.validate(formData)
        /**
         * For example, a fully filled form still gives false while sectionId is null or submitting
         * is true.
         */
        sectionId != null && result.errors.isEmpty() && !submitting
    }
    
    /**
     * Both this label and the title depend only on whether formData.id is null.
     */
    val submitLabel: String = if (formData.id == null) "Add Class Period" else "Update"

    val title: String = if (formData.id != null) "Edit Class Period" else "Add Class Period"
}

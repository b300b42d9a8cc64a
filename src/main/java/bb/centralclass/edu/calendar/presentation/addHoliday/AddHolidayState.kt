/*
 * Holds the state of the screen that adds or edits a calendar event: load status, the editable
 * form, submit progress and a one-shot success event. The body values are computed in the
 * constructor, so every copy() recomputes canSubmit, title and submitLabel from the new fields.
 */
package bb.centralclass.edu.calendar.presentation.addHoliday

import bb.centralclass.edu.core.data.config.validateName
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem
import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.consumed
import io.konform.validation.Validation

data class AddHolidayState(
    val loadingError: String? = null,
    val isLoading: Boolean = false,

    val holidayId: String? = null,
    val form: AddHolidayForm = AddHolidayForm(),
    val isSubmitting: Boolean = false,
    val onSuccess: StateEvent = consumed,
) {
    data class AddHolidayForm(
        val holidayName: String = "",
        val date: String? = null,
        val duration: DropdownItem? = null,
        val type: DropdownItem? = null,
        val isWorkingDay: Boolean = false,
    )

    /**
     * True only when the name passes validateName, date, duration and type are non-null, and no
     * submit is running. isWorkingDay has no rule.
     */
    val canSubmit = Validation<AddHolidayForm> {
        AddHolidayForm::holidayName { validateName(this) }
        AddHolidayForm::date required { }
        AddHolidayForm::duration required { }
        AddHolidayForm::type required { }
    }
        .validate(form).errors.isEmpty() && !isSubmitting

    val title = if (holidayId == null) "Add Event" else "Edit Event"
    val submitLabel = if (holidayId == null) "Submit" else "Update"
}

/*
 * Holds the screen state for applying for or editing a leave: form fields, loading and submitting
 * flags, a one-shot success event and dropdown options. The derived properties are computed once
 * per instance from formData and isSubmitting, so every copy() recomputes them.
 */
package bb.centralclass.edu.leave.presentation.add

import bb.centralclass.edu.core.data.config.DropdownConfig
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem
import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.consumed
import io.konform.validation.Valid
import io.konform.validation.Validation
import io.konform.validation.jsonschema.minLength

data class AddLeaveState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val loadingError: String? = null,
    @JvmField val formData: FormData = FormData(),
    @JvmField val onSuccess: StateEvent = consumed,
    val isSubmitting: Boolean = false,
    @JvmField val leaveTypes: List<DropdownItem> = emptyList(),
    @JvmField val leaveDurations: List<DropdownItem> = DropdownConfig.leaveDurations.filterNotNull(),
) {
    /**
     * True only when every rule passes and no submit is running, so "A" as name or isSubmitting =
     * true gives false.
     */
    @JvmField val isValid = Validation<FormData> {
            // Name needs at least two characters
            FormData::name required { minLength(2) }
            // Empty blocks only require a non-null value; an empty string still passes.
            FormData::startTime required {}
            FormData::endTime required {}
            FormData::leaveType required {}
            FormData::leaveDuration required {}
        }
        .invoke(formData)
        .run { this is Valid && !isSubmitting }

    /**
     * A null id marks a new application; any id switches to edit wording.
     */
    @JvmField val title = when (formData.id == null) {
        true -> "Apply for Leave"
        false -> "Edit Leave Application"
    }

    @JvmField val submitText = when (formData.id == null) {
        true -> "Apply For Leave Now"
        false -> "Update Leave Application"
    }

    data class FormData(
        val id: String? = null,
        @JvmField val name: String = "",
        @JvmField val leaveType: DropdownItem? = null,
        @JvmField val leaveDuration: DropdownItem? = null,
        @JvmField val startTime: String? = null,
        @JvmField val endTime: String? = null,
    )
}

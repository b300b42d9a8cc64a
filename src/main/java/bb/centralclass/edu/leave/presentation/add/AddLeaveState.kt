package bb.centralclass.edu.leave.presentation.add

import bb.centralclass.edu.core.data.config.DropdownConfig
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem
import callback.Callback
import callback.NoOpCallback
import com.bumptech.glide.e_2
import validation.ValidationBuilder

data class AddLeaveState(
    val isLoading: Boolean = false,
    val loadingError: String? = null,
    val formData: FormData = FormData(),
    val onSuccess: Callback = NoOpCallback,
    val isSubmitting: Boolean = false,
    val leaveTypes: List<DropdownItem> = emptyList(),
    val leaveDurations: List<DropdownItem> = DropdownConfig.leaveDurations.filterNotNull(),
) {
    /**
     * Computed when the state is built, so each copy with new form data or submitting flag
     * re-checks it. Stays false while a submit is in flight, even for a complete form.
     */
    val isValid = ValidationBuilder<FormData>()
        .apply {
            // Name needs at least two characters
            notBlank(FormData::name) { e_2.z(this, 2) }
            notBlank(FormData::startTime) {}
            notBlank(FormData::endTime) {}
            notBlank(FormData::leaveType) {}
            notBlank(FormData::leaveDuration) {}
        }
        .build()
        .invoke(formData)
        .run { isFormValid && !isSubmitting }

    /**
     * A null id means a new application. Any id means an existing one is being edited.
     */
    val title = when (formData.id == null) {
        true -> "Apply for Leave"
        false -> "Edit Leave Application"
    }

    val submitText = when (formData.id == null) {
        true -> "Apply For Leave Now"
        false -> "Update Leave Application"
    }

    data class FormData(
        val id: String? = null,
        val name: String = "",
        val leaveType: DropdownItem? = null,
        val leaveDuration: DropdownItem? = null,
        val startTime: String? = null,
        val endTime: String? = null,
    )
}

/*
 * Actions the add-shift screen reports: form edits, submission, success acknowledgement, and
 * loading an existing shift.
 */
package bb.centralclass.edu.shift.presentation.add

sealed class AddShiftEvent {
    data class OnUpdateFormData(
        val formData: AddShiftState.FormData,
    ) : AddShiftEvent()

    data object Submit : AddShiftEvent()

    data object ConsumeSuccess : AddShiftEvent()

    data class LoadShiftById(val id: String) : AddShiftEvent()
}

/*
 * Holds the immutable state of the add or edit notice screen. Every copy recomputes the submit
 * flag, heading and button label from the form, the notice id and the submitting flag.
 */
package bb.centralclass.edu.notice.presentation.components.addNotice

import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.consumed
import io.konform.validation.Valid
import io.konform.validation.Validation
import bb.centralclass.edu.core.data.config.validateName
import bb.centralclass.edu.notice.domain.model.NoticeFor
import bb.centralclass.edu.notice.domain.model.NoticeType

data class AddNoticeState(
    val loadingError: String? = null,
    val isLoading: Boolean = false,
    val noticeId: String? = null,
    val form: AddNoticeForm = AddNoticeForm(),
    val isSubmitting: Boolean = false,
    val onSuccess: StateEvent = consumed,
) {
    /**
     * Computed once per instance, so each copy runs the validation again. The title must pass
     * validateName, noticeFor and noticeType must both be non-null, and no submission may be in
     * progress.
     */
    val isSubmitEnabled: Boolean =
        Validation<AddNoticeForm> {
                AddNoticeForm::title { validateName(this) }
                AddNoticeForm::noticeFor required {}
                AddNoticeForm::noticeType required {}
            }
            .validate(form) is Valid && !isSubmitting

    data class AddNoticeForm(
        val title: String = "",
        val description: String = "",
        val attachment: String? = null,
        val noticeFor: NoticeFor? = null,
        val noticeType: NoticeType? = null,
    )

    /**
     * A null noticeId means a new notice, while any stored id switches both labels to edit
     * wording.
     */
    val heading: String = when (noticeId) {
        null -> "Add Notice"
        else -> "Edit Notice"
    }

    val buttonLabel: String = when (noticeId) {
        null -> "Submit"
        else -> "Update"
    }
}

package bb.centralclass.edu.notice.presentation.components.addNotice

import callback.Callback
import callback.NoOpCallback
import validation.ValidationBuilder
import bb.centralclass.edu.core.data.config.nameValidator
import bb.centralclass.edu.notice.domain.model.NoticeFor
import bb.centralclass.edu.notice.domain.model.NoticeType

data class AddNoticeState(
    val loadingError: String? = null,
    val isLoading: Boolean = false,
    val noticeId: String? = null,
    val form: AddNoticeForm = AddNoticeForm(),
    val isSubmitting: Boolean = false,
    val onSuccess: Callback = NoOpCallback,
) {
    /**
     * Computed once per instance, but every copy() builds a new instance, so this follows each
     * form change. It is false while a submit is in flight.
     */
    val isSubmitEnabled: Boolean =
        ValidationBuilder<AddNoticeForm>()
            .apply {
                // Only the title has a content rule; the other two fields are registered with
                // empty rule blocks.
                validateField(AddNoticeForm::title){ nameValidator(this) }
                validateField(AddNoticeForm::noticeFor){}
                validateField(AddNoticeForm::noticeType){}
            }.build()
            .validate(form).isValid && !isSubmitting

    data class AddNoticeForm(
        val title: String = "",
        val description: String = "",
        val attachment: String? = null,
        val noticeFor: NoticeFor? = null,
        val noticeType: NoticeType? = null,
    )

    /**
     * A null noticeId means a new notice; any id means editing an existing one.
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

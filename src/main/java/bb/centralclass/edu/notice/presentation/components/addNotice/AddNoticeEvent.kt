/*
 * Lists every action and signal the add-notice form can raise as one sealed hierarchy, so a
 * handler can match all of them with an exhaustive when.
 */
package bb.centralclass.edu.notice.presentation.components.addNotice

import bb.centralclass.edu.notice.domain.model.NoticeFor
import bb.centralclass.edu.notice.domain.model.NoticeType

sealed class AddNoticeEvent {
    data object Submit : AddNoticeEvent()
    data object Consumed : AddNoticeEvent()
    data class LoadData(val noticeId: String) : AddNoticeEvent()
    data class OnTitleChange(val value: String) : AddNoticeEvent()
    data class OnDescriptionChange(val value: String) : AddNoticeEvent()
    /**
     * A null value here is a valid event, carrying the absence of a selection.
     */
    data class OnAttachmentChange(val value: String?) : AddNoticeEvent()
    data class OnNoticeTypeChange(val value: NoticeType?) : AddNoticeEvent()
    data class OnNoticeForChange(val value: NoticeFor?) : AddNoticeEvent()
}

/*
 * Immutable display model of one notice, holding its text, optional attachment, audience, type and
 * timestamps.
 */
package bb.centralclass.edu.notice.domain.model

data class NoticeUIModel(
    val id: String,
    val title: String,
    val description: String?,
    val attachment: String?,
    val noticeFor: NoticeFor,
    val noticeType: NoticeType,

    val createdAt: String,
    val updatedAt: String,
)

package bb.centralclass.edu.notice.data.model

import bb.centralclass.edu.notice.domain.model.NoticeType
import bb.centralclass.edu.notice.domain.model.NoticeUIModel

/**
 * Notices whose noticeType key matches no NoticeType entry are left out; empty input gives an
 * empty list.
 */
fun List<NoticeListItemDto>.toNoticeUiModels(): ArrayList<NoticeUIModel> {
    return ArrayList(mapNotNull { dto ->
        NoticeUIModel(
            id = dto.id,
            title = dto.title,
            description = dto.description,
            attachment = dto.attachment,
            noticeFor = dto.noticeStaff,
            noticeType = NoticeType.entries.find { it.value == dto.noticeType } ?: return@mapNotNull null,
            createdAt = dto.createdAt,
            updatedAt = dto.updatedAt
        )
    })
}

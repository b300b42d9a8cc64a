package bb.centralclass.edu.notice.data.model

import bb.centralclass.edu.notice.domain.model.NoticeType
import bb.centralclass.edu.notice.domain.model.NoticeUIModel

/**
 * Each noticeType key must match a NoticeType.allStates entry, or the whole list throws
 * NullPointerException; empty input gives an empty list.
 */
fun List<NoticeListItemDto>.toNoticeUiModels(): ArrayList<NoticeUIModel> {
    return ArrayList(map { dto ->
        NoticeUIModel(
            id = dto.id,
            title = dto.title,
            description = dto.description,
            attachment = dto.attachment,
            noticeFor = dto.noticeStaff,
            noticeType = NoticeType.entries.find { it.value == dto.noticeType }!!,
            createdAt = dto.createdAt,
            updatedAt = dto.updatedAt
        )
    })
}

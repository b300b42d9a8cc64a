/*
 * Holds one notice's fields as decoded from JSON by kotlinx.serialization.
 */
package bb.centralclass.edu.notice.data.model

import bb.centralclass.edu.notice.domain.model.NoticeFor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys _id and noticeImage map to id and attachment; only description and attachment may be null.
 */
@Serializable
data class NoticeDetailDto(
    @SerialName("_id")
    val id: String,
    val title: String,
    val description: String?,
    @SerialName("noticeImage")
    val attachment: String?,
    val noticeStaff: NoticeFor,
    val noticeType: String,
    val createdAt: String,
    val updatedAt: String
)

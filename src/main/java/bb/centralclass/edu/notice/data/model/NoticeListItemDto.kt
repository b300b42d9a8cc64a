/*
 * Holds one notice row of a list response, decoded by kotlinx.serialization.
 */
package bb.centralclass.edu.notice.data.model

import bb.centralclass.edu.notice.domain.model.NoticeFor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * noticeType stays a raw string here; the mapper drops items whose value matches no NoticeType
 * entry.
 */
@Serializable
data class NoticeListItemDto(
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

/*
 * Serializable request body for creating a notice; id defaults to null so callers may omit it,
 * while attachment must be passed even when null.
 */
package bb.centralclass.edu.notice.data.mapper

import bb.centralclass.edu.notice.domain.model.NoticeFor
import bb.centralclass.edu.notice.domain.model.NoticeType
import kotlinx.serialization.Serializable

@Serializable
data class CreateNoticeRequestDto(
    val id : String?=null,
    val title : String,
    val description : String,
    val attachment : String?,
    val noticeFor : NoticeFor,
    val noticeType : NoticeType,
)

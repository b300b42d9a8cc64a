/*
 * Wraps a teacher list reply from JSON: a numeric code, the decoded TeacherListItemDto entries, an
 * error text that may be null, and a message.
 */
package bb.centralclass.edu.teacher.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TeacherListResponseDto(
    @SerialName("code") val code: Int,
    @SerialName("data") val data: List<TeacherListItemDto>,
    val error: String?,
    @SerialName("msg") val msg: String,
)

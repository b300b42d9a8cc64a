/*
 * Describes one doubt list entry as decoded by kotlinx.serialization. The JSON keys "class" and
 * "_id" map to classX and id, and class and subject arrive as nested objects that hold only a
 * name.
 */
package bb.centralclass.edu.doubt.data.model

import bb.centralclass.edu.doubt.domain.model.DoubtStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DoubtListItemDto(
    @SerialName("class")
    val classX: ClassDto,
    val createdAt: String,
    val doubtStatus: DoubtStatus,
    @SerialName("_id")
    val id: String,
    val question: String,
    val subject: SubjectDto,
    val totalComments: Int,
    val totalLikes: Int,
) {
    @Serializable
    data class ClassDto(
        val name: String,
    )

    @Serializable
    data class SubjectDto(
        val name: String,
    )
}

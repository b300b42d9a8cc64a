/*
 * Reply to a teacher deletion, carrying a status code, a message, an optional error and the
 * deleted record's id, read from the JSON key "_id".
 */
package bb.centralclass.edu.teacher.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TeacherDeleteResponse(
    val code: Int,
    val data: DataDto,
    val error: String?,
    val msg: String
) {
    @Serializable
    data class DataDto(
        @SerialName("_id")
        val id: String
    )
}

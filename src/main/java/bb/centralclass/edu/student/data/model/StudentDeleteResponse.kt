/*
 * Deserializes a student delete reply: a status code, a message, an optional error, and the
 * returned record's id read from `"_id"`.
 */
package bb.centralclass.edu.student.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StudentDeleteResponse(
    val code: Int,
    val data: DataDto,
    val error: String?,
    val msg: String
) {
    @Serializable
    data class DataDto(
        @SerialName("_id") val id: String,
    )
}

/*
 * Serializable response envelope for subjects: status code, message, nullable error, and
 * data.result holding subject entries whose timestamps stay raw strings.
 */
package bb.centralclass.edu.core.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubjectListResponseDto(
    val code: Int,
    val data: DataDto,
    val error: String?,
    val msg: String
) {
    @Serializable
    data class DataDto(
        val result: List<ResultDto>
    ) {
        @Serializable
        data class ResultDto(
            val createdAt: String,
            @SerialName("_id")
            val id: String,
            val name: String,
            val updatedAt: String
        )
    }
}

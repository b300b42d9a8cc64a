/*
 * Serializable delete reply whose data holds the deleted class under deleteClass.
 */
package bb.centralclass.edu.core.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteResponse(
    val code: Int,
    val error: String?,
    val data: DeletedDataDto,
    val msg: String,
) {
    @Serializable
    data class DeletedDataDto(val deleteClass: DeleteClassDto) {
        @Serializable
        data class DeleteClassDto(@SerialName("_id") val id: String)
    }
}

/*
 * Serializable response envelope whose data field nests a DataDto; only error may be null.
 */
package bb.centralclass.edu.auth.data.model.institute

import kotlinx.serialization.Serializable

@Serializable
data class InstituteCreateVerifyResponseDto(
    val code: Int,
    val data: DataDto,
    val error: String?,
    val msg: String
) {
    /**
     * Needs its own annotation so the outer serializer can decode the data field.
     */
    @Serializable
    data class DataDto(
        val id: String,
        val token: String
    )
}

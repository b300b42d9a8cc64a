/*
 * Serializable response envelope carrying a status code, message, nullable error and a wrapped
 * list of StateDto entries.
 */
package bb.centralclass.edu.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class StatesListResponseDto(
    val code: Int,
    val data: DataDto,
    val error: String?,
    val msg: String
) {
    @Serializable
    data class DataDto(
        val result: List<StateDto>
    )
}

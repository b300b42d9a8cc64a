/*
 * Holds a class list reply: status code, class items, nullable error text and message.
 */
package bb.centralclass.edu.classes.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ClassListResponseDto(
    val code: Int,
    val data: List<ClassItemDto>,
    val error: String?,
    val msg: String
)

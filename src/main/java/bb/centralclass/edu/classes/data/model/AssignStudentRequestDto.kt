/*
 * Serializable request body that carries a list of student ids in one call.
 */
package bb.centralclass.edu.classes.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AssignStudentRequestDto(
    val studentIds: List<String>
)

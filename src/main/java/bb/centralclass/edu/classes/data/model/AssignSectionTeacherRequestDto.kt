/*
 * Serializable request body that pairs a section id with a teacher id.
 */
package bb.centralclass.edu.classes.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AssignSectionTeacherRequestDto(
    val secId: String,
    val teacherId: String,
)

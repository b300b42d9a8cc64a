/*
 * Serializable request body that assigns roll numbers to students within one section.
 */
package bb.centralclass.edu.classes.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateSectionRollNumberRequestDto(
    val sectionId: String,
    val students: List<StudentDto>
) {
    /**
     * Each entry pairs a student id with its new roll number, held as a string.
     */
    @Serializable
    data class StudentDto(
        val rollNumber: String,
        val studentId: String
    )
}

/*
 * Holds what the class detail screen renders; a non-null selectedSectionIdForTeacherSelection is
 * what opens the teacher-picking sheet.
 */
package bb.centralclass.edu.classes.presentation.detail

import bb.centralclass.edu.classes.domain.ClassSection
import bb.centralclass.edu.core.domain.model.Teacher

data class ClassDetailState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val id: String? = null,
    val name: String = "",
    val sections: List<ClassSection> = emptyList(),
    val teachers: List<Teacher> = emptyList(),
    val selectedSectionIdForTeacherSelection: String? = null
)

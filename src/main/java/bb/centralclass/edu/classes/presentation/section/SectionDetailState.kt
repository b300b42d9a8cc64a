/*
 * Holds the values the section detail screen draws; the defaults describe a section that has not
 * loaded yet.
 */
package bb.centralclass.edu.classes.presentation.section

import bb.centralclass.edu.core.domain.model.Student
import bb.centralclass.edu.timetable.domain.ClassPeriodItem

data class SectionDetailState(
    val name: String = "",
    val id: String? = null,
    val isLoading: Boolean = false,
    val loadingError: String? = null,
    val studentState: StudentsState = StudentsState(),
    val classPeriods: List<ClassPeriodItem> = emptyList(),
) {
    data class StudentsState(
        val students: List<Student> = emptyList(),
    )
}

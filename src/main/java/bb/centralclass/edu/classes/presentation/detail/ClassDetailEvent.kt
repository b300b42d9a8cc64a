/*
 * A closed set of actions passed to onEvent; ClassDetailContent sends only LoadClassDetail and
 * SetSelectedSectionId.
 */
package bb.centralclass.edu.classes.presentation.detail

sealed class ClassDetailEvent {
    data class LoadClassDetail(val id: String) : ClassDetailEvent()
    data class AssignSectionTeacher(val sectionId: String, val teacherId: String) : ClassDetailEvent()
    data class SetSelectedSectionId(val sectionId: String? = null) : ClassDetailEvent()
}

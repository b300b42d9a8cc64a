/*
 * Holds the add-PTM screen's state: an optional PTM id, the teacher, student and class-section
 * choices, the PTM type and mode lists, and the form wrapped in a Resource.
 */
package bb.centralclass.edu.ptm.presentation.addPtm

import bb.centralclass.edu.core.data.api.Resource
import bb.centralclass.edu.core.domain.model.Student
import bb.centralclass.edu.core.domain.model.Teacher
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem
import bb.centralclass.edu.ptm.domain.model.ModeOfPtm
import bb.centralclass.edu.ptm.domain.model.PtmType

data class AddPtmState(
    val ptmId: String? = null,
    val teachers: List<Teacher> = emptyList(),
    val students: List<Student> = emptyList(),
    val types: List<PtmType> = PtmType.entries,
    val modes: List<ModeOfPtm> = ModeOfPtm.entries,
    val classSections: List<DropdownItem> = emptyList(),
    val formState: Resource<PtmFormState> = Resource.success(PtmFormState())
)

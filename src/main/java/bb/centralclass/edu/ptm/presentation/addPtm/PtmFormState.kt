/*
 * Holds the values of the meeting form as an immutable data class, so each change makes a new
 * copy. A fresh form starts as a General, physical meeting with no date, time or class chosen,
 * empty text, both flags off and no teachers or students.
 */
package bb.centralclass.edu.ptm.presentation.addPtm

import bb.centralclass.edu.core.domain.model.Student
import bb.centralclass.edu.core.domain.model.Teacher
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem
import bb.centralclass.edu.ptm.domain.model.ModeOfPtm
import bb.centralclass.edu.ptm.domain.model.PtmType

data class PtmFormState(
    val type: PtmType = PtmType.General,
    val date: String? = null,
    val time: String? = null,
    val modeOfMeeting: ModeOfPtm = ModeOfPtm.PhysicalMeeting,
    val classSectionId: DropdownItem? = null,
    val location: String = "",
    val messageForParents: String = "",
    val remindBeforeMeeting: Boolean = false,
    val submitting: Boolean = false,
    val teachers : List<Teacher> = emptyList (),
    val students : List<Student> = emptyList ()
)

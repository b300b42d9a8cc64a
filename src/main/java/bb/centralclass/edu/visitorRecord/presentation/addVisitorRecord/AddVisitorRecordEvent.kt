/*
 * Lists every input the add-visitor form can send: one event for each editable field, plus loading
 * the pick lists and submitting. Because the class is sealed, a when over it can cover every case
 * without an else branch.
 */
package bb.centralclass.edu.visitorRecord.presentation.addVisitorRecord

import bb.centralclass.edu.classes.domain.SchoolClass
import bb.centralclass.edu.core.domain.model.Student
import bb.centralclass.edu.visitorRecord.domain.model.FamilyRelationship
import bb.centralclass.edu.visitorRecord.domain.model.VisitPurpose

sealed class AddVisitorRecordEvent {
    data class UpdateWhoseRelation(val relation: FamilyRelationship) : AddVisitorRecordEvent()
    /**
     * The student is nullable, so this event can also clear the chosen student.
     */
    data class UpdateWhoseParent(val student: Student?) : AddVisitorRecordEvent()
    data class UpdateIsVisitorDifferent(val isDifferent: Boolean) : AddVisitorRecordEvent()
    data class UpdateVisitorId(val id: String) : AddVisitorRecordEvent()
    data class UpdateVisitorName(val name: String) : AddVisitorRecordEvent()
    /**
     * The phone arrives as raw text, while VisitorDetail keeps the visitor's number as a Long.
     */
    data class UpdateVisitorPhone(val phone: String) : AddVisitorRecordEvent()
    data class UpdateVisitorEmail(val email: String) : AddVisitorRecordEvent()
    data class UpdateVisitorPurpose(val purpose: VisitPurpose) : AddVisitorRecordEvent()
    data class UpdateVisitorMessage(val message: String) : AddVisitorRecordEvent()
    data class UpdateClass(val schoolClass: SchoolClass) : AddVisitorRecordEvent()


    /**
     * Data objects carry no payload and print their plain name in toString.
     */
    data object LoadData : AddVisitorRecordEvent()
    data object Submit : AddVisitorRecordEvent()
}

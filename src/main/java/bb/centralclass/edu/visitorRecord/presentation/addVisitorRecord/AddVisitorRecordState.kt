/*
 * Holds the add-visitor form as one immutable snapshot: the entered fields, the lists to choose
 * from, and the progress and result of submitting. A change is made by copying the snapshot with
 * new values.
 */
package bb.centralclass.edu.visitorRecord.presentation.addVisitorRecord

import bb.centralclass.edu.classes.domain.SchoolClass
import bb.centralclass.edu.core.domain.model.Student
import bb.centralclass.edu.visitorRecord.domain.model.FamilyRelationship
import bb.centralclass.edu.visitorRecord.domain.model.VisitPurpose

data class AddVisitorRecordState(
    val purpose: VisitPurpose = VisitPurpose.ADMISSIONS,
    val visitorName: String = "",
    val visitorPhone: String = "",
    val visitorEmail: String = "",
    val visitorMessage: String = "",
    val schoolClass: SchoolClass? = null,
    val student: Student? = null,
    val relation: FamilyRelationship? = null,
    val isVisitorDifferent: Boolean = false,

    //List:

    val allRelations: List<FamilyRelationship> = FamilyRelationship.entries,
    val allStudents: List<Student> = emptyList(),
    val allClasses: List<SchoolClass> = emptyList(),
    val allPurposes: List<VisitPurpose> = VisitPurpose.entries,
    val isLoading: Boolean = true,

    //Submitting:
    val id: String? = null,
    val error: String? = null,
    val isAdding: Boolean = false
) {
    /**
     * Declared in the body, so it is left out of equals and toString. copy() runs the constructor
     * again, which keeps it the opposite of isAdding.
     */
    val isNotAdding: Boolean = !isAdding

}

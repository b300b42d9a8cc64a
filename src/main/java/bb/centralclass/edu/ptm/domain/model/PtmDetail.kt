/*
 * Describes one meeting in domain terms, with its type and mode held as enums, the teachers and
 * students involved, and a nullable class-section label; the companion object adds a list of
 * sample data.
 */
package bb.centralclass.edu.ptm.domain.model

import bb.centralclass.edu.core.domain.model.Student
import bb.centralclass.edu.core.domain.model.Teacher
import kotlinx.collections.immutable.persistentListOf

data class PtmDetail(
    val type: PtmType,
    val date: String,
    val time: String,
    val id: String,
    val modeOfMeeting: ModeOfPtm,
    val teachers: List<Teacher>,
    val students: List<Student>,
    val classSectionName: String?,
    val location: String,
    val messageForParents: String
) {
    companion object {
        /**
         * The companion holds a one-element persistent list whose teachers and students come from
         * the sample lists on Teacher and Student, so this entry changes whenever those samples
         * change.
         */
        val ptmDetail1 = persistentListOf(
            PtmDetail(
                id = "1",
                type = PtmType.Monthly,
                modeOfMeeting = ModeOfPtm.OnlineMeeting,
                date = "12 Dec 2023",
                time = "03:30 AM",
                teachers = Teacher.SAMPLE_TEACHERS,
                students = Student.SAMPLE_STUDENTS,
                location = "https://meet.google.com/xxx-yyy-zzz",
                classSectionName = "Class 10th B",
                messageForParents = "Helps foster better communication between teachers and parents, ensuring that every student's needs are met effectively."
            )
        )
    }
}

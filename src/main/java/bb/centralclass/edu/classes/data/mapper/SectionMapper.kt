/*
 * Converts section detail DTOs into domain objects: timetable periods carrying their subject and
 * teacher, and students tagged for the section student list.
 */
package bb.centralclass.edu.classes.data.mapper

import bb.centralclass.edu.classes.data.model.SectionDetailDto
import bb.centralclass.edu.core.domain.model.Student
import bb.centralclass.edu.core.domain.model.StudentScreen
import bb.centralclass.edu.subject.domain.model.Subject
import bb.centralclass.edu.teacher.data.mapper.toTeacher
import bb.centralclass.edu.timetable.domain.ClassPeriodItem

/**
 * Only the id and name of the period's subject are read, and the third Subject field is always an
 * empty string.
 */
fun List<SectionDetailDto.ClassPeriodItemDto>.toClassPeriodItems() = map {
    val subject = Subject(it.subjectId.id, it.subjectId.name, "")
    val teacher = it.teacherId.toTeacher()
    ClassPeriodItem(
        it.id,
        it.day,
        it.startTime,
        it.endTime,
        subject,
        teacher
    )
}

/**
 * Fields not read from the DTO get fixed values ("NA", empty, null), and every student is marked
 * with StudentScreen.SectionStudentList.
 */
fun SectionDetailDto.toStudents() = students.map {
    Student(
        it.id,
        it.fName,
        it.lName,
        it.secretId,
        "NA",
        "NA",
        "",
        it.imagePath,
        null,
        it.dateOfAdmission,
        StudentScreen.SectionStudentList,
        it.rollNumber
    )
}

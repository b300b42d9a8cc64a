/*
 * Extension functions map PTM network DTOs to the shared core Student and Teacher models, renaming
 * fields along the way.
 */
package bb.centralclass.edu.ptm.data

import bb.centralclass.edu.core.domain.model.Student
import bb.centralclass.edu.core.domain.model.StudentScreen
import bb.centralclass.edu.core.domain.model.Teacher
import bb.centralclass.edu.ptm.data.model.GenericStudentDto
import bb.centralclass.edu.ptm.data.model.PtmDetailDto

/**
 * rollNumber fills both publicId and rollNumber, and screen is always StudentList.
 */
fun GenericStudentDto.toStudent() = Student(
    id = id,
    firstname = fName,
    lastname = lName,
    publicId = rollNumber,
    className = classX.name,
    phone = number,
    screen = StudentScreen.StudentList,
    rollNumber = rollNumber,
)

fun PtmDetailDto.AssignTeacherDto.toTeacher() = Teacher(
    id = id,
    firstname = fName,
    lastname = lName,
    phone = number,
    profilePic = imagePath,
)

/*
 * Converts people nested in attendance-detail DTOs into the core domain Student and Teacher
 * models, each through a standalone extension function with no shared state.
 */
package bb.centralclass.edu.attendance.data.mapper

import bb.centralclass.edu.attendance.data.model.StaffAttendanceDetailResponseDto
import bb.centralclass.edu.attendance.data.model.TeacherAttendanceDetailDto
import bb.centralclass.edu.core.domain.model.Student
import bb.centralclass.edu.core.domain.model.StudentScreen
import bb.centralclass.edu.core.domain.model.Teacher

/**
 * Fills Student positionally: three empty strings and two nulls stand for fields the DTO lacks, a
 * missing number becomes an empty string, and the screen is fixed to StudentAttendanceList.
 */
fun TeacherAttendanceDetailDto.StudentDto.toStudent(): Student =
    Student(
        this.id,
        this.fName,
        this.lName,
        "",
        "",
        "",
        this.number ?: "",
        this.imagePath,
        null,
        null,
        StudentScreen.StudentAttendanceList,
        this.rollNumber
    )

/**
 * Named arguments leave every other Teacher parameter at its default, and number is passed as is,
 * without the empty-string fallback used for students.
 */
fun StaffAttendanceDetailResponseDto.TeacherDto.toTeacher(): Teacher =
    Teacher(
        id = this.id,
        firstname = this.fName,
        lastname = this.lName,
        phone = this.number,
        profilePic = this.imagePath,
    )

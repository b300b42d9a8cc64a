/*
 * Lists the three screens that decide which details Student.roles returns.
 */
package bb.centralclass.edu.core.domain.model

enum class StudentScreen {
    StudentList,
    SectionStudentList,
    StudentAttendanceList,
}

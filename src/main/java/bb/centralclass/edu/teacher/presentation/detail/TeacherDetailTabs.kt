/*
 * Lists the detail screen's tabs in declared order, each with its display text.
 */
package bb.centralclass.edu.teacher.presentation.detail

enum class TeacherDetailTabs(val label: String) {
    Stories("Stories"),
    Attendance("Attendance"),
    Marksheet("Marksheet"),
    Assignments("Assignments"),

    Basic("Basic"),
    Health("Health"),
    /**
     * This label differs from the constant's name.
     */
    ParentsDetails("Parental Details"),
    Misc("Misc"),
}

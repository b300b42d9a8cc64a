/*
 * Student detail tabs in declaration order, each carrying its display label.
 */
package bb.centralclass.edu.student.presentation.detail

enum class StudentDetailTabs(
    val label: String,
) {
    Stories(label = "Stories"),
    Attendance(label = "Attendance"),
    Marksheet(label = "Marksheet"),
    Assignments(label = "Assignments"),
    Basic(label = "Basic"),
    Health(label = "Health"),
    /**
     * The only label that differs from its constant name.
     */
    ParentsDetails(label = "Parental Details"),
    Misc(label = "Misc"),
}

/*
 * Lists the section detail tabs, each paired with a label string.
 */
package bb.centralclass.edu.classes.presentation.section

enum class SectionDetailTabs(val label: String) {
    Students("Student"),
    Timetable("Timetable"),
    Marksheets("Marksheet"),
    Attendance("Attendance"),
}

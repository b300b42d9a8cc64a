package bb.centralclass.edu.teacher.presentation.add

/**
 * The tabs of the add-teacher form. The form picks each tab's fields by ordinal (personal, job
 * role, address, health, emergency contact), so the order here is the order of the tab row.
 */
enum class AddTeacherTab(val label: String) {
    Personal("Personal"),
    Job("Job Role"),
    Address("Address"),
    Health("Health"),
    Emergency("Emergency Contact");

    companion object {
        val allTabs: List<AddTeacherTab> = entries
    }
}

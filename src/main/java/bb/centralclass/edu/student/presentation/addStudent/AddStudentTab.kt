package bb.centralclass.edu.student.presentation.addStudent

/**
 * The tabs of the add-student form, in the order the tab row shows them (the screen selects by
 * ordinal); title is the tab's label.
 */
enum class AddStudentTab(val title: String) {
    PersonalDetails("Personal Details"),
    Address("Address"),
    Health("Health"),
    Parents("Parents"),
    LocalGuardian("Local Guardian"),
    Admission("Admission"),
    Documents("Documents"),
}

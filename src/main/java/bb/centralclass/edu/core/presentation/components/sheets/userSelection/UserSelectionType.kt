package bb.centralclass.edu.core.presentation.components.sheets.userSelection

/**
 * The two tabs of the staff and student selection sheet.
 */
enum class UserSelectionType {
    Staff,
    Student,
}

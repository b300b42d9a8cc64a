package bb.centralclass.edu.complain.domain.model

/**
 * Whom a complaint is against: the backend stores the entry's name (serialisedName), label is shown.
 */
enum class ComplainAgainst(val serialisedName: String, val label: String) {
    Teacher("Teacher", "Teacher"),
    Admin("Admin", "Admin"),
}

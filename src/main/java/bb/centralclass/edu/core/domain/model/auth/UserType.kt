package bb.centralclass.edu.core.domain.model.auth

/**
 * The kind of user; value is the code the server sends in the profile and at login.
 */
enum class UserType(val value: String) {
    STAFF("Staff"),
    PARENT("Parent"),
    STUDENT("Student"),
}

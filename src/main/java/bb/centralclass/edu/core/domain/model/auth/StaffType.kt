package bb.centralclass.edu.core.domain.model.auth

/**
 * A staff member's type; value is the code the server sends in the profile.
 */
enum class StaffType(val value: String) {
    TEACHING("Teaching"),
    NON_TEACHING("Non-Teaching"),
}

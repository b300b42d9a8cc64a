/*
 * Holds the optional roleId; null means no role was passed.
 */
package bb.centralclass.edu.destinations

data class AddRoleScreenDestinationNavArgs(
    val roleId: String? = null,
)

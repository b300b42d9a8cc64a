/*
 * Holds the optional permissionGroupId; null means no group was passed.
 */
package bb.centralclass.edu.destinations

data class AddPermissionGroupScreenDestinationNavArgs(
    val permissionGroupId: String? = null,
)

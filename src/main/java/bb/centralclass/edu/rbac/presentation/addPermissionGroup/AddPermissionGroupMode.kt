/*
 * Pairs each screen mode with its title and whether fields are editable; None has an empty title.
 */
package bb.centralclass.edu.rbac.presentation.addPermissionGroup

enum class AddPermissionGroupMode(val title: String, val editable: Boolean) {
    None("", false),
    AddNew("Add Permission Group", true),
    Edit("Edit Permission Group", true),
    View("Permission Group", false),
}

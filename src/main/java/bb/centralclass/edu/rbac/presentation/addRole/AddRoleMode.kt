/*
 * Screen modes, each pairing a title with an editable flag.
 */
package bb.centralclass.edu.rbac.presentation.addRole

enum class AddRoleMode(val title: String, val editable: Boolean){
    None("", false),
    AddNew("Add Role", true),
    Edit("Edit Role", true),
    View("Role", false)
}

/*
 * Sealed base for the user kinds, each exposing an email, a title, an optional name, nullable role
 * strings and a selection type.
 */
package bb.centralclass.edu.core.domain.model

import bb.centralclass.edu.core.presentation.components.sheets.userSelection.UserSelectionType

sealed class User{
    abstract val email: String
    abstract val title: String
    abstract val name: String?
    abstract val roles: List<String?>
    abstract val userSelectionType: UserSelectionType
}

/*
 * Enumerates the two dropdown selection modes, All and Multiple.
 */
package bb.centralclass.edu.core.domain

enum class DropdownSelectionMode {
    All,
    Multiple
}

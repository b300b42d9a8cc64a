/*
 * Declares an empty class whose companion object holds no members.
 */
package bb.centralclass.edu.core.presentation.components.misc

class ConfettiPresets {
    companion object{}
}

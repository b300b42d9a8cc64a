package bb.centralclass.edu.core.presentation.components.misc

/**
 * An enumeration of the color options for a divider.
 */
enum class CustomDividerColor {

    /**
     * Declaration order sets the ordinals: LIGHT is 0, NORMAL is 1, MAX_CONTRAST is 2.
     */
    LIGHT,

    NORMAL,

    MAX_CONTRAST
}

package bb.centralclass.edu.core.presentation.components.misc

/**
 * An enumeration for selectable thickness values of a divider.
 */
enum class CustomDividerSize(val thickness: Float) {
    /**
     * A very thin divider with a thickness of 0.5.
     */
    HAIRLINE(0.5f),

    /**
     * A small divider with a thickness of 1.
     */
    SMALL(1f),

    /**
     * A large divider with a thickness of 10.
     */
    LARGE(10f)
}

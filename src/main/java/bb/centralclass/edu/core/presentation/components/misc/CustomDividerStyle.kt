/*
 * Defines two enum constants, SOLID and DASHED, for choosing a divider's line style.
 */
package bb.centralclass.edu.core.presentation.components.misc

enum class CustomDividerStyle {
    SOLID,
    DASHED
}

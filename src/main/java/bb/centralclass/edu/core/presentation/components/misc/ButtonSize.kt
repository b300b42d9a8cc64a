/*
 * Two size options, Small and Medium, with no data attached.
 */
package bb.centralclass.edu.core.presentation.components.misc

enum class ButtonSize {
    Small, Medium
}

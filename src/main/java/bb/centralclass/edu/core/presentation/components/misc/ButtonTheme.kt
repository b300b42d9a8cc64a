/*
 * Five named theme options, Primary through Inverse, carrying no values.
 */
package bb.centralclass.edu.core.presentation.components.misc

enum class ButtonTheme {
    Primary, Success, Error, Surface, Inverse
}

/*
 * Immutable state for showing an error, holding its texts and a retrying flag, with showError
 * false by default.
 */
package bb.centralclass.edu.home.presentation

data class AppErrorState(
    val showError: Boolean = false,
    val title: String = "",
    val message: String = "",
    val buttonText: String = "",
    val retrying: Boolean = false,
)

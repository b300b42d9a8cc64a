/*
 * Immutable UI state for the front-office screen, which starts out not loading.
 */
package bb.centralclass.edu.home.presentation.frontOffice

data class FrontOfficeState(
    val isLoading: Boolean = false
)

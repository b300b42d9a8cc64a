/*
 * Closed set of navigation requests: go to a destination, or navigate up.
 */
package bb.centralclass.edu.navigation

import com.ramcosta.composedestinations.spec.Direction

sealed class NavigationEvent {
    data class To(val destination: Direction) : NavigationEvent()

    data object NavigateUp : NavigationEvent()
}

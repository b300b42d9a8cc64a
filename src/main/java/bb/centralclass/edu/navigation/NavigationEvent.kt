package bb.centralclass.edu.navigation

import app.navigation.g_2

/**
 * Sealed, so a when over events must cover both cases.
 */
sealed class NavigationEvent {
    data class To(val destination: g_2) : NavigationEvent()

    data object NavigateUp : NavigationEvent()
}

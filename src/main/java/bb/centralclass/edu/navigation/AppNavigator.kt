/*
 * Lets any code request navigation without holding a NavController by emitting events into a
 * shared flow that AppNavigationHandler collects.
 */
package bb.centralclass.edu.navigation

import com.ramcosta.composedestinations.spec.Direction
import kotlinx.coroutines.flow.MutableSharedFlow

object AppNavigator {
    private val events = MutableSharedFlow<NavigationEvent>(
        replay = 0,
        extraBufferCapacity = 10,
    )

    val navigationEvents = events

    fun navigateTo(direction: Direction) {
        // tryEmit never suspends, so this can be called outside a coroutine.
        events.tryEmit(NavigationEvent.To(direction))
    }

    fun navigateUp() {
        events.tryEmit(NavigationEvent.NavigateUp)
    }
}

// Stand-in for the compose-state-events library (de.palm.composestateevents), which no registry here serves:
// only what the app calls. A one-shot UI event held in state: triggered until the screen has acted on it and
// reported it consumed.
package de.palm.composestateevents

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable

@Stable
sealed interface StateEvent {
    object Triggered : StateEvent
    object Consumed : StateEvent
}

val triggered: StateEvent = StateEvent.Triggered

val consumed: StateEvent = StateEvent.Consumed

/** Runs [action] once each time [event] becomes triggered, then calls [onConsumed]. */
@Composable
fun EventEffect(event: StateEvent, onConsumed: () -> Unit, action: suspend () -> Unit) {
    LaunchedEffect(event) {
        if (event is StateEvent.Triggered) {
            action()
            onConsumed()
        }
    }
}

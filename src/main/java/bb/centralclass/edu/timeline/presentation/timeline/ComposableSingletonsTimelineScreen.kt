/*
 * Keeps one reusable composable lambda that draws the timeline screen's titled navigation bar.
 */
package bb.centralclass.edu.timeline.presentation.timeline

import androidx.compose.runtime.Composable
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar

object ComposableSingletonsTimelineScreen {
    @JvmField
    val topBarContent: @Composable ()
    -> Unit = {
        NavTopBar("Timetable & Activity Calendar")
    }
}

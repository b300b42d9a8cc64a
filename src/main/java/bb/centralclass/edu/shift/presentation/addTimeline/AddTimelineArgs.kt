/*
 * Holds the selected teacher ids as a kotlinx-serializable value.
 */
package bb.centralclass.edu.shift.presentation.addTimeline

import kotlinx.serialization.Serializable

@Serializable
data class AddTimelineArgs(
    val selectedTeachersIds: List<String>
)

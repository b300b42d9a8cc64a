/*
 * A sealed set of actions a timeline screen sends to its handler, each carrying the id or form
 * data that the action needs.
 */
package bb.centralclass.edu.shift.presentation.addTimeline

sealed class AddTimelineEvent {

    data object Submit : AddTimelineEvent()

    data object ConsumeSuccess : AddTimelineEvent()

    data class OnUpdateFormData(
        val formData: AddTimelineState.FormData
    ): AddTimelineEvent()

    data class AddShit(
        val shiftId: String
    ): AddTimelineEvent()

    data class LoadData(
        val timelineId: String
    ): AddTimelineEvent()
}

/*
 * Holds one timeline entry as display-ready strings plus an optional status, and offers a fixed
 * sample list for previews and sample groups.
 */
package bb.centralclass.edu.timeline.domain.model

data class TimelineListItem(
    val name: String,
    val date: String,
    val startTime: String,
    val endingTime: String?,
    val status: TimelineItemStatus?,
) {
    companion object {
        /**
         * The first entry has a null status, so its row shows no tag;
         * TimelineListItemGroup.sampleGroups calls first() on this list, so it must stay
         * non-empty.
         */
        val sampleItems: List<TimelineListItem> = listOf(
            TimelineListItem(
                name = "Maths Exam",
                date = "2023-03-15",
                startTime = "10:00 AM",
                endingTime = "12:00 PM",
                status = null
            ),
            TimelineListItem(
                name = "Science Lesson",
                date = "2023-03-16",
                startTime = "09:00 AM",
                endingTime = "10:00 AM",
                status = TimelineItemStatus.UPCOMING
            ),
        )
    }

}

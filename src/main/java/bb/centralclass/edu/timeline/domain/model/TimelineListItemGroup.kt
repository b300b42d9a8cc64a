/*
 * Groups timeline entries that are shown together in one card, where the UI flags any group of
 * more than one entry as conflicting. sampleGroups builds six fixed groups from
 * TimelineListItem.sampleItems for previews.
 */
package bb.centralclass.edu.timeline.domain.model

data class TimelineListItemGroup(
    val items: List<TimelineListItem> = emptyList()
) {
    companion object {
        val sampleGroups: List<TimelineListItemGroup> = TimelineListItem.sampleItems.let { items ->

            val currentItem = items
                .first()
                .let {
                    // Builds a fresh item with CURRENT status rather than changing the shared
                    // sample entry, so sampleItems keeps its original statuses.
                    TimelineListItem(
                        name = it.name,
                        date = it.date,
                        startTime = it.startTime,
                        endingTime = it.endingTime,
                        status = TimelineItemStatus.CURRENT,
                    )
                }

            // With the two sample items, this gives one group with the current item, two two-entry
            // groups shown as conflicting, and three groups holding only the second item.
            listOf(

                TimelineListItemGroup(
                    items = listOf(
                        currentItem
                    )
                ),
                TimelineListItemGroup(items = items),
                TimelineListItemGroup(items = items),
                TimelineListItemGroup(items = items.drop(1)),
                TimelineListItemGroup(items = items.drop(1)),
                TimelineListItemGroup(items = items.drop(1))
            )
        }
    }
}

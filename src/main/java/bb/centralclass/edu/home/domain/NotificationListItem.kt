/*
 * A notification row with an optional image. The time field is display text such as "1 hour ago",
 * not a timestamp, so items can't be sorted by time from it.
 */
package bb.centralclass.edu.home.domain

data class NotificationListItem(
    val title: String,
    val content: String,
    val time: String,
    val image: String?,
) {
    companion object {
        /**
         * Two fixed sample items, built once in the companion and shared by all callers.
         */
        val items = listOf(
            NotificationListItem(
                title = "New course added",
                content = "New course 'Advanced Kotlin' has been added to the platform",
                time = "1 hour ago",
                image = "https://example.com/image1.jpg"
            ), NotificationListItem(
                title = "Course review",
                content = "Your course 'Kotlin for Beginners' has received a 5-star review",
                time = "3 days ago",
                image = "https://example.com/image2.jpg"
            )
        )
    }
}

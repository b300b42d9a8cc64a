/*
 * A titled metric tile whose value is already formatted text, plus a fixed sample list.
 */
package bb.centralclass.edu.home.domain

data class Report(
    val title: String,
    val value: String,
    // Drawable resource id
    val icon: Int = 2131165420,
) {
    companion object {
        /**
         * None of the five samples sets icon, so every tile gets the default drawable. Values such
         * as "1200" are strings shown as they are, not numbers.
         */
        val items =
            listOf(
                Report(title = "Total Students", value = "1200"),
                Report(title = "Total Teachers", value = "80"),
                Report(title = "Approved Leaves", value = "15"),
                Report(title = "Student Managed", value = "300"),
                Report(title = "Teachers Managed", value = "10"),
            )
    }
}

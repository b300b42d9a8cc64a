/*
 * Holds the summary of one visitor record for a list row: id, name, date as text and purpose.
 */
package bb.centralclass.edu.visitorRecord.domain.model

data class VisitorRecordListItem(
    val id: String,
    val name: String,
    val date: String,
    val purpose: VisitPurpose
) {
    /**
     * The init block runs once, when the companion is first initialised.
     */
    companion object{
        init {
            listOf(
                VisitorRecordListItem("1", "John Doe", "2022-01-01", VisitPurpose.FRIENDS)
            )
        }
    }
}

/*
 * Describes a meeting as a list row, keeping the type as free text rather than PtmType, and
 * supplies a fixed list of samples.
 */
package bb.centralclass.edu.ptm.domain.model

data class PtmListItem(
    val type: String,
    val date: String,
    val time: String,
    val id: String,
    val modeOfMeeting: ModeOfPtm,
    val classSectionName: String?
) {
    companion object {
        /**
         * The two samples are equal field by field, so as data class instances they compare equal
         * and both carry id "1".
         */
        val items = listOf(
            PtmListItem(
                type = "Parents Teacher Meeting",
                date = "2022-10-10",
                time = "10:00",
                id = "1",
                modeOfMeeting = ModeOfPtm.PhysicalMeeting,
                classSectionName = "Class 1 A"
            ),
            PtmListItem(
                type = "Parents Teacher Meeting",
                date = "2022-10-10",
                time = "10:00",
                id = "1",
                modeOfMeeting = ModeOfPtm.PhysicalMeeting,
                classSectionName = "Class 1 A"
            )
        )
    }
}

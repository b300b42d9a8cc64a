package bb.centralclass.edu.doubt.presentation.addDoubt

/**
 * The tabs of the add-doubt form, in the order the tab row shows them (it selects by ordinal).
 */
enum class AddDoubtTabs(val label: String) {
    Question("Question"),
    Details("Details"),
    Settings("Settings"),
}

package bb.centralclass.edu.ptm.domain.model

/**
 * Where a meeting takes place; value is the code the server keeps (modeOfMeeting).
 */
enum class ModeOfPtm(val value: String, val label: String) {
    PhysicalMeeting("Physical", "Physical Meeting"),
    OnlineMeeting("Online", "Online Meeting"),
}

package bb.centralclass.edu.ptm.domain.model

/**
 * The kind of meeting; value is the code the server keeps (meetType). Individual meets the
 * parents of chosen students, the others a class section.
 */
enum class PtmType(val value: String, val label: String) {
    General("General", "General Meeting"),
    Monthly("Monthly", "Monthly Meeting"),
    Individual("Individual", "Individual Meeting"),
}

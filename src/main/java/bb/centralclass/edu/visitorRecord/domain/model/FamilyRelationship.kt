package bb.centralclass.edu.visitorRecord.domain.model

/**
 * How a visiting person is related to the student they came for.
 */
enum class FamilyRelationship(val id: String, val label: String) {
    FATHER("Father", "Father"),
    MOTHER("Mother", "Mother"),
    GUARDIAN("Guardian", "Guardian"),
}

/*
 * Carries the student and institute details for a character certificate as plain strings.
 */
package bb.centralclass.edu.certificates.domain.model

/**
 * There is no class section or purpose field here, and every property has a default.
 */
data class CharacterCertificateStudent(
    val studentId: String = "DSB_001",
    val studentName: String = "Aarav Kumar",
    val admissionNumber: String = "AD_001",
    val parentName: String = "Suresh Kumar",
    val issueDate: String = "15/10/2024",
    val instituteName: String = "Sample Public School",
    val instituteLocation: String = "India",
    val instituteLogo: String = "https://images.example/institute-logo.png"
)

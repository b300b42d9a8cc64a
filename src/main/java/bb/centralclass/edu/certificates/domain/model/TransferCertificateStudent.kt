/*
 * Holds the student, class and institute fields a transfer certificate prints, as plain strings.
 */
package bb.centralclass.edu.certificates.domain.model

/**
 * Adds academicYear to the bonafide fields and drops purpose; every property has a default.
 */
data class TransferCertificateStudent(
    val studentId: String = "DSB_001",
    val studentName: String = "Aarav Kumar",
    val admissionNumber: String = "AD_001",
    val parentName: String = "Suresh Kumar",
    val classSection: String = "Leader",
    val academicYear: String = "2024-2025",
    val issueDate: String = "15/10/2024",
    val instituteName: String = "Sample Public School",
    val instituteLocation: String = "India",
    val instituteLogo: String = "https://images.example/institute-logo.png"
)

/*
 * Holds the student and institute fields shown on a bonafide certificate, all as plain strings.
 */
package bb.centralclass.edu.certificates.domain.model

/**
 * Every property has a default, so a call with no arguments yields a full instance; issueDate
 * stays unparsed text.
 */
data class BonafideCertificateStudent(
    val studentId: String = "DSB_001",
    val studentName: String = "Aarav Kumar",
    val admissionNumber: String = "AD_001",
    val classSection: String = "Leader",
    val parentName: String = "Suresh Kumar",
    val purpose: String = "To apply for a scholarship",
    val issueDate: String = "15/10/2024",
    val instituteName: String = "Sample Public School",
    val instituteLocation: String = "India",
    val instituteLogo: String = "https://images.example/institute-logo.png"

)

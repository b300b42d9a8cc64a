/*
 * Holds identity-card content: institute branding, student identity, photo link and expiry, all as
 * strings.
 */
package bb.centralclass.edu.certificates.domain.model

/**
 * Every property has a default; expiryDate is text, so no expiry check happens here.
 */
data class IdCardStudent(
    val instituteName: String = "Sample Public School",
    val instituteLocation: String = "India",
    val instituteLogo: String = "https://images.example/institute-logo.png",
    val studentId: String = "DSB_001",
    val name: String = "Aarav Kumar",
    val profilePictureUrl: String = "https://tiermaker.com/images/templates/lol-supports-15363590/153635901664709499.jpg",
    val classSection: String = "Leader",
    val expiryDate: String = "31/12/2024",
)

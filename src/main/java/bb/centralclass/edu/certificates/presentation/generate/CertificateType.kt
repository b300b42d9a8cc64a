package bb.centralclass.edu.certificates.presentation.generate

/**
 * The certificates the screen can generate, each with the name its dropdown shows (the class was missing;
 * written from GenerateCertificateState, GenerateCertificateEvent, the view model and the screen, which read
 * `all`, the four entries and `name`).
 */
sealed class CertificateType(val name: String) {
    data object STUDENT_ID_CARD : CertificateType("ID Card")
    data object CHARACTER_CERTIFICATE : CertificateType("Character Certificate")
    data object BONAFIDE_CERTIFICATE : CertificateType("Bonafide Certificate")
    data object TRANSFER_CERTIFICATE : CertificateType("Transfer Certificate")

    companion object {
        val all: List<CertificateType>
            get() = listOf(STUDENT_ID_CARD, CHARACTER_CERTIFICATE, BONAFIDE_CERTIFICATE, TRANSFER_CERTIFICATE)
    }
}

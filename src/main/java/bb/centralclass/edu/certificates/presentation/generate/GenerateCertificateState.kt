/*
 * Holds what the certificate screen shows: the chosen certificate kind, one student data record
 * per kind, and the path of the last generated preview.
 */
package bb.centralclass.edu.certificates.presentation.generate

import bb.centralclass.edu.certificates.domain.model.BonafideCertificateStudent
import bb.centralclass.edu.certificates.domain.model.CharacterCertificateStudent
import bb.centralclass.edu.certificates.domain.model.IdCardStudent
import bb.centralclass.edu.certificates.domain.model.TransferCertificateStudent

/**
 * Only the record matching selectedCertificate is read during generation; previewPath stays null
 * until a use case result is stored, and each later generation replaces it.
 */
data class GenerateCertificateState(
    val certificateTypes: List<CertificateType> = CertificateType.all,
    val selectedCertificate: CertificateType = CertificateType.STUDENT_ID_CARD,
    val studentIdCard: IdCardStudent = IdCardStudent(),
    val bonafideCertificateStudent: BonafideCertificateStudent = BonafideCertificateStudent(),
    val transferCertificateStudent: TransferCertificateStudent = TransferCertificateStudent(),
    val characterCertificateStudent: CharacterCertificateStudent = CharacterCertificateStudent(),
    val previewPath: String? = null
)

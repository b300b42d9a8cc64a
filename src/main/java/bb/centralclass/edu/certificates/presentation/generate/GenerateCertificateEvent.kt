/*
 * A sealed set of two events: choosing a certificate type and requesting generation.
 */
package bb.centralclass.edu.certificates.presentation.generate

sealed class GenerateCertificateEvent {



    data class SelectCertificateType(val certificateType: CertificateType) : GenerateCertificateEvent()

    data object Generate : GenerateCertificateEvent()

}

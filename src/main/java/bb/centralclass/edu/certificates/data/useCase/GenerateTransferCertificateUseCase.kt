package bb.centralclass.edu.certificates.data.useCase

import android.app.Application
import android.graphics.Typeface
import android.print.PrintAttributes
import android.text.Layout
import bb.centralclass.edu.certificates.domain.model.TransferCertificateStudent
import bb.centralclass.edu.core.utils.ImageDownloader
import java.io.File
import j8.a_2
import j8.c_2
import k8.g_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import n0.K_2
import n0.u_2
import org.joda.time.DateTime
import q4.l_2
import C3.p_2
import app.render.e_2

class GenerateTransferCertificateUseCase(
    private val application: Application,
    private val imageDownloader: ImageDownloader
) {
    suspend operator fun invoke(student: TransferCertificateStudent
    ): String = withContext(Dispatchers.IO) {
        a_2().a(c_2(g_2.q))

        // The timestamp keeps repeated certificates from overwriting each other.
        val fileName = "transfer_certificate_DSB_001_" + DateTime().toString() + ".pdf"
        val file = File(application.filesDir, fileName)

        val builder = p_2(application, file)
        builder.g()
        builder.r(PrintAttributes.MediaSize.ISO_A4)
        builder.b = K_2.E(u_2.e)
        builder.q()
        val page = builder.e()

        // Title
        e_2.C1(
            page.d(),
            "TRANSFER CERTIFICATE",
            l_2().apply {
                h = 24
                r = Typeface.DEFAULT_BOLD
                h(Layout.Alignment.ALIGN_CENTER)
            })

        // School Information
        e_2.C1(
            page.d(),
            "Maple Grove Academy",
            l_2().apply {
                h = 14
                h(Layout.Alignment.ALIGN_CENTER)
            })
        e_2.C1(
            page.d(),
            "India",
            l_2().apply {
                h = 12
                h(Layout.Alignment.ALIGN_CENTER)
            })

        // Date
        e_2.C1(
            page.d(),
            "Date: 15/10/2024",
            l_2().apply {
                h = 12
                // Puts the date on the side opposite the text direction, which is the right side
                // for left-to-right text.
                h(Layout.Alignment.ALIGN_OPPOSITE)
            })

        // Certificate text
        e_2.C1(
            page.d(),
            "\n\nTo Whom It May Concern,\n\n",
            l_2().apply {
                h = 12
                r = Typeface.DEFAULT_BOLD
                h(Layout.Alignment.ALIGN_NORMAL)
            })

        e_2.C1(
            page.d(),
            "This is to certify that Arjun Mehta, son/daughter of Vikram Mehta, with admission number AD_001, has been studying in class/section Leader during the academic year 2024-2025 at Maple Grove Academy. He/She has maintained good conduct during their tenure at this institution.\n\n",
            l_2().apply {
                h = 12
                h(Layout.Alignment.ALIGN_NORMAL)
            })

        e_2.C1(
            page.d(),
            "This certificate is issued upon request for transfer to another institution. We hereby certify that the student was of good behavior and demonstrated a satisfactory academic record.",
            l_2().apply {
                h = 12
                h(Layout.Alignment.ALIGN_NORMAL)
            })

        // Signature
        e_2.C1(
            page.d(),
            "\n\n\nSignature of Authorized Person\nName of Authorized Person\nDesignation",
            l_2().apply {
                h = 12
                h(Layout.Alignment.ALIGN_NORMAL)
            })

        // Write the document to the file
        withContext(Dispatchers.IO, t8.a_2(page, null) as suspend CoroutineScope.() -> Any?)
        file.absolutePath
    }
}

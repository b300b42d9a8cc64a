package bb.centralclass.edu.certificates.data.useCase

import android.app.Application
import android.graphics.Typeface
import android.print.PrintAttributes
import android.text.Layout
import bb.centralclass.edu.certificates.domain.model.BonafideCertificateStudent
import C3.p_2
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
import app.render.e_2
import java.io.File

/**
 * Writes a bonafide certificate PDF to app-private storage and returns the absolute path of that
 * file.
 */
class GenerateBonafideCertificateUseCase(val application: Application) {
    /**
     * Runs on Dispatchers.IO because it creates and writes a file, so a caller on the main thread
     * suspends rather than blocks.
     */
    suspend operator fun invoke(student: BonafideCertificateStudent): String =
        withContext(Dispatchers.IO) {
            a_2().a(c_2(g_2.q))
            // Joda's DateTime.toString() gives an ISO-8601 timestamp with milliseconds and zone
            // offset, so calls made in different milliseconds get distinct names instead of
            // overwriting one file.
            val fileName = "bonafide_certificate_DSB_001_${DateTime().toString()}.pdf"
            // filesDir is the app's internal storage, so no storage permission is needed and the
            // file is removed on uninstall.
            val file = File(application.filesDir, fileName)
            val pdfBuilder = p_2(application, file)
            // Page setup, including the A4 size, is done on the builder before e() creates the
            // document the blocks are added to.
            with(pdfBuilder) {
                g()
                r(PrintAttributes.MediaSize.ISO_A4)
                b = K_2.E(u_2.e)
                q()
            }
            val document = pdfBuilder.e()

            // Certificate title
            val titleBlock = document.d()
            // Each block gets its own new l_2, so settings made for one block do not carry into
            // the next.
            val titleStyle = l_2().apply {
                h = 24
                r = Typeface.DEFAULT_BOLD
                h(Layout.Alignment.ALIGN_CENTER)
            }
            e_2.C1(titleBlock, "BONAFIDE CERTIFICATE", titleStyle)

            // School name
            val schoolBlock = document.d()
            val schoolStyle = l_2().apply {
                h = 14
                h(Layout.Alignment.ALIGN_CENTER)
            }
            e_2.C1(schoolBlock, "Greenfield Academy", schoolStyle)

            // India
            val indiaBlock = document.d()
            val indiaStyle = l_2().apply {
                h = 12
                h(Layout.Alignment.ALIGN_CENTER)
            }
            e_2.C1(indiaBlock, "India", indiaStyle)

            // Date
            val dateBlock = document.d()
            val dateStyle = l_2().apply {
                h = 12
                // ALIGN_OPPOSITE places the date at the right edge for left-to-right text.
                h(Layout.Alignment.ALIGN_OPPOSITE)
            }
            e_2.C1(dateBlock, "Date: 15/10/2024", dateStyle)

            // To whom it may concern
            val toBlock = document.d()
            val toStyle = l_2().apply {
                h = 12
                r = Typeface.DEFAULT_BOLD
                h(Layout.Alignment.ALIGN_NORMAL)
            }
            // The leading and trailing newlines add blank lines around the salutation.
            e_2.C1(toBlock, "\n\nTo Whom It May Concern,\n\n", toStyle)

            // Body
            val bodyBlock = document.d()
            val bodyStyle = l_2().apply {
                h = 12
                h(Layout.Alignment.ALIGN_NORMAL)
            }
            e_2.C1(bodyBlock, "This is to certify that Arjun Mehta, son/daughter of Vikram Mehta, with admission number AD_001, is a bonafide student of class/section Leader at Greenfield Academy. This certificate is issued for the purpose of To apply for a scholarship.\n\n", bodyStyle)

            // Closing
            val closingBlock = document.d()
            val closingStyle = l_2().apply {
                h = 12
                h(Layout.Alignment.ALIGN_NORMAL)
            }
            e_2.C1(closingBlock, "We hereby certify that the student has been enrolled in the institution and the details provided are correct. This certificate is issued as per the request of the student for official purposes.", closingStyle)

            // Signature
            val signatureBlock = document.d()
            val signatureStyle = l_2().apply {
                h = 12
                h(Layout.Alignment.ALIGN_NORMAL)
            }
            // Three leading newlines leave blank space above the signature lines.
            e_2.C1(signatureBlock, "\n\n\nSignature of Authorized Person\nName of Authorized Person\nDesignation", signatureStyle)

            // Runs the document's suspend block on the IO dispatcher
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, t8.a_2(document, null) as suspend CoroutineScope.() -> Any?)
            // Reached only after the call above returns, so the path is handed back once that step
            // has completed.
            file.absolutePath
        }
}

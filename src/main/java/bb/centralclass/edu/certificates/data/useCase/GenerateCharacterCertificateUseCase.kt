package bb.centralclass.edu.certificates.data.useCase

import android.app.Application
import android.graphics.Typeface
import android.print.PrintAttributes
import android.text.Layout
import bb.centralclass.edu.certificates.domain.model.CharacterCertificateStudent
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
 * Writes a character certificate PDF to app-private storage and returns the absolute path of that
 * file.
 */
class GenerateCharacterCertificateUseCase(val application: Application) {
    /**
     * Runs on Dispatchers.IO because it creates and writes a file, so a caller on the main thread
     * suspends rather than blocks.
     */
    suspend operator fun invoke(student: CharacterCertificateStudent): String =
        withContext(Dispatchers.IO) {
            a_2().a(c_2(g_2.q))
            // DateTime().toString() yields an ISO-8601 timestamp with milliseconds and offset, so
            // calls in different milliseconds write separate files.
            val fileName = "character_certificate_DSB_001_${DateTime().toString()}.pdf"
            // filesDir is internal app storage, so no storage permission is needed and the file is
            // deleted on uninstall.
            val file = File(application.filesDir, fileName)
            val pdfBuilder = p_2(application, file)
            // Page setup, including the A4 size, happens on the builder before e() creates the
            // document that receives the blocks.
            with(pdfBuilder) {
                g()
                r(PrintAttributes.MediaSize.ISO_A4)
                b = K_2.E(u_2.e)
                q()
            }
            val document = pdfBuilder.e()

            // Certificate title
            val titleBlock = document.d()
            // A new l_2 per block keeps one block's settings out of the next.
            val titleStyle = l_2().apply {
                h = 24
                r = Typeface.DEFAULT_BOLD
                h(Layout.Alignment.ALIGN_CENTER)
            }
            e_2.C1(titleBlock, "CHARACTER CERTIFICATE", titleStyle)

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
                // ALIGN_OPPOSITE right-aligns the date for left-to-right text.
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
            // The surrounding newlines put blank lines above and below the salutation.
            e_2.C1(toBlock, "\n\nTo Whom It May Concern,\n\n", toStyle)

            // Body
            val bodyBlock = document.d()
            val bodyStyle = l_2().apply {
                h = 12
                h(Layout.Alignment.ALIGN_NORMAL)
            }
            e_2.C1(bodyBlock, "This is to certify that Arjun Mehta, son/daughter of Vikram Mehta, with admission number AD_001, is a bonafide student of Greenfield Academy. During their tenure at our institution, their behavior and conduct have been exemplary. He/She has adhered to the rules and regulations of the institute and maintained good moral character.", bodyStyle)

            // Closing paragraph
            val closingBlock = document.d()
            val closingStyle = l_2().apply {
                h = 12
                h(Layout.Alignment.ALIGN_NORMAL)
            }
            e_2.C1(closingBlock, "This certificate is being issued on request for official purposes.", closingStyle)

            // Signature placeholders
            val signatureBlock = document.d()
            val signatureStyle = l_2().apply {
                h = 12
                h(Layout.Alignment.ALIGN_NORMAL)
            }
            // Three leading newlines leave room above the signature lines.
            e_2.C1(signatureBlock, "\n\n\nSignature of Authorized Person\nName of Authorized Person\nDesignation", signatureStyle)

            // Runs the document's suspend block on the IO dispatcher
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, t8.a_2(document, null) as suspend CoroutineScope.() -> Any?)
            // Reached only after the call above returns, so the path is returned once that step
            // has completed.
            file.absolutePath
        }
}

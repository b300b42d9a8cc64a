/*
 * Renders a one-page A4 transfer certificate as a PDF in the app's files directory and returns its
 * absolute path. It configures and builds a PageLayout, draws text blocks with TextBlockRenderer,
 * then calls page.finish() to write the file. Blocks are placed in call order, so moving a call
 * moves that text on the page. Blank lines come from newline characters inside the strings rather
 * than from spacing settings.
 */
package bb.centralclass.edu.certificates.data.useCase

import android.app.Application
import android.graphics.Typeface
import android.print.PrintAttributes
import android.text.Layout
import bb.centralclass.edu.certificates.domain.model.TransferCertificateStudent
import bb.centralclass.edu.core.utils.ImageDownloader
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import org.joda.time.DateTime
import style.TextStyle
import paging.PageLayout
import app.render.TextBlockRenderer

class GenerateTransferCertificateUseCase(
    private val application: Application,
    private val imageDownloader: ImageDownloader
) {
    /**
     * withContext(Dispatchers.IO) keeps layout and file writing off the caller's thread; the call
     * returns only after the file is written.
     */
    suspend operator fun invoke(student: TransferCertificateStudent
    ): String = withContext(Dispatchers.IO) {

        // The ISO 8601 timestamp from DateTime().toString() makes names differ between calls made
        // at different instants.
        val fileName = "transfer_certificate_DSB_001_" + DateTime().toString() + ".pdf"
        val file = File(application.filesDir, fileName)

        val builder = PageLayout.Builder(application, file)
        builder.colorMode()
        builder.paperSize(PrintAttributes.MediaSize.ISO_A4)
        builder.pageBackgroundColor = Color.White.toArgb()
        builder.defaultMargins()
        val page = builder.build()

        // Title
        TextBlockRenderer.drawTextBlock(
            page.text,
            "TRANSFER CERTIFICATE",
            TextStyle().apply {
                textSize = 24
                typeface = Typeface.DEFAULT_BOLD
                alignment = Layout.Alignment.ALIGN_CENTER
            })

        // School Information
        TextBlockRenderer.drawTextBlock(
            page.text,
            "Maple Grove Academy",
            TextStyle().apply {
                textSize = 14
                alignment = Layout.Alignment.ALIGN_CENTER
            })
        TextBlockRenderer.drawTextBlock(
            page.text,
            "India",
            TextStyle().apply {
                textSize = 12
                alignment = Layout.Alignment.ALIGN_CENTER
            })

        // Date
        TextBlockRenderer.drawTextBlock(
            page.text,
            "Date: 15/10/2024",
            TextStyle().apply {
                textSize = 12
                // ALIGN_OPPOSITE puts the date at the end of the line, which is the right edge for
                // left-to-right text.
                alignment = Layout.Alignment.ALIGN_OPPOSITE
            })

        // Certificate text
        TextBlockRenderer.drawTextBlock(
            page.text,
            "\n\nTo Whom It May Concern,\n\n",
            TextStyle().apply {
                // Two leading and two trailing newlines surround the salutation with blank lines,
                // separating it from the date and from the body.
                textSize = 12
                typeface = Typeface.DEFAULT_BOLD
                alignment = Layout.Alignment.ALIGN_NORMAL
            })

        TextBlockRenderer.drawTextBlock(
            page.text,
            "This is to certify that Arjun Mehta, son/daughter of Vikram Mehta, with admission number AD_001, has been studying in class/section Leader during the academic year 2024-2025 at Maple Grove Academy. He/She has maintained good conduct during their tenure at this institution.\n\n",
            TextStyle().apply {
                // The trailing double newline leaves a blank line before the next paragraph, which
                // has none and so sits directly above the signature spacing.
                textSize = 12
                alignment = Layout.Alignment.ALIGN_NORMAL
            })

        TextBlockRenderer.drawTextBlock(
            page.text,
            "This certificate is issued upon request for transfer to another institution. We hereby certify that the student was of good behavior and demonstrated a satisfactory academic record.",
            TextStyle().apply {
                textSize = 12
                alignment = Layout.Alignment.ALIGN_NORMAL
            })

        // Signature
        TextBlockRenderer.drawTextBlock(
            page.text,
            "\n\n\nSignature of Authorized Person\nName of Authorized Person\nDesignation",
            TextStyle().apply {
                // Three leading newlines leave empty space above the signature lines; the embedded
                // newlines put name and designation on separate lines.
                textSize = 12
                alignment = Layout.Alignment.ALIGN_NORMAL
            })

        // Write the document to the file
        withContext(Dispatchers.IO) { page.finish() }
        file.absolutePath
    }
}

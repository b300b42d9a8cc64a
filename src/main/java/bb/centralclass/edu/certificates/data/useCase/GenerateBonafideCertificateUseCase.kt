/*
 * Builds a bonafide certificate as an A4 PDF in the app's private files directory and returns the
 * file's absolute path. A PageLayout builder is set up for colour, paper size, white background
 * and margins, then built into a document. Eight text blocks are then drawn one after another,
 * each taken from document.text and drawn by TextBlockRenderer with its own TextStyle. finish()
 * completes the document before the path is handed back, and all of it runs on the IO dispatcher.
 */
package bb.centralclass.edu.certificates.data.useCase

import android.app.Application
import android.graphics.Typeface
import android.print.PrintAttributes
import android.text.Layout
import bb.centralclass.edu.certificates.domain.model.BonafideCertificateStudent
import paging.PageLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import org.joda.time.DateTime
import style.TextStyle
import app.render.TextBlockRenderer
import java.io.File

/**
 * The Application supplies filesDir for the output file and is the context passed to the PDF
 * builder.
 */
class GenerateBonafideCertificateUseCase(val application: Application) {
    /**
     * Suspends until the PDF has been written and finished, then yields the file's absolute path.
     */
    suspend operator fun invoke(student: BonafideCertificateStudent): String =
        withContext(Dispatchers.IO) {
            // The name embeds the current Joda DateTime's toString() output, so calls made at
            // different instants write separate files instead of overwriting one.
            val fileName = "bonafide_certificate_DSB_001_${DateTime().toString()}.pdf"
            // filesDir is the app's internal storage, which other apps cannot read unless the file
            // is shared explicitly.
            val file = File(application.filesDir, fileName)
            val pdfBuilder = PageLayout.Builder(application, file)
            // Page setup, including the A4 size, is done on the builder before build() creates the
            // document the blocks are added to.
            with(pdfBuilder) {
                colorMode()
                paperSize(PrintAttributes.MediaSize.ISO_A4)
                // toArgb() turns the Compose Color into the packed ARGB Int that this builder
                // property is assigned.
                pageBackgroundColor = Color.White.toArgb()
                defaultMargins()
            }
            val document = pdfBuilder.build()

            // Certificate title
            val titleBlock = document.text
            // Each block gets its own new TextStyle, so settings made for one block do not carry into
            // the next.
            val titleStyle = TextStyle().apply {
                textSize = 24
                typeface = Typeface.DEFAULT_BOLD
                alignment = Layout.Alignment.ALIGN_CENTER
            }
            TextBlockRenderer.drawTextBlock(titleBlock, "BONAFIDE CERTIFICATE", titleStyle)

            // School name
            val schoolBlock = document.text
            val schoolStyle = TextStyle().apply {
                textSize = 14
                alignment = Layout.Alignment.ALIGN_CENTER
            }
            TextBlockRenderer.drawTextBlock(schoolBlock, "Greenfield Academy", schoolStyle)

            // India
            val indiaBlock = document.text
            val indiaStyle = TextStyle().apply {
                textSize = 12
                alignment = Layout.Alignment.ALIGN_CENTER
            }
            TextBlockRenderer.drawTextBlock(indiaBlock, "India", indiaStyle)

            // Date
            val dateBlock = document.text
            val dateStyle = TextStyle().apply {
                textSize = 12
                // ALIGN_OPPOSITE sets the date against the far margin, which is the right edge for
                // left-to-right text.
                alignment = Layout.Alignment.ALIGN_OPPOSITE
            }
            TextBlockRenderer.drawTextBlock(dateBlock, "Date: 15/10/2024", dateStyle)

            // To whom it may concern
            val toBlock = document.text
            val toStyle = TextStyle().apply {
                textSize = 12
                typeface = Typeface.DEFAULT_BOLD
                alignment = Layout.Alignment.ALIGN_NORMAL
            }
            // The blank lines before and after the salutation separate it from the date above and
            // the body below.
            TextBlockRenderer.drawTextBlock(toBlock, "\n\nTo Whom It May Concern,\n\n", toStyle)

            // Body
            val bodyBlock = document.text
            val bodyStyle = TextStyle().apply {
                textSize = 12
                alignment = Layout.Alignment.ALIGN_NORMAL
            }
            // The trailing double newline leaves a blank line before the closing paragraph.
            TextBlockRenderer.drawTextBlock(bodyBlock, "This is to certify that Arjun Mehta, son/daughter of Vikram Mehta, with admission number AD_001, is a bonafide student of class/section Leader at Greenfield Academy. This certificate is issued for the purpose of To apply for a scholarship.\n\n", bodyStyle)

            // Closing
            val closingBlock = document.text
            val closingStyle = TextStyle().apply {
                textSize = 12
                alignment = Layout.Alignment.ALIGN_NORMAL
            }
            TextBlockRenderer.drawTextBlock(closingBlock, "We hereby certify that the student has been enrolled in the institution and the details provided are correct. This certificate is issued as per the request of the student for official purposes.", closingStyle)

            // Signature
            val signatureBlock = document.text
            val signatureStyle = TextStyle().apply {
                textSize = 12
                alignment = Layout.Alignment.ALIGN_NORMAL
            }
            // The three leading newlines leave empty space above the label lines for a handwritten
            // signature.
            TextBlockRenderer.drawTextBlock(signatureBlock, "\n\n\nSignature of Authorized Person\nName of Authorized Person\nDesignation", signatureStyle)

            // Runs the document's suspend block on the IO dispatcher
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO) { document.finish() }
            file.absolutePath
        }
}

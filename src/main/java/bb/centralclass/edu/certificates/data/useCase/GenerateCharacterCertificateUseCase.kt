/*
 * Writes a character certificate as an A4 PDF into the app's internal files directory and returns
 * the absolute path of that file. The page is set up on a PageLayout builder (colour mode, A4,
 * white background, default margins) before build() produces the document. Each of the eight text
 * blocks is taken from document.text and passed to TextBlockRenderer with a fresh TextStyle.
 * Calling finish() closes the document before the path is returned, and the work runs on the IO
 * dispatcher.
 */
package bb.centralclass.edu.certificates.data.useCase

import android.app.Application
import android.graphics.Typeface
import android.print.PrintAttributes
import android.text.Layout
import bb.centralclass.edu.certificates.domain.model.CharacterCertificateStudent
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
 * The Application is used only for its filesDir and as the context handed to the PDF builder.
 */
class GenerateCharacterCertificateUseCase(val application: Application) {
    /**
     * Suspends while the PDF is written, then returns the finished file's absolute path as a
     * String.
     */
    suspend operator fun invoke(student: CharacterCertificateStudent): String =
        withContext(Dispatchers.IO) {
            // The current DateTime's toString() text goes into the name, so certificates generated
            // at different moments get distinct files.
            val fileName = "character_certificate_DSB_001_${DateTime().toString()}.pdf"
            // Files under filesDir are private to the app, so other apps need an explicit share to
            // read this PDF.
            val file = File(application.filesDir, fileName)
            val pdfBuilder = PageLayout.Builder(application, file)
            // Page setup, including the A4 size, happens on the builder before build() creates the
            // document that receives the blocks.
            with(pdfBuilder) {
                colorMode()
                paperSize(PrintAttributes.MediaSize.ISO_A4)
                // Compose Color is converted with toArgb() to the ARGB Int this builder property
                // holds.
                pageBackgroundColor = Color.White.toArgb()
                defaultMargins()
            }
            val document = pdfBuilder.build()

            // Certificate title
            val titleBlock = document.text
            // A new TextStyle per block keeps one block's settings out of the next.
            val titleStyle = TextStyle().apply {
                textSize = 24
                typeface = Typeface.DEFAULT_BOLD
                alignment = Layout.Alignment.ALIGN_CENTER
            }
            TextBlockRenderer.drawTextBlock(titleBlock, "CHARACTER CERTIFICATE", titleStyle)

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
                // With ALIGN_OPPOSITE the date sits on the side opposite the text start, the right
                // margin for left-to-right text.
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
            // The surrounding double newlines put blank lines between the salutation, the date
            // line and the body.
            TextBlockRenderer.drawTextBlock(toBlock, "\n\nTo Whom It May Concern,\n\n", toStyle)

            // Body
            val bodyBlock = document.text
            val bodyStyle = TextStyle().apply {
                textSize = 12
                alignment = Layout.Alignment.ALIGN_NORMAL
            }
            // This body string has no trailing newline, so no blank line is added between it and
            // the closing sentence.
            TextBlockRenderer.drawTextBlock(bodyBlock, "This is to certify that Arjun Mehta, son/daughter of Vikram Mehta, with admission number AD_001, is a bonafide student of Greenfield Academy. During their tenure at our institution, their behavior and conduct have been exemplary. He/She has adhered to the rules and regulations of the institute and maintained good moral character.", bodyStyle)

            // Closing paragraph
            val closingBlock = document.text
            val closingStyle = TextStyle().apply {
                textSize = 12
                alignment = Layout.Alignment.ALIGN_NORMAL
            }
            TextBlockRenderer.drawTextBlock(closingBlock, "This certificate is being issued on request for official purposes.", closingStyle)

            // Signature placeholders
            val signatureBlock = document.text
            val signatureStyle = TextStyle().apply {
                textSize = 12
                alignment = Layout.Alignment.ALIGN_NORMAL
            }
            // Three leading newlines leave room above the label lines for a handwritten signature.
            TextBlockRenderer.drawTextBlock(signatureBlock, "\n\n\nSignature of Authorized Person\nName of Authorized Person\nDesignation", signatureStyle)

            // Runs the document's suspend block on the IO dispatcher
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO) { document.finish() }
            file.absolutePath
        }
}

/*
 * Renders a one-page student ID card as a PDF on the 4x6 inch index-card size in the app's files
 * directory and returns its absolute path. A built PageLayout exposes a text part used by
 * TextBlockRenderer and an image part whose page holds the cursor, margins and content bounds that
 * the logo code reads and advances. Centered header lines come first, then the logo from
 * ThumbnailLoader, then the detail lines. page.finish() writes the file, so it must run after all
 * drawing.
 */
package bb.centralclass.edu.certificates.data.useCase

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Typeface
import android.print.PrintAttributes
import android.text.Layout
import bb.centralclass.edu.certificates.domain.model.IdCardStudent
import java.io.File
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import org.joda.time.DateTime
import style.TextStyle
import paging.PageLayout
import app.render.ThumbnailLoader
import app.render.TextBlockRenderer

class GenerateStudentIdCardUseCase(
    private val application: Application,
) {
    /**
     * The operator lets callers invoke the use case like a function; the whole body runs on
     * Dispatchers.IO because it does file output and bitmap work.
     */
    suspend operator fun invoke(student: IdCardStudent): String = withContext(Dispatchers.IO) {

        // DateTime().toString() gives an ISO 8601 timestamp with milliseconds and zone offset, so
        // calls at different instants get different file names.
        val fileName = "id_card_DSB_001_" + DateTime().toString() + ".pdf"
        val file = File(application.filesDir, fileName)

        val builder = PageLayout.Builder(application, file)
        builder.colorMode()
        builder.paperSize(PrintAttributes.MediaSize.NA_INDEX_4X6)
        builder.pageBackgroundColor = Color.White.toArgb()
        builder.defaultMargins()
        val page = builder.build()

        TextBlockRenderer.drawTextBlock(
            page.text,
            "Maple Grove Academy",
            TextStyle().apply {
                textSize = 16
                typeface = Typeface.DEFAULT_BOLD
                alignment = Layout.Alignment.ALIGN_CENTER
            })

        TextBlockRenderer.drawTextBlock(
            page.text,
            "India",
            TextStyle().apply {
                textSize = 12
                alignment = Layout.Alignment.ALIGN_CENTER
            })

        // Logo, scaled down to the content width and drawn at the current position
        val composer = page.image
        // runBlocking holds this IO thread until the loader returns a Bitmap, so the drawing below
        // never starts before the logo exists.
        val logo = runBlocking(EmptyCoroutineContext, ThumbnailLoader(application, null) as suspend CoroutineScope.() -> Bitmap)

        // A recycled bitmap cannot be drawn, so the whole logo step is skipped and the cursor
        // stays where the header text left it.
        if (!logo.isRecycled) {
            val document = composer.page
            val margin = 5
            // No gap is added below the logo when the cursor is at the content top; otherwise a 5
            // unit gap is added.
            val y = if (document.cursorY == document.contentTop) 0 else margin
            val maxWidth = document.contentWidth
            val size =
                if (logo.width > maxWidth) {
                    // Scaling keeps the aspect ratio: a 600x400 logo with a content width of 240
                    // gives ratio 2.5 and a 240x160 result.
                    val ratio = logo.width / maxWidth.toFloat()
                    Pair((logo.width / ratio).toInt(), (logo.height / ratio).toInt())
                } else {
                    Pair(logo.width, logo.height)
                }

            val scaledLogo = if (logo.width > maxWidth) {
                Bitmap.createScaledBitmap(logo, size.first, size.second, true)
            } else {
                logo
            }

            // The else branch runs only when the logo plus margin would pass the content bottom and
            // the cursor is not already at the content top.
            if (document.contentBottom >= document.cursorY + scaledLogo.height + margin
                || document.cursorY == document.contentTop) {
                // No need to create a new page
            } else {
                PageLayout.newPage(document)
                // The cursor is then advanced by the top margin so the logo starts below it on the
                // new page.
                document.advance(document.topMargin)
            }

            val canvas = composer.canvas
            canvas.save()
            // Moving the canvas origin to the left margin and the cursor row lets the identity
            // Matrix place the bitmap's top-left corner there; save and restore undo the shift for
            // later drawing.
            canvas.translate(document.leftMargin + 0f, 0f + document.cursorY)
            canvas.drawBitmap(scaledLogo, Matrix(), composer.paint)

            // Recycle scaledLogo if it was created
            if (scaledLogo != logo) scaledLogo.recycle()

            canvas.restore()
            // The cursor moves by the drawn height plus y, which was fixed before any page break,
            // so the text that follows is laid out below the logo.
            document.advance(scaledLogo.height + y)
        }

        // Student details
        TextBlockRenderer.drawTextBlock(page.text, "Arjun Mehta", TextStyle().apply {
            textSize = 14; typeface = Typeface.DEFAULT_BOLD
        })
        TextBlockRenderer.drawTextBlock(
            page.text, "ID: DSB_001", TextStyle().apply { textSize = 12 })
        TextBlockRenderer.drawTextBlock(
            page.text, "Class: Leader", TextStyle().apply { textSize = 12 })

        // Validity
        TextBlockRenderer.drawTextBlock(
            page.text, "Valid until: 31/12/2024",
            TextStyle().apply { textSize = 12; typeface = Typeface.DEFAULT_BOLD })

        // Write the document to the file
        withContext(Dispatchers.IO) { page.finish() }
        file.absolutePath
    }
}

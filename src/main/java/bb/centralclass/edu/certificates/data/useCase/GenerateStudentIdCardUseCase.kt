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
import n0.K_2
import n0.u_2
import org.joda.time.DateTime
import q4.l_2
import C3.p_2
import t8.a_2
import t8.c_2
import app.render.b_2
import app.render.e_2

class GenerateStudentIdCardUseCase(
    private val application: Application,
) {
    /**
     * Runs entirely on the IO dispatcher and returns the absolute path of the PDF once it has been
     * written.
     */
    suspend operator fun invoke(student: IdCardStudent): String = withContext(Dispatchers.IO) {

        // The current timestamp in the name keeps each run from overwriting an earlier card,
        // unless two runs fall in the same millisecond.
        val fileName = "id_card_DSB_001_" + DateTime().toString() + ".pdf"
        val file = File(application.filesDir, fileName)

        val builder = p_2(application, file)
        builder.g()
        builder.r(PrintAttributes.MediaSize.NA_INDEX_4X6)
        builder.b = K_2.E(u_2.e)
        builder.q()
        val page = builder.e()

        e_2.C1(
            page.d(),
            "Maple Grove Academy",
            l_2().apply {
                h = 16
                r = Typeface.DEFAULT_BOLD
                h(Layout.Alignment.ALIGN_CENTER)
            })

        e_2.C1(
            page.d(),
            "India",
            l_2().apply {
                h = 12
                h(Layout.Alignment.ALIGN_CENTER)
            })

        // Logo, scaled down to the content width and drawn at the current position
        val composer = page.e.value
        // Blocks until the bitmap is ready, so the logo is drawn after the header lines and before
        // the student details.
        val logo = runBlocking(EmptyCoroutineContext, b_2(application, null) as suspend CoroutineScope.() -> Bitmap)

        if (!logo.isRecycled) {
            val document = composer.q as c_2
            val margin = 5
            // No gap is added below the logo when document.k equals document.e(); otherwise a 5
            // unit gap is added.
            val y = if (document.k == document.e()) 0 else margin
            val maxWidth = document.g()
            val size =
                if (logo.width > maxWidth) {
                    // The aspect ratio is kept. For example, an 800x400 logo with maxWidth 400
                    // gives a ratio of 2.0 and a size of 400x200.
                    val ratio = logo.width / maxWidth.toFloat()
                    Pair((logo.width / ratio).toInt(), (logo.height / ratio).toInt())
                } else {
                    Pair(logo.width, logo.height)
                }

            // Uses the same test as the size, so a scaled copy is only made when shrinking.
            // Narrower logos are never enlarged.
            val scaledLogo = if (logo.width > maxWidth) {
                Bitmap.createScaledBitmap(logo, size.first, size.second, true)
            } else {
                logo
            }

            // The else branch runs only when the logo plus margin would pass document.f() and
            // document.k is not already at document.e().
            if (document.f() >= document.k + scaledLogo.height + margin
                || document.k == document.e()) {
                // No need to create a new page
            } else {
                c_2.h(document)
                document.a(document.c)
            }

            val canvas = composer.l1()
            canvas.save()
            // Moves the origin to the drawing position, so the identity Matrix draws the bitmap
            // there.
            canvas.translate(document.c() + 0f, 0f + document.k)
            canvas.drawBitmap(scaledLogo, Matrix(), composer.r)

            // Recycle scaledLogo if it was created
            if (scaledLogo != logo) scaledLogo.recycle()

            // Undoes the translation so later text is not offset.
            canvas.restore()
            // Moves down by the logo height plus the gap, for example 200 + 5 = 205.
            document.a(scaledLogo.height + y)
        }

        // Student details
        e_2.C1(page.d(), "Arjun Mehta", l_2().apply {
            h = 14; r = Typeface.DEFAULT_BOLD
        })
        e_2.C1(
            page.d(), "ID: DSB_001", l_2().apply { h = 12 })
        e_2.C1(
            page.d(), "Class: Leader", l_2().apply { h = 12 })

        // Validity
        e_2.C1(
            page.d(), "Valid until: 31/12/2024",
            l_2().apply { h = 12; r = Typeface.DEFAULT_BOLD })

        // Write the document to the file
        withContext(Dispatchers.IO, a_2(page, null) as suspend CoroutineScope.() -> Any?)
        file.absolutePath
    }
}

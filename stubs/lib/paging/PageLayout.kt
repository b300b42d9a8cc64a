// Stand-in for the PDF writer library the certificate use cases call, which no registry here serves (the app
// carried it under obfuscated names; its text and image composers are decompiled in app/render). Only what the
// callers use: a document of pages the composers draw on through android.graphics.Canvas, margins and a cursor
// that moves down the page, and finish(), which writes the pages to the PDF file. Each page is drawn on a
// bitmap at twice its size in points and stored in the PDF as an image: the platform's PdfDocument has no
// native side under the host (Robolectric), so the file is written here.
package paging

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.print.PrintAttributes
import app.render.PaintedTextView
import app.render.TextBlockRenderer
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.DeflaterOutputStream

class PageLayout private constructor(
    private val file: File,
    private val pageWidth: Int,
    private val pageHeight: Int,
    private val backgroundColor: Int,
    private val colored: Boolean,
    margin: Int,
) {
    @JvmField val topMargin: Int = margin
    val leftMargin: Int = margin
    val contentTop: Int get() = topMargin
    val contentBottom: Int get() = pageHeight - topMargin
    val contentWidth: Int get() = pageWidth - 2 * leftMargin

    /** Where the next block is drawn, in points from the top of the current page. */
    @JvmField var cursorY: Int = topMargin

    private val pages = mutableListOf<Bitmap>()

    /** The current page's canvas, in points. */
    lateinit var canvas: Canvas
        private set

    /** Writes text blocks (TextBlockRenderer.drawTextBlock). */
    val text by lazy { TextBlockRenderer(this) }

    /** Draws images on the current page. */
    val image by lazy { PaintedTextView(this) }

    init {
        startPage()
    }

    private fun startPage() {
        val bitmap = Bitmap.createBitmap(pageWidth * SCALE, pageHeight * SCALE, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(backgroundColor)
        canvas = Canvas(bitmap).apply { scale(SCALE.toFloat(), SCALE.toFloat()) }
        pages += bitmap
    }

    fun advance(by: Int) {
        cursorY += by
    }

    /** Writes every page to the file as a PDF. */
    fun finish() {
        val out = ByteArrayOutputStream()
        val offsets = mutableListOf<Int>()
        fun obj(body: String, stream: ByteArray? = null) {
            offsets += out.size()
            out.write("${offsets.size} 0 obj\n$body\n".toByteArray())
            if (stream != null) {
                out.write("stream\n".toByteArray()); out.write(stream); out.write("\nendstream\n".toByteArray())
            }
            out.write("endobj\n".toByteArray())
        }
        out.write("%PDF-1.4\n".toByteArray())
        // Objects: 1 catalog, 2 page tree, then per page: page, contents, image.
        val kids = pages.indices.joinToString(" ") { "${3 + it * 3} 0 R" }
        obj("<< /Type /Catalog /Pages 2 0 R >>")
        obj("<< /Type /Pages /Kids [$kids] /Count ${pages.size} >>")
        pages.forEachIndexed { i, bitmap ->
            val page = 3 + i * 3
            obj("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 $pageWidth $pageHeight] " +
                "/Resources << /XObject << /Im0 ${page + 2} 0 R >> >> /Contents ${page + 1} 0 R >>")
            val contents = "q $pageWidth 0 0 $pageHeight 0 0 cm /Im0 Do Q".toByteArray()
            obj("<< /Length ${contents.size} >>", contents)
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            val raw = ByteArray(pixels.size * if (colored) 3 else 1)
            pixels.forEachIndexed { n, p ->
                val (r, g, b) = Triple(p shr 16 and 0xff, p shr 8 and 0xff, p and 0xff)
                if (colored) {
                    raw[3 * n] = r.toByte(); raw[3 * n + 1] = g.toByte(); raw[3 * n + 2] = b.toByte()
                } else {
                    raw[n] = ((r * 299 + g * 587 + b * 114) / 1000).toByte()
                }
            }
            val samples = ByteArrayOutputStream()
            DeflaterOutputStream(samples).use { it.write(raw) }
            val data = samples.toByteArray()
            obj("<< /Type /XObject /Subtype /Image /Width ${bitmap.width} /Height ${bitmap.height} " +
                "/ColorSpace /${if (colored) "DeviceRGB" else "DeviceGray"} /BitsPerComponent 8 " +
                "/Filter /FlateDecode /Length ${data.size} >>", data)
        }
        val xref = out.size()
        out.write("xref\n0 ${offsets.size + 1}\n0000000000 65535 f \n".toByteArray())
        offsets.forEach { out.write("%010d 00000 n \n".format(it).toByteArray()) }
        out.write("trailer\n<< /Size ${offsets.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n".toByteArray())
        file.writeBytes(out.toByteArray())
        pages.forEach { it.recycle() }
        pages.clear()
    }

    companion object {
        private const val SCALE = 2
        private const val DEFAULT_MARGIN = 36

        /** Starts a new page; the cursor goes to its top edge. */
        @JvmStatic
        fun newPage(layout: PageLayout) {
            layout.startPage()
            layout.cursorY = 0
        }
    }

    /** Sets up the document written to [file]: paper size, colour, background and margins. */
    class Builder(context: Context, private val file: File) {
        private var mediaSize: PrintAttributes.MediaSize = PrintAttributes.MediaSize.ISO_A4
        private var colored = false
        private var margin = 0
        var pageBackgroundColor: Int = Color.WHITE

        /** Colour pages (else greyscale). */
        fun colorMode() = apply { colored = true }

        fun paperSize(size: PrintAttributes.MediaSize) = apply { mediaSize = size }

        /** Half-inch margins on every side. */
        fun defaultMargins() = apply { margin = DEFAULT_MARGIN }

        fun build() = PageLayout(
            file,
            mediaSize.widthMils * 72 / 1000,
            mediaSize.heightMils * 72 / 1000,
            pageBackgroundColor,
            colored,
            margin,
        )
    }
}

/*
 * Drives the certificate screen as the owner and checks the PDF it leaves in the app's files
 * directory. Each test opens the screen, picks a type or leaves the ID card that is offered first,
 * and taps Generate. waitFor then polls the files directory until a non-empty PDF with the
 * expected name prefix appears. The bytes are checked for the PDF header and for the page size in
 * the MediaBox, so the chosen type decides both the file name and the page.
 */
package bb.centralclass.edu.certificates

import androidx.test.core.app.ApplicationProvider
import bb.centralclass.edu.AppTest
import bb.centralclass.edu.serveOutsideImages
import bb.centralclass.edu.destinations.GenerateCertificateScreenDestination
import bb.centralclass.edu.fee.openAsOwner
import android.app.Application
import coil.Coil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Certificates: the type is chosen, Generate writes the PDF into the app's files. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GenerateCertificateTest : AppTest() {
    /**
     * Keeps only PDFs whose name starts with the prefix. listFiles can return null, and orEmpty
     * turns that into an empty list, so a missing directory reads as no files.
     */
    private fun written(prefix: String): List<File> {
        val dir = ApplicationProvider.getApplicationContext<Application>().filesDir
        return dir.listFiles().orEmpty().filter { it.name.startsWith(prefix) && it.name.endsWith(".pdf") }
    }

    /**
     * Checks up to 100 times, calling pass() between attempts. It takes the first match only once
     * its length is above zero, so an empty file that is still being written is skipped. After 100
     * misses the test fails and the message names the prefix.
     */
    private fun waitFor(prefix: String): File {
        repeat(100) { written(prefix).firstOrNull()?.takeIf { it.length() > 0 }?.let { return it }; pass() }
        error("no $prefix PDF written")
    }

    @Test fun generatesTheChosenCertificateIntoTheAppsFiles() {
        openAsOwner(GenerateCertificateScreenDestination)
        see("Generate Certificate")
        tap("ID Card")
        tap("Character Certificate")
        see("Character Certificate")
        tap("Generate")
        // The file name continues past this prefix, so it is matched by prefix rather than by the
        // whole name.
        val pdf = waitFor("character_certificate_DSB_001_")
        // ISO-8859-1 maps every byte to exactly one char, so binary parts of the PDF cannot break
        // decoding and the ASCII markers can be searched for.
        val text = pdf.readBytes().toString(Charsets.ISO_8859_1)
        assertTrue(text.startsWith("%PDF-"))
        // The MediaBox fixes the page size. This certificate's page differs from the ID card's 288
        // by 432, so the check tells the two outputs apart.
        assertTrue(text.contains("/MediaBox [0 0 595 841]"))
        // Although ID Card was tapped first, switching types must leave no ID card file behind.
        assertEquals(emptyList<File>(), written("id_card_"))
    }

    /** The ID card draws the institute logo, an outside image: the stand-in serves it (Coil's loader, as the app's). */
    @After fun resetCoil() = Coil.reset()

    @Test fun generatesTheIdCardWithItsLogo() {
        // Set up before the screen opens, so the logo request made while generating is answered
        // and recorded in the log.
        backend.serveOutsideImages(ApplicationProvider.getApplicationContext<Application>())
        openAsOwner(GenerateCertificateScreenDestination)
        see("ID Card")
        tap("Generate")
        val pdf = waitFor("id_card_DSB_001_")
        assertTrue(pdf.readBytes().toString(Charsets.ISO_8859_1).contains("/MediaBox [0 0 288 432]"))
        // One card fetches the logo exactly once.
        assertEquals(1, backend.log.count { it.startsWith("GET /outside/") })
        assertEquals(1, written("id_card_").size)
    }
}

package bb.centralclass.edu.certificates

import androidx.test.core.app.ApplicationProvider
import bb.centralclass.edu.AppTest
import bb.centralclass.edu.destinations.GenerateCertificateScreenDestination
import bb.centralclass.edu.fee.openAsOwner
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import coil.Coil
import coil.ImageLoader
import coil.intercept.Interceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Certificates: the type is chosen, Generate writes the PDF into the app's files. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GenerateCertificateTest : AppTest() {
    private fun written(prefix: String): List<File> {
        val dir = ApplicationProvider.getApplicationContext<Application>().filesDir
        return dir.listFiles().orEmpty().filter { it.name.startsWith(prefix) && it.name.endsWith(".pdf") }
    }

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
        val pdf = waitFor("character_certificate_DSB_001_")
        val text = pdf.readBytes().toString(Charsets.ISO_8859_1)
        assertTrue(text.startsWith("%PDF-"))
        assertTrue(text.contains("/MediaBox [0 0 595 841]"))
        assertEquals(emptyList<File>(), written("id_card_"))
    }

    /** The ID card draws the institute logo, an outside image; here a local file serves it (Coil's loader, as the app's). */
    @After fun resetCoil() = Coil.reset()

    @Test fun generatesTheIdCardWithItsLogo() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val logo = File(app.cacheDir, "logo.png").apply {
            outputStream().use { Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val outside = mutableListOf<Any>()
        Coil.setImageLoader(ImageLoader.Builder(app).components {
            add(Interceptor { chain ->
                val url = chain.request.data.toString()
                if (!url.startsWith("https://")) chain.proceed(chain.request)
                else { outside += url; chain.proceed(chain.request.newBuilder().data(logo).build()) }
            })
        }.build())
        openAsOwner(GenerateCertificateScreenDestination)
        see("ID Card")
        tap("Generate")
        val pdf = waitFor("id_card_DSB_001_")
        assertTrue(pdf.readBytes().toString(Charsets.ISO_8859_1).contains("/MediaBox [0 0 288 432]"))
        assertEquals(1, outside.size)
        assertEquals(1, written("id_card_").size)
    }
}

/*
 * Tests gallery albums through the UI as the owner or as a teacher without EDIT_GALLERY. It checks
 * the screen, toasts, the intents the app starts and the backend's "albums" table. photo writes a
 * real temporary file and returns its file URI; album stores an album holding such URIs; stored
 * reads the current row back by id, and imagesOf lists its images in order. Device interaction
 * goes through Robolectric shadows: a picker result is fed back with receiveResult, and viewing
 * outside the app is read from the next started activity.
 */
package bb.centralclass.edu.gallery

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performTouchInput
import bb.centralclass.edu.AppTest
import bb.centralclass.edu.unlabelled
import bb.centralclass.edu.complain.openAs
import bb.centralclass.edu.complain.tapIcon
import bb.centralclass.edu.complain.tapUnlabelled
import bb.centralclass.edu.destinations.AlbumListScreenDestination
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stub.backend.str
import java.io.File

private const val OWNER = "9876543210"
/**
 * This number logs in with the staff role passed to openAs, which lacks EDIT_GALLERY.
 */
private const val TEACHER = "9876543211"

/**
 * Gallery albums and their images; editing needs EDIT_GALLERY (the owner has it, a teacher has not). On a phone's
 * screen with native graphics, as the start command shows the app: the album name dialog is a window of its own.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class GalleryTest : AppTest() {
    /**
     * The three bytes keep the file from being empty, and deleteOnExit removes it when the JVM
     * exits.
     */
    private fun photo(name: String) = Uri.fromFile(File.createTempFile(name, ".png").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }).toString()

    /** An album holding these image addresses, as PUT gallery keeps its uploads. */
    private fun album(name: String, vararg images: String): JsonObject = backend.insert("albums", buildJsonObject {
        put("albumName", name); put("instituteLink", backend.table("institutes").first { it.str("slug") == "demo" }.str("_id"))
        put("images", JsonArray(images.map { JsonPrimitive(it) })); put("isDeleted", false)
    })

    /**
     * The album passed in is a snapshot from insert time, so this reads the row again by id to see
     * the UI's changes; first throws if the row is gone.
     */
    private fun stored(album: JsonObject) = backend.table("albums").first { it.str("_id") == album.str("_id") }
    private fun imagesOf(album: JsonObject) = (stored(album)["images"] as JsonArray).map { it.jsonPrimitive.content }

    /** The image tiles: controls that show no text or description. */
    private fun tiles() = compose.onAllNodes(unlabelled)

    @Test fun createsAnAlbum() {
        openAs(OWNER, AlbumListScreenDestination)
        // The "Annual Day" album is already present in the backend before the test seeds anything.
        see("Annual Day")
        tap("Create Album")
        // Ok with an empty name is refused with a toast, and the dialog stays open.
        tap("Ok")
        assertEquals("albumName is required", ShadowToast.getTextOfLatestToast())
        see("Album Name")
        tap("Cancel")
        gone("Album Name")
        tap("Create Album")
        type("Enter Album Name", "Sports Day")
        tap("Ok")
        gone("Album Name")
        see("Sports Day")
        assertTrue(backend.table("albums").any { it.str("albumName") == "Sports Day" })
    }

    @Test fun uploadsImagesPickedFromTheDevice() {
        // single relies on the pre-seeded album being the only one.
        val annualDay = backend.table("albums").single()
        openAs(OWNER, AlbumListScreenDestination)
        tap("Annual Day")
        see("0 items")
        tap("Upload Images")
        tap("Pick Images")
        val activity: Activity = compose.activity
        // The picker intent is taken from the activity started for a result. The result is then
        // delivered on the UI thread with a file URI, as a picker would return it.
        val picker = shadowOf(activity).nextStartedActivityForResult
        val picked = File.createTempFile("stage", ".png").apply { writeBytes(byteArrayOf(9, 8, 7)); deleteOnExit() }
        compose.runOnUiThread { shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked))) }
        settle()
        // The count switches to the singular form: "1 item" here, against "2 items" elsewhere.
        see("1 item")
        assertEquals(1, imagesOf(annualDay).size)
    }

    @Test fun tappingAnImageOpensItOutsideTheApp() {
        val image = photo("prize")
        album("Prize Day", image)
        openAs(OWNER, AlbumListScreenDestination)
        tap("Prize Day")
        see("1 item")
        // The tap opens the image outside the app, through ACTION_VIEW with the image's URI.
        tapUnlabelled()
        val view = shadowOf(compose.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(image, view.data.toString())
    }

    @Test fun deletingSelectedImagesAsksFirst() {
        val first = photo("first"); val second = photo("second")
        val prizeDay = album("Prize Day", first, second)
        openAs(OWNER, AlbumListScreenDestination)
        tap("Prize Day")
        see("2 items")
        // A long press on the first tile starts selection mode, with one of the two selected.
        tiles()[0].performTouchInput { longClick() }
        see("1 / 2 Selected")
        tapIcon("delete")
        see("Delete Image")
        tap("Cancel")
        gone("Delete Image")
        // Cancel keeps both images, in their original order.
        assertEquals(listOf(first, second), imagesOf(prizeDay))
        tapIcon("delete")
        tap("Delete")
        see("1 item")
        // Only the selected first image is removed; the second remains.
        assertEquals(listOf(second), imagesOf(prizeDay))
    }

    @Test fun renamesTheAlbum() {
        val prizeDay = album("Prize Day", photo("prize"))
        openAs(OWNER, AlbumListScreenDestination)
        tap("Prize Day")
        tapIcon("More")
        tap("Rename Album")
        tap("Cancel")
        gone("Album Name")
        tapIcon("More")
        tap("Rename Album")
        // The rename field is found by the current name it shows.
        type("Prize Day", "Prize Distribution")
        tap("Ok")
        see("Prize Distribution")
        assertEquals("Prize Distribution", stored(prizeDay).str("albumName"))
    }

    @Test fun deletesTheAlbumAfterConfirmationAndGoesBack() {
        val prizeDay = album("Prize Day", photo("prize"))
        openAs(OWNER, AlbumListScreenDestination)
        tap("Prize Day")
        tapIcon("More")
        tap("Delete Album")
        tap("Delete")
        see("Annual Day")
        gone("Prize Day")
        // Deleting marks the row with isDeleted instead of removing it, so stored still finds the
        // row.
        assertEquals("true", stored(prizeDay).str("isDeleted"))
    }

    @Test fun withoutEditGalleryAnAlbumIsOnlyViewed() {
        val image = photo("prize")
        val prizeDay = album("Prize Day", image)
        openAs(TEACHER, AlbumListScreenDestination, staffRole = "OTHER_STAFF")
        tap("Prize Day")
        see("1 item")
        gone("Upload Images")
        // No "More" menu is offered without EDIT_GALLERY.
        assertEquals(0, compose.onAllNodes(hasContentDescription("More")).fetchSemanticsNodes().size)
        tiles()[0].performTouchInput { longClick() }
        // Settling first gives any selection time to appear before its absence is asserted.
        settle()
        gone("1 / 1 Selected")
        tapUnlabelled()
        assertEquals(image, shadowOf(compose.activity.application).nextStartedActivity.data.toString())
        // The stored images are unchanged.
        assertEquals(listOf(image), imagesOf(prizeDay))
    }
}

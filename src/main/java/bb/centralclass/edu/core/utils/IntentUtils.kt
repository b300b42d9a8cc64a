/*
 * Launches system activities: viewing a file with a MIME type guessed from its Uri extension, or
 * opening the dialer with a number filled in. Both start from any Context, and openFile adds
 * FLAG_ACTIVITY_NEW_TASK.
 */
package bb.centralclass.edu.core.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.net.toUri

object IntentUtils {
    fun openFile(context: Context, fileUri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // Determine MIME type using MimeTypeMap
            val fileName = fileUri.toString()
            // The extension is read from the Uri text, and an unknown extension yields a null
            // type.
            val mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileName))

            setDataAndType(fileUri, mimeType)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun dialPhoneNumber(context: Context, phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            // ACTION_DIAL only fills in the dialer, so the user still places the call.
            data = "tel:$phoneNumber".toUri()
        }
        context.startActivity(intent)
    }
}

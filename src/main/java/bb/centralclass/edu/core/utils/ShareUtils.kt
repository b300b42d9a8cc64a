/*
 * Turns a File into a content Uri through FileProvider so other apps can open it.
 */
package bb.centralclass.edu.core.utils

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

object ShareUtils {
    /**
     * The authority must match a declared FileProvider whose paths cover the file, otherwise
     * getUriForFile throws IllegalArgumentException.
     */
    fun getFileUri(context: Context, file: File): Uri {

        // Use FileProvider to generate a content:// URI
        return FileProvider.getUriForFile(
            context,
            "${context.packageName}.provider",
            file
        )
    }
}

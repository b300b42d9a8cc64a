/*
 * Formats byte counts as readable sizes and copies a content Uri into a uniquely named file in the
 * app cache. The copy returns the file, or null when the copy fails.
 */
@file:JvmName("FileUtilsKt")

package bb.centralclass.edu.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.pow

@SuppressLint("DefaultLocale")
fun Long.formatFileSize(): String {
    if (this == 0L) return "0 Bytes"

    val units = arrayOf("Bytes", "KB", "MB", "GB", "TB", "PB", "EB", "ZB", "YB")
    // i is the power of 1024 at or below the value: 1536 gives ln(1536)/ln(1024) ≈ 1.06, so i = 1
    // and the text is "1.50 KB".
    val i = floor(ln(this.toDouble()) / ln(1024.0)).toInt()

    return String.format("%.${2}f %s", this / 1024.0.pow(i.toDouble()), units[i])
}

fun copyToTempFile(context: Context, contentUri: Uri): File? {
    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
    val type = context.contentResolver.getType(contentUri!!)
    val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type)
    // The timestamp plus Math.random() makes name clashes unlikely, and the extension is left off
    // when the resolver's MIME type has no known extension.
    val fileName = "temporary_file$timeStamp${Math.random()}${if (extension != null) ".$extension" else ""}"

    val output: File

    File(context.cacheDir, fileName).also {
        it.createNewFile()
        output = it
    }

    try {
        FileOutputStream(output).use { fos ->
            context.contentResolver.openInputStream(contentUri)?.use { s ->
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                // The copy runs in DEFAULT_BUFFER_SIZE chunks until read returns -1 or 0; a null
                // input stream skips the loop and leaves an empty file that is still returned.
                while (true) {
                    val read = s.read(buffer)
                    if (read <= 0) break
                    fos.write(buffer, 0, read)
                }
            }
            fos.flush()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        output.delete()
        return null
    }

    return output
}

/*
 * Builds ktor multipart FormParts from file-scheme Uris by reading the whole file into memory and
 * attaching length, type and disposition headers. tryCreateFilePart wraps createFilePart and turns
 * any failure, such as a non-file Uri or a missing file, into null.
 */
package bb.centralclass.edu.core.utils

import io.ktor.client.request.forms.FormPart
import io.ktor.http.HeadersBuilder
import android.net.Uri
import androidx.core.net.toFile
import java.io.IOException
import java.util.Locale

object FileUtils {
    @Throws(IOException::class)
    fun createFilePart(
        uri: Uri,
        partName: String,
        mimeType: String? = null
    ): FormPart<ByteArray> {
        val file = uri.toFile()

        require(file.exists()) { "File does not exist: ${file.path}" }

        val resolvedMimeType = mimeType ?: file.path.let { path ->
            // Extension after the last dot, empty when there is none
            val dotIndex = path.lastIndexOf('.')
            // A trailing dot counts as no extension, so "a." gives "" and "/x/Photo.JPG" gives
            // "jpg".
            val extension = if (dotIndex != -1 && dotIndex != path.length - 1) {
                path.substring(dotIndex + 1).lowercase(Locale.getDefault())
            } else {
                ""
            }
            // Unmapped extensions, including "", fall back to application/octet-stream.
            MimeUtils.mimeTypes.getOrDefault(extension, "application/octet-stream")
        }

        val fileData = file.readBytes()

        val headersBuilder = HeadersBuilder()
        // The length header comes from the bytes read just above.
        headersBuilder.append("Content-Length", fileData.size.toString())
        headersBuilder.append("Content-Type", resolvedMimeType)
        headersBuilder.append("Content-Disposition", "filename=\"${file.name}\"")
        val partHeaders = headersBuilder.build()

        return FormPart(partName, file.readBytes(), partHeaders)
    }

    fun tryCreateFilePart(
        key: String,
        uri: Uri
    ): FormPart<ByteArray>? = try {
        createFilePart(uri, key)
    } catch (_: Throwable) {
        null
    }

}

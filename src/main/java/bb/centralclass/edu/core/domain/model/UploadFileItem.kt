/*
 * Holds a picked file's display name, optional size as text, and content Uri.
 */
package bb.centralclass.edu.core.domain.model

import android.net.Uri

data class UploadFileItem(
    val name: String,
    val size: String?,
    val uri: Uri,
)

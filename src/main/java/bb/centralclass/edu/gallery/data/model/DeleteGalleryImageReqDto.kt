/*
 * Serializable request payload pairing a gallery id with image URLs to remove.
 */
package bb.centralclass.edu.gallery.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DeleteGalleryImageReqDto(
    val galleryId: String,
    val removeImageUrls: List<String>
)

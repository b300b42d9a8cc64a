/*
 * Describes one gallery entry; imageCount is taken once from images at construction.
 */
package bb.centralclass.edu.gallery.domain.model

data class GalleryListItem(
    val name: String,
    val images: List<Any>,
    val id: String,
) {
    val imageCount: Int = images.size
}

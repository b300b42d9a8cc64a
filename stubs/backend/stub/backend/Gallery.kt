// Part of the backend stand-in (see Backend.kt): photo albums of an institute with their image files (sent as
// multipart parts, kept by keepUpload and answered by their file:// address). Creating, renaming, uploading to
// and deleting albums or images needs the EDIT_GALLERY permission; deleting an album is a soft delete (PATCH),
// as the app calls it. Routes from the app's GalleryRepository.
package stub.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

private fun Backend.galleryEditor(call: Call): String {
    if (permissionsOf(call.user).none { it.equals("EDIT_GALLERY", ignoreCase = true) }) throw ApiError(403, "You are not allowed to edit the gallery")
    return peopleInstitute(call)
}

private fun Backend.activeAlbum(id: String, institute: String): JsonObject =
    table("albums").firstOrNull { it.id == id && it.str("instituteLink") == institute && it.str("isDeleted") != "true" }
        ?: throw ApiError(404, "Album not found")

private fun JsonObject.images(): List<String> = (this["images"] as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty()

private fun albumJson(album: JsonObject) = buildJsonObject {
    listOf("_id", "albumName", "instituteLink", "createdAt", "updatedAt").forEach { put(it, album.str(it)) }
    put("images", JsonArray(album.images().map { JsonPrimitive(it) }))
}

private fun Call.stringList(key: String): List<String> =
    (body[key] as? JsonArray)?.map { it.jsonPrimitive.content } ?: throw ApiError(400, "$key is required")

fun Backend.galleryRoutes() {
    val demo = table("institutes").first { it.str("slug") == "demo" }.id
    insert("albums", buildJsonObject {
        put("albumName", "Annual Day"); put("instituteLink", demo); put("images", JsonArray(emptyList())); put("isDeleted", false)
    })

    get("gallery") { call ->
        val institute = peopleInstitute(call)
        table("albums").filter { it.str("instituteLink") == institute && it.str("isDeleted") != "true" }
            .sortedByDescending { it.str("createdAt") }.map { albumJson(it) }.toJson()
    }

    get("gallery/{id}") { call -> albumJson(activeAlbum(call.param("id"), peopleInstitute(call))) }

    // Multipart: albumName.
    post("gallery") { call ->
        val institute = galleryEditor(call)
        albumJson(insert("albums", buildJsonObject {
            put("albumName", call.required("albumName")); put("instituteLink", institute)
            put("images", JsonArray(emptyList())); put("isDeleted", false)
        }))
    }

    // Multipart: the album's _id with a new albumName (rename) and/or image files (upload).
    put("gallery") { call ->
        val album = activeAlbum(call.required("_id"), galleryEditor(call))
        val images = call.files.filter { it.name == "images" }
        val name = call.string("albumName")
        if (name == null && images.isEmpty()) throw ApiError(400, "albumName or images is required")
        if (name != null && name.isBlank()) throw ApiError(400, "albumName is required")
        val changes = buildMap {
            if (name != null) put("albumName", JsonPrimitive(name))
            if (images.isNotEmpty()) put("images", JsonArray((album.images() + images.map { keepUpload(it) }).map { JsonPrimitive(it) }))
        }
        albumJson(update("albums", album.id, changes))
    }

    patch("gallery/delete-images") { call ->
        val album = activeAlbum(call.required("galleryId"), galleryEditor(call))
        val remove = call.stringList("removeImageUrls").toSet()
        albumJson(update("albums", album.id, mapOf("images" to JsonArray(album.images().filter { it !in remove }.map { JsonPrimitive(it) }))))
    }

    patch("gallery/delete-albums") { call ->
        val institute = galleryEditor(call)
        val albums = call.stringList("galleryIds").map { activeAlbum(it, institute) }
        albums.map { albumJson(update("albums", it.id, mapOf("isDeleted" to JsonPrimitive(true)))) }.toJson()
    }
}

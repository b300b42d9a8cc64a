// Part of the backend stand-in (see Backend.kt): the slides (banners) Home shows, each with an image and the
// kind of user it is for. GET slider lists all of them for the banner screen; GET slider/for answers the
// ones for the calling user's kind (userType), which Home shows.
package stub.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive

private val slideAudiences = listOf("Staff", "Student", "Parent")

fun Backend.slideRoutes() {
    get("slider") { call ->
        call.user
        JsonArray(table("slides").map { slideJson(it) })
    }

    get("slider/for") { call ->
        val kinds = (call.user["userType"] as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty()
        JsonArray(table("slides").filter { it.str("sliderFor") in kinds }.map { slideJson(it) })
    }

    get("slider/{id}") { call -> slideJson(find("slides", call.param("id"))) }

    post("slider") { call ->
        val image = call.files.firstOrNull { it.name == "image" } ?: throw ApiError(400, "image is required")
        slideJson(insert("slides", JsonObject(slideFields(call) + ("image" to JsonPrimitive(keepUpload(image))))))
    }

    // A new image part replaces the stored one; without one the slide keeps its image.
    put("slider/{id}") { call ->
        val slide = find("slides", call.param("id"))
        val image = call.files.firstOrNull { it.name == "image" }?.let { mapOf("image" to JsonPrimitive(keepUpload(it))) }.orEmpty()
        slideJson(update("slides", slide.id, slideFields(call) + image))
    }

    delete("slider/{id}") { call -> slideJson(delete("slides", call.param("id"))) }
}

private fun slideFields(call: Call): Map<String, JsonPrimitive> {
    val sliderFor = call.required("sliderFor")
    if (sliderFor !in slideAudiences) throw ApiError(400, "sliderFor must be one of ${slideAudiences.joinToString()}")
    return mapOf(
        "sliderFor" to JsonPrimitive(sliderFor),
        "title" to JsonPrimitive(call.string("title")),
        "link" to JsonPrimitive(call.string("link")),
    )
}

private fun slideJson(slide: JsonObject) = buildJsonObject {
    for (key in listOf("_id", "image", "title", "link", "sliderFor", "createdAt", "updatedAt")) {
        slide[key]?.let { put(key, it) }
    }
}

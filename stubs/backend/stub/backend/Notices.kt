// Part of the backend stand-in (see Backend.kt): notices with an optional image, sent as multipart forms, each
// for all users or one kind of user (noticeStaff); the owner sees every notice.
// Deleting is a soft delete (PATCH), as the app calls it. Uploaded files are kept on disk in a temporary
// directory and answered by their file:// address, which the app (in the same JVM) opens and shows.
package stub.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.io.File
import java.nio.file.Files

private val noticeAudiences = listOf("All", "Staff", "Student", "Parent")
private val noticeTypes = listOf("General", "ExamResult", "Holiday", "Event")

private val uploadDir: File by lazy { Files.createTempDirectory("backend-uploads").toFile().apply { deleteOnExit() } }

/** Keeps an uploaded file (recorded in table("uploads")) and returns the address it is served under. */
fun Backend.keepUpload(file: UploadedFile): String {
    val upload = insert("uploads", buildJsonObject { put("name", file.fileName); put("size", file.bytes.size) })
    val stored = File(uploadDir, "${upload.id}-${file.fileName.substringAfterLast('/').ifEmpty { "file" }}")
    stored.writeBytes(file.bytes)
    stored.deleteOnExit()
    return stored.toURI().toString()
}

fun Backend.noticeRoutes() {
    // The owner sees every notice; anyone else those for all and those for their kind of user.
    get("notice") { call ->
        val user = call.user
        val kinds = (user["userType"] as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty() + "All"
        JsonArray(table("notices").filter { it.str("isDeleted") != "true" }
            .filter { user.str("jobRole") == "Owner" || it.str("noticeStaff") in kinds }
            .map { noticeJson(it) })
    }

    get("notice/{id}") { call -> noticeJson(activeNotice(call.param("id"))) }

    post("notice") { call ->
        noticeJson(insert("notices", JsonObject(noticeFields(call) + ("isDeleted" to JsonPrimitive(false)))))
    }

    put("notice/{id}") { call ->
        noticeJson(update("notices", activeNotice(call.param("id")).id, noticeFields(call)))
    }

    // Soft delete: the notice leaves every list and lookup.
    patch("notice/{id}") { call ->
        noticeJson(update("notices", activeNotice(call.param("id")).id, mapOf("isDeleted" to JsonPrimitive(true))))
    }
}

private fun Backend.activeNotice(id: String): JsonObject =
    find("notices", id).takeIf { it.str("isDeleted") != "true" } ?: throw ApiError(404, "Notice not found")

/** The fields of a notice form; an image part replaces the stored image, none keeps it. */
private fun Backend.noticeFields(call: Call): Map<String, JsonPrimitive> {
    val staff = call.required("noticeStaff")
    if (staff !in noticeAudiences) throw ApiError(400, "noticeStaff must be one of ${noticeAudiences.joinToString()}")
    val type = call.required("noticeType")
    if (type !in noticeTypes) throw ApiError(400, "noticeType must be one of ${noticeTypes.joinToString()}")
    val fields = mutableMapOf(
        "title" to JsonPrimitive(call.required("title")),
        "description" to JsonPrimitive(call.string("description").orEmpty()),
        "noticeStaff" to JsonPrimitive(staff),
        "noticeType" to JsonPrimitive(type),
    )
    call.files.firstOrNull { it.name == "image" }?.let { fields["noticeImage"] = JsonPrimitive(keepUpload(it)) }
    return fields
}

private fun noticeJson(notice: JsonObject) = buildJsonObject {
    for (key in listOf("_id", "title", "description", "noticeImage", "noticeStaff", "noticeType", "createdAt", "updatedAt")) {
        notice[key]?.let { put(key, it) }
    }
}

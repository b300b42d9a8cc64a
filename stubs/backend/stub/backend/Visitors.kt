// Part of the backend stand-in (see Backend.kt): the front office's visitor records. An admission visit
// may name the class asked for, read from the table the classes area keeps; the detail always carries a
// class object (its name empty when none was named), as the app's detail decodes one.
package stub.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

private val visitPurposes = listOf("Admissions", "ParentGuardianVisits", "Friends")

fun Backend.visitorRoutes() {
    get("visitor") { call ->
        call.user
        JsonArray(table("visitors").map { visitor ->
            buildJsonObject {
                for (key in listOf("_id", "visitorName", "visitorNumber", "purpose", "status", "createdAt")) visitor[key]?.let { put(key, it) }
            }
        })
    }

    get("visitor/{id}") { call ->
        val visitor = find("visitors", call.param("id"))
        buildJsonObject {
            for (key in listOf("_id", "visitorName", "visitorNumber", "visitorEmail", "visitorMessage", "purpose", "status", "createdAt")) {
                visitor[key]?.let { put(key, it) }
            }
            val schoolClass = visitor.str("admissionClass")?.let { id -> table("classes").firstOrNull { it.id == id } }
            put("class", buildJsonObject { put("name", schoolClass?.str("name").orEmpty()) })
        }
    }

    post("visitor") { call -> insert("visitors", JsonObject(visitorFields(call))) }

    put("visitor/{id}") { call -> update("visitors", find("visitors", call.param("id")).id, visitorFields(call)) }

    delete("visitor/{id}") { call -> delete("visitors", call.param("id")) }
}

/** The fields of an AddVisitorRecordDto body: a name, a known purpose, a number, and a class that exists. */
private fun Backend.visitorFields(call: Call): Map<String, JsonElement> {
    val purpose = call.required("purpose")
    if (purpose !in visitPurposes) throw ApiError(400, "purpose must be one of ${visitPurposes.joinToString()}")
    val number = (call.body["visitorNumber"] as? JsonPrimitive)?.longOrNull ?: throw ApiError(400, "visitorNumber is required")
    val admissionClass = call.string("admissionClass")
    if (admissionClass != null && table("classes").none { it.id == admissionClass }) throw ApiError(404, "Class not found")
    return mapOf(
        "visitorName" to JsonPrimitive(call.required("visitorName")),
        "visitorNumber" to JsonPrimitive(number),
        "visitorEmail" to JsonPrimitive(call.string("visitorEmail").orEmpty()),
        "visitorMessage" to JsonPrimitive(call.string("visitorMessage").orEmpty()),
        "purpose" to JsonPrimitive(purpose),
        "admissionClass" to JsonPrimitive(admissionClass),
    )
}

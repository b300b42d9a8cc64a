// Part of the backend stand-in (see Backend.kt): parent-teacher meetings for a section, with the teachers
// who hold them; the parents invited are those of the section's students. Deleting is a soft delete
// (PATCH), as the app calls it. Sending the meeting notifications (a push/SMS service in the real backend)
// is recorded in table("ptmNotifications") and the log. Teachers, students, classes and sections are read
// from the tables other areas keep.
package stub.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

private val ptmTypes = listOf("General", "Monthly", "Individual")
private val ptmModes = listOf("Physical", "Online")

fun Backend.ptmRoutes() {
    get("ptm") { call ->
        call.user
        JsonArray(table("ptms").filter { it.str("isDeleted") != "true" }.map { ptm ->
            val section = ptm.str("section")?.let { id -> table("sections").firstOrNull { it.id == id } }
            buildJsonObject {
                for (key in listOf("_id", "location", "meetDate", "meetTime", "meetType", "messageForParents", "modeOfMeeting")) {
                    ptm[key]?.let { put(key, it) }
                }
                put("section", section?.str("name"))
                put("class", section?.let { classOfSection(it) }?.str("name"))
            }
        })
    }

    get("ptm/{id}") { call -> ptmDetailJson(activePtm(call.param("id"))) }

    post("ptm") { call ->
        val user = call.user
        ptmDetailJson(insert("ptms", JsonObject(ptmFields(call) + buildJsonObject {
            put("isRemind", false); put("isDeleted", false); put("instituteLink", user.str("slug").orEmpty())
        })))
    }

    put("ptm/{id}") { call -> ptmDetailJson(update("ptms", activePtm(call.param("id")).id, ptmFields(call))) }

    patch("ptm/{id}") { call ->
        ptmDetailJson(update("ptms", activePtm(call.param("id")).id, mapOf("isDeleted" to JsonPrimitive(true))))
    }

    // Notifies the section's parents and the meeting's teachers; the stand-in keeps a record of it.
    post("ptm/send-notification/{id}") { call ->
        val user = call.user
        val ptm = activePtm(call.param("id"))
        val parents = sectionStudents(ptm.str("section")).size
        val teachers = (ptm["assignTeachers"] as? JsonArray)?.size ?: 0
        record("PTM ${ptm.id}: meeting notifications sent to the parents of $parents students and $teachers teachers")
        insert("ptmNotifications", buildJsonObject {
            put("ptmId", ptm.id); put("sentBy", user.id); put("parents", parents); put("teachers", teachers)
        })
    }
}

private fun Backend.activePtm(id: String): JsonObject =
    find("ptms", id).takeIf { it.str("isDeleted") != "true" } ?: throw ApiError(404, "Meeting not found")

private fun JsonElement?.ptmRefId(): String? = when (this) {
    is JsonObject -> str("_id") ?: str("id")
    is JsonPrimitive -> takeUnless { it is JsonNull }?.content
    else -> null
}

/** The class of a section, as the classes routes link it (classLink). */
private fun Backend.classOfSection(section: JsonObject): JsonObject? =
    section.str("classLink")?.let { id -> table("classes").firstOrNull { it.id == id } }

/** The students a section holds (the classes routes' table "sectionStudents"), each with its roll number there. */
private fun Backend.sectionStudents(sectionId: String?): List<JsonObject> = if (sectionId == null) emptyList()
    else sectionMembers(sectionId).mapNotNull { member ->
        table("students").firstOrNull { it.id == member.str("studentId") }?.let { JsonObject(it + ("rollNumber" to (member["rollNumber"] ?: JsonNull))) }
    }

/** The meeting fields of an AddPtmDto body; the section and the teachers must exist. */
private fun Backend.ptmFields(call: Call): Map<String, JsonElement> {
    val section = call.required("section")
    if (table("sections").none { it.id == section }) throw ApiError(404, "Section not found")
    val teachers = (call.body["assignTeachers"] as? JsonArray)?.mapNotNull { it.ptmRefId() }.orEmpty()
    if (teachers.isEmpty()) throw ApiError(400, "assignTeachers is required")
    teachers.forEach { id -> if (table("teachers").none { it.id == id }) throw ApiError(404, "Teacher not found") }
    val meetType = call.required("meetType")
    if (meetType !in ptmTypes) throw ApiError(400, "meetType must be one of ${ptmTypes.joinToString()}")
    val mode = call.required("modeOfMeeting")
    if (mode !in ptmModes) throw ApiError(400, "modeOfMeeting must be one of ${ptmModes.joinToString()}")
    return mapOf(
        "assignTeachers" to JsonArray(teachers.map { JsonPrimitive(it) }),
        "section" to JsonPrimitive(section),
        "meetDate" to JsonPrimitive(call.required("meetDate")),
        "meetTime" to JsonPrimitive(call.required("meetTime")),
        "meetType" to JsonPrimitive(meetType),
        "modeOfMeeting" to JsonPrimitive(mode),
        "location" to JsonPrimitive(call.string("location").orEmpty()),
        "messageForParents" to JsonPrimitive(call.string("messageForParents").orEmpty()),
        "modeOfSelection" to JsonPrimitive(call.string("modeOfSelection") ?: "Multiple"),
    )
}

private fun Backend.ptmDetailJson(ptm: JsonObject) = buildJsonObject {
    for (key in listOf("_id", "createdAt", "updatedAt", "instituteLink", "isRemind", "location", "meetDate", "meetTime",
        "meetType", "messageForParents", "modeOfMeeting", "modeOfSelection")) {
        ptm[key]?.let { put(key, it) }
    }
    put("assignTeachers", JsonArray((ptm["assignTeachers"] as? JsonArray).orEmpty().mapNotNull { ref ->
        table("teachers").firstOrNull { it.id == ref.ptmRefId() }?.let { teacher ->
            buildJsonObject {
                put("_id", teacher.id)
                for (key in listOf("fName", "mName", "lName", "number", "imagePath")) put(key, teacher.str(key).orEmpty())
                val classTeacherOf = classTeacherSection(teacher.id)
                put("className", nameOf("classes", classTeacherOf?.get("classLink")))
                put("sectionName", nameOf("sections", classTeacherOf?.get("_id")))
            }
        }
    }))
    val section = ptm.str("section")?.let { id -> table("sections").firstOrNull { it.id == id } }
    put("section", section?.let {
        buildJsonObject {
            put("_id", it.id); put("name", it.str("name").orEmpty())
            put("class", buildJsonObject { val c = classOfSection(it); put("_id", c?.id.orEmpty()); put("name", c?.str("name").orEmpty()) })
        }
    } ?: JsonNull)
    put("whoseParents", JsonArray(sectionStudents(section?.id).map { student ->
        buildJsonObject {
            put("_id", student.id)
            for (key in listOf("fName", "mName", "lName", "number", "rollNumber", "fatherFullName", "motherFullName", "motherNumber",
                "localGuardianName", "localGuardianNumber")) put(key, student.str(key).orEmpty())
            put("class", buildJsonObject {
                val c = (student["class"] ?: student["classId"]).ptmRefId()?.let { id -> table("classes").firstOrNull { it.id == id } }
                    ?: section?.let { classOfSection(it) }
                put("_id", c?.id.orEmpty()); put("name", c?.str("name").orEmpty())
            })
        }
    }))
}

/** The name of the record a reference points to (or of the embedded record), "" when there is none. */
private fun Backend.nameOf(table: String, ref: JsonElement?): String =
    (ref as? JsonObject)?.str("name") ?: ref.ptmRefId()?.let { id -> table(table).firstOrNull { it.id == id } }?.str("name").orEmpty()

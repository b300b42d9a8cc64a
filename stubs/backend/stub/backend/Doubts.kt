// Part of the backend stand-in (see Backend.kt): doubts asked about a class's subject, optionally to a teacher,
// with their comments. Class, subject and teacher are read by id from the tables their own routes keep. A doubt
// is Pending until its teacher comments on it, then Resolved. The owner sees every doubt of the institute;
// anyone else sees their own and those whose asker lets others see them. Routes from the app's DoubtRepository.
package stub.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** The doubts the caller may see. */
private fun Backend.visibleDoubts(call: Call): List<JsonObject> {
    val institute = peopleInstitute(call)
    val user = call.user
    return table("doubts").filter { it.str("instituteLink") == institute }
        .filter { user.str("jobRole") == "Owner" || it.str("askedBy") == user.id || it.str("canViewOtherStudent") == "true" }
}

/** The id a multipart field names, or null when it was sent empty or as the text "null". */
private fun Call.refField(key: String): String? = string(key)?.takeUnless { it.isBlank() || it == "null" }

private fun Backend.doubtRef(table: String, id: String?): JsonElement =
    id?.let { i -> table(table).firstOrNull { it.id == i } }?.let { buildJsonObject { put("_id", it.id); put("name", it.str("name").orEmpty()) } } ?: JsonNull

private fun Backend.doubtPerson(table: String, id: String?): JsonElement {
    val person = id?.let { i -> table(table).firstOrNull { it.id == i } } ?: return JsonNull
    return buildJsonObject {
        put("_id", person.id); put("fName", person.str("fName").orEmpty()); put("mName", person.str("mName").orEmpty())
        put("lName", person.str("lName").orEmpty()); put("imagePath", person.str("imagePath").orEmpty())
    }
}

/** The teacher or student record of the calling user (same mobile number), if they are one. */
private fun Backend.callerAs(table: String, user: JsonObject): JsonObject? =
    table(table).firstOrNull { it.str("number") == user.str("mobile") && user.str("mobile") != null }

private fun JsonObject.comments(): List<JsonObject> = (this["comments"] as? JsonArray)?.filterIsInstance<JsonObject>().orEmpty()

private fun flag(call: Call, vararg keys: String) = keys.any { call.string(it) == "true" }

fun Backend.doubtRoutes() {
    get("doubt") { call ->
        visibleDoubts(call).sortedByDescending { it.str("createdAt") }.map { doubt ->
            buildJsonObject {
                put("_id", doubt.id); put("question", doubt.str("question")); put("doubtStatus", doubt.str("status"))
                put("class", buildJsonObject { put("name", table("classes").firstOrNull { it.id == doubt.str("class") }?.str("name").orEmpty()) })
                put("subject", buildJsonObject { put("name", table("subjects").firstOrNull { it.id == doubt.str("subject") }?.str("name").orEmpty()) })
                put("totalComments", doubt.comments().size); put("totalLikes", 0); put("createdAt", doubt.str("createdAt"))
            }
        }.toJson()
    }

    // Multipart: question, explain, class, subject, teacher and the two flags (each sent under two names).
    post("doubt") { call ->
        val institute = peopleInstitute(call)
        val question = call.required("question")
        val classId = call.refField("class") ?: throw ApiError(400, "class is required")
        if (table("classes").none { it.id == classId && it.str("instituteLink") == institute }) throw ApiError(404, "Class not found")
        val subjectId = call.refField("subject") ?: throw ApiError(400, "subject is required")
        if (table("subjects").none { it.id == subjectId && it.str("instituteLink") == institute }) throw ApiError(404, "Subject not found")
        val teacherId = call.refField("teacher")
        if (teacherId != null && table("teachers").none { it.id == teacherId && it.str("instituteLink") == institute }) throw ApiError(404, "Teacher not found")
        val user = call.user
        insert("doubts", buildJsonObject {
            put("question", question); put("explain", call.string("explain").orEmpty())
            put("class", classId); put("subject", subjectId); put("teacher", teacherId)
            put("student", callerAs("students", user)?.id); put("askedBy", user.id)
            put("isStayAnonymous", flag(call, "isStayAnonymous", "stayAnonymous"))
            put("canViewOtherStudent", flag(call, "canViewOtherStudent", "othersCanViewAndUpvote"))
            put("status", "Pending"); put("instituteLink", institute); put("comments", JsonArray(emptyList()))
        })
    }

    get("doubt/{id}") { call ->
        val doubt = visibleDoubts(call).firstOrNull { it.id == call.param("id") } ?: throw ApiError(404, "Doubt not found")
        val comments = doubt.comments().map { c ->
            buildJsonObject {
                put("_id", c.id); put("comment", c.str("comment").orEmpty()); put("createdAt", c.str("createdAt"))
                put("images", c["images"] ?: JsonArray(emptyList()))
                put("teacher", doubtPerson("teachers", c.str("teacher"))); put("student", doubtPerson("students", c.str("student")))
            }
        }
        buildJsonObject {
            listOf("_id", "question", "explain", "status", "instituteLink", "createdAt", "updatedAt").forEach { put(it, doubt.str(it)) }
            put("canViewOtherStudent", doubt.str("canViewOtherStudent") == "true")
            put("isStayAnonymous", doubt.str("isStayAnonymous") == "true")
            put("class", doubtRef("classes", doubt.str("class"))); put("subject", doubtRef("subjects", doubt.str("subject")))
            put("teacher", doubtPerson("teachers", doubt.str("teacher")))
            put("student", if (doubt.str("isStayAnonymous") == "true") JsonNull else doubtPerson("students", doubt.str("student")))
            put("comments", JsonArray(comments)); put("totalComments", comments.size); put("totalLikes", 0)
        }
    }

    // Multipart: the comment text (may be empty) and any image files.
    put("doubt/{id}/comment") { call ->
        val doubt = visibleDoubts(call).firstOrNull { it.id == call.param("id") } ?: throw ApiError(404, "Doubt not found")
        val user = call.user
        val teacher = callerAs("teachers", user)
        val comment = buildJsonObject {
            put("_id", newId()); put("comment", call.string("comment").orEmpty()); put("createdAt", now())
            put("images", JsonArray(call.files.filter { it.name == "images" }.map { JsonPrimitive(keepUpload(it)) }))
            put("teacher", teacher?.id); put("student", callerAs("students", user)?.id); put("by", user.id)
        }
        val answered = teacher != null && teacher.id == doubt.str("teacher")
        update("doubts", doubt.id, mapOf("comments" to JsonArray(doubt.comments() + comment)) +
            if (answered) mapOf("status" to JsonPrimitive("Resolved")) else emptyMap())
    }
}

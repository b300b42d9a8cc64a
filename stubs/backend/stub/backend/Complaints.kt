// Part of the backend stand-in (see Backend.kt): complaints, suggestions and requests with who submitted them,
// whom they are against (a teacher from the teachers table, or the admin), their status (Pending until the
// owner takes action or rejects, with a reason) and who reviewed them. The owner sees every complaint of the
// institute and may decide the pending ones; anyone else sees what they submitted. An anonymous complaint hides
// its submitter from everyone but the submitter. Routes from the app's ComplainStateRepository.
package stub.backend

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Serves the complaint routes over the complaints table and passes each read through
 * visibleComplaints, so on the detail route another institute's complaint, or for a non-owner
 * someone else's, answers 404. Creation checks requestType and against against the fixed lists.
 * Only when against is Teacher does it require selectTeacher, naming a teacher of the caller's
 * institute. It records the caller's first role as submittedByType, falling back to Staff. The
 * detail view sets showButton only for the owner on a Pending complaint, the one change the status
 * route allows, and cancelReason is stored only on Rejected.
 */
private val complaintTypes = listOf("Complaint", "Suggestion", "Request")
private val complaintAgainst = listOf("Teacher", "Admin")
private val complaintDecisions = listOf("ActionTaken", "Rejected")

private fun isComplaintOwner(user: JsonObject) = user.str("jobRole") == "Owner"

/** The complaints the caller may see. */
private fun Backend.visibleComplaints(call: Call): List<JsonObject> {
    val institute = peopleInstitute(call)
    val user = call.user
    return table("complaints").filter { it.str("instituteLink") == institute }
        .filter { isComplaintOwner(user) || it.str("submittedBy") == user.id }
}

private fun Backend.complaintPerson(table: String, id: String?, withNumber: Boolean): JsonElement {
    val person = id?.let { i -> table(table).firstOrNull { it.id == i } } ?: return JsonNull
    return buildJsonObject {
        put("_id", person.id); put("fName", person.str("fName").orEmpty()); put("mName", person.str("mName"))
        put("lName", person.str("lName").orEmpty()); put("image", person.str("imagePath") ?: person.str("image"))
        if (withNumber) put("number", person.str("number") ?: person.str("mobile"))
    }
}

private fun Backend.complaintSubmitter(complaint: JsonObject, viewer: JsonObject): JsonObject {
    val user = table("users").firstOrNull { it.id == complaint.str("submittedBy") }
    val hidden = complaint.str("isStayAnonymous") == "true" && viewer.id != user?.id
    return buildJsonObject {
        put("_id", if (hidden) "" else user?.id.orEmpty())
        put("fName", if (hidden) "Anonymous" else user?.str("fName").orEmpty())
        put("mName", if (hidden) null else user?.str("mName"))
        put("lName", if (hidden) "" else user?.str("lName").orEmpty())
        // the picture their profile shows: their teacher record's, else their user's
        put("image", if (hidden) null else table("teachers").firstOrNull { it.str("number") == user?.str("mobile") }?.str("imagePath") ?: user?.str("imagePath"))
        put("number", if (hidden) null else user?.str("mobile"))
        put("gender", if (hidden) null else user?.str("gender"))
        put("userType", if (hidden) null else complaint.str("submittedByType"))
    }
}

private fun complaintCommon(complaint: JsonObject) = buildJsonObject {
    listOf("_id", "against", "requestName", "requestType", "status", "instituteLink", "createdAt", "updatedAt").forEach { put(it, complaint.str(it)) }
    put("isStayAnonymous", complaint.str("isStayAnonymous") == "true")
    put("selectTeacher", complaint.str("selectTeacher"))
}

fun Backend.complaintRoutes() {
    get("complaint") { call ->
        visibleComplaints(call).sortedByDescending { it.str("createdAt") }.map { complaint ->
            val reviewer = complaint.str("reviewBy")?.let { id -> table("users").firstOrNull { it.id == id } }
            JsonObject(complaintCommon(complaint) + ("reviewBy" to (reviewer?.let { r ->
                buildJsonObject { put("_id", r.id); put("fName", r.str("fName").orEmpty()); put("lName", r.str("lName").orEmpty()) }
            } ?: JsonNull)))
        }.toJson()
    }

    post("complaint") { call ->
        val institute = peopleInstitute(call)
        val user = call.user
        val requestName = call.required("requestName")
        val type = call.required("requestType")
        if (type !in complaintTypes) throw ApiError(400, "requestType must be one of ${complaintTypes.joinToString()}")
        val against = call.required("against")
        if (against !in complaintAgainst) throw ApiError(400, "against must be one of ${complaintAgainst.joinToString()}")
        val teacher = if (against == "Teacher") {
            val id = call.string("selectTeacher")?.takeIf { it.isNotBlank() } ?: throw ApiError(400, "selectTeacher is required")
            table("teachers").firstOrNull { it.id == id && it.str("instituteLink") == institute } ?: throw ApiError(404, "Teacher not found")
        } else null
        insert("complaints", buildJsonObject {
            put("requestName", requestName); put("requestType", type); put("against", against)
            put("isStayAnonymous", (call.body["isStayAnonymous"] as? JsonPrimitive)?.content == "true")
            put("selectTeacher", teacher?.id); put("status", "Pending"); put("instituteLink", institute)
            put("submittedBy", user.id); put("submittedByType", user.roles().firstOrNull() ?: "Staff")
        })
    }

    get("complaint/{id}") { call ->
        val complaint = visibleComplaints(call).firstOrNull { it.id == call.param("id") } ?: throw ApiError(404, "Complaint not found")
        val user = call.user
        buildJsonObject {
            put("complaint", JsonObject(complaintCommon(complaint) + mapOf(
                "againstBy" to complaintPerson("teachers", complaint.str("selectTeacher"), withNumber = true),
                "reviewBy" to complaintPerson("users", complaint.str("reviewBy"), withNumber = false),
                "submittedBy" to complaintSubmitter(complaint, user),
                "submittedByType" to JsonPrimitive(complaint.str("submittedByType")),
                "teacherId" to JsonPrimitive(complaint.str("selectTeacher")),
                "cancelReason" to JsonPrimitive(complaint.str("cancelReason")),
            )))
            put("showButton", isComplaintOwner(user) && complaint.str("status") == "Pending")
        }
    }

    // The owner takes action on or rejects a pending complaint; a rejection keeps its reason.
    put("complaint/status") { call ->
        if (!isComplaintOwner(call.user)) throw ApiError(403, "Only the institute owner can review complaints")
        val complaint = visibleComplaints(call).firstOrNull { it.id == call.required("complaintId") } ?: throw ApiError(404, "Complaint not found")
        val status = call.required("status")
        if (status !in complaintDecisions) throw ApiError(400, "status must be one of ${complaintDecisions.joinToString()}")
        if (complaint.str("status") != "Pending") throw ApiError(400, "This complaint has already been reviewed")
        update("complaints", complaint.id, mapOf(
            "status" to JsonPrimitive(status), "reviewBy" to JsonPrimitive(call.user.id),
            "cancelReason" to JsonPrimitive(if (status == "Rejected") call.string("cancelReason") else null),
        ))
    }
}

// Part of the backend stand-in (see Backend.kt): leave requests and their decisions. A user applies for
// leave (as the teacher or student whose number is the user's mobile, a parent for their child, else as
// staff); the owner decides staff and teacher leaves, a section's class teacher the leaves of its students.
// Approving a class teacher's leave may name a temporary class teacher, kept in table("tempClassTeachers"),
// who acts as the section's class teacher during the leave (sectionsInCharge).
// Students, teachers and sections are read from the tables other areas keep.
package stub.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.LocalDate

private val leaveStatuses = listOf("Approve", "Reject")

fun Backend.leaveRoutes() {
    listOf("CL" to "Casual", "SL" to "Sick", "EL" to "Earned").forEach { (code, name) ->
        insert("leaveTypes", buildJsonObject { put("code", code); put("name", name) })
    }

    get("leave-type") { table("leaveTypes").map { leaveTypeJson(it) }.toJson() }

    // The user's own leaves.
    get("leave") { call ->
        val user = call.user
        JsonArray(table("leaves").filter { it.str("userId") == user.id }.map { leaveListJson(it) })
    }

    // The leaves the owner decides: every staff or teacher leave but the owner's own.
    get("leave/owner") { call ->
        val user = call.user
        if (!isOwner(user)) throw ApiError(403, "Only the institute owner can see these leaves")
        JsonArray(table("leaves").filter { it.str("studentId") == null && it.str("userId") != user.id }.map { leaveListJson(it) })
    }

    // The leaves of the students in the sections whose class teacher the user is.
    get("leave/class-teacher") { call ->
        val sections = classTeacherSections(call.user)
        JsonArray(table("leaves").filter { leave -> leave.str("studentId")?.let { sectionOfStudent(it) } in sections }.map { leaveListJson(it) })
    }

    get("leave/{id}") { call ->
        val user = call.user
        val leave = find("leaves", call.param("id"))
        val decidable = leave.str("status") == "Pending" && leave.str("userId") != user.id && canDecideLeave(user, leave)
        buildJsonObject {
            put("showButton", decidable)
            put("showAddTemporaryTeacher", decidable && leave.str("teacherId")?.let { teacherSections(it).isNotEmpty() } == true)
            put("leave", leaveDetailJson(leave))
            leave.str("studentId")?.let { id -> table("students").firstOrNull { it.id == id } }?.let { put("student", leaveStudentJson(it)) }
            leave.str("teacherId")?.let { id -> table("teachers").firstOrNull { it.id == id } }?.let { put("teacher", leavePersonJson(it)) }
        }
    }

    // Applies for leave, or changes a pending leave of the user's when the body carries its id.
    post("leave") { call ->
        val user = call.user
        val leaveType = call.required("leaveType")
        if (table("leaveTypes").none { it.id == leaveType }) throw ApiError(404, "Leave type not found")
        val fromDate = call.required("fromDate")
        val toDate = call.required("toDate")
        val from = runCatching { LocalDate.parse(fromDate.take(10)) }.getOrNull()
        val to = runCatching { LocalDate.parse(toDate.take(10)) }.getOrNull()
        if (from != null && to != null && to.isBefore(from)) throw ApiError(400, "toDate must not be before fromDate")
        val fields = mapOf(
            "name" to JsonPrimitive(call.required("name")),
            "duration" to JsonPrimitive(call.required("duration")),
            "fromDate" to JsonPrimitive(fromDate),
            "toDate" to JsonPrimitive(toDate),
            "leaveType" to JsonPrimitive(leaveType),
        )
        val id = call.string("id")
        if (id != null) {
            val leave = find("leaves", id)
            if (leave.str("userId") != user.id) throw ApiError(403, "This is not your leave")
            if (leave.str("status") != "Pending") throw ApiError(400, "Leave is already decided")
            return@post update("leaves", id, fields)
        }
        // a parent applies for their child
        val parent = call.userType == "Parent"
        val teacher = if (parent) null else table("teachers").firstOrNull { it.str("number") == user.str("mobile") }
        val student = if (parent) childrenOf(user).firstOrNull() else if (teacher == null) table("students").firstOrNull { it.str("number") == user.str("mobile") } else null
        insert("leaves", JsonObject(fields + buildJsonObject {
            put("status", "Pending")
            put("userId", user.id)
            put("teacherId", teacher?.id)
            put("studentId", student?.id)
            put("isTempClassTeacher", false)
            put("instituteLink", user.str("slug"))
        }))
    }

    // Approves (optionally naming a temporary class teacher) or rejects a pending leave.
    put("leave/status/{id}") { call ->
        val user = call.user
        val leave = find("leaves", call.param("id"))
        if (leave.str("userId") == user.id || !canDecideLeave(user, leave)) throw ApiError(403, "You can't decide this leave")
        if (leave.str("status") != "Pending") throw ApiError(400, "Leave is already decided")
        val status = call.required("status")
        if (status !in leaveStatuses) throw ApiError(400, "status must be Approve or Reject")
        val changes = mutableMapOf<String, JsonElement>("status" to JsonPrimitive(status), "reviewBy" to JsonPrimitive(user.id))
        if (status == "Reject") {
            changes["cancelReason"] = JsonPrimitive(call.string("cancelReason").orEmpty())
        } else if (call.string("isTempClassTeacher") == "true") {
            val tempTeacherId = call.required("tempTeacherId")
            if (table("teachers").none { it.id == tempTeacherId }) throw ApiError(404, "Teacher not found")
            if (tempTeacherId == leave.str("teacherId")) throw ApiError(400, "The teacher on leave can't stand in for themselves")
            leave.str("teacherId")?.let { teacherSections(it) }.orEmpty().forEach { section ->
                insert("tempClassTeachers", buildJsonObject {
                    put("leaveId", leave.id); put("sectionId", section); put("teacherId", tempTeacherId)
                    put("fromDate", leave.str("fromDate")); put("toDate", leave.str("toDate"))
                })
            }
            changes["isTempClassTeacher"] = JsonPrimitive(true)
            changes["tempTeacherId"] = JsonPrimitive(tempTeacherId)
        }
        update("leaves", leave.id, changes)
    }
}

private fun isOwner(user: JsonObject) = user.str("jobRole") == "Owner"

/** The id a reference holds, whether stored as an id or as an embedded record. */
private fun JsonElement?.refId(): String? = when (this) {
    is JsonObject -> str("_id") ?: str("id")
    is JsonPrimitive -> takeUnless { it is JsonNull }?.content
    else -> null
}

/** The section holding the student (the classes routes' table "sectionStudents"). */
private fun Backend.sectionOfStudent(studentId: String): String? =
    table("sectionStudents").firstOrNull { it.str("studentId") == studentId }?.str("sectionLink")

/** The sections whose class teacher this teacher is. */
private fun Backend.teacherSections(teacherId: String): List<String> =
    table("sections").filter { it["classTeacher"].refId() == teacherId }.map { it.id }

/** The sections the user acts as class teacher of, a substitute's during the leave included. */
private fun Backend.classTeacherSections(user: JsonObject): List<String> =
    table("teachers").firstOrNull { it.str("number") == user.str("mobile") }?.let { sectionsInCharge(it.id).map { s -> s.id } }.orEmpty()

private fun Backend.canDecideLeave(user: JsonObject, leave: JsonObject): Boolean {
    val studentId = leave.str("studentId") ?: return isOwner(user)
    return isOwner(user) || sectionOfStudent(studentId) in classTeacherSections(user)
}

private fun leaveTypeJson(type: JsonObject) = buildJsonObject {
    put("_id", type.id); put("code", type.str("code")); put("name", type.str("name"))
}

private fun Backend.leaveListJson(leave: JsonObject) = buildJsonObject {
    for (key in listOf("_id", "name", "duration", "fromDate", "toDate", "status", "cancelReason", "createdAt", "updatedAt")) {
        leave[key]?.let { put(key, it) }
    }
    put("leaveType", leaveTypeJson(find("leaveTypes", leave.str("leaveType")!!)))
    leave.str("reviewBy")?.let { id -> table("users").firstOrNull { it.id == id } }?.let { reviewer ->
        put("reviewBy", buildJsonObject {
            put("_id", reviewer.id); put("fName", reviewer.str("fName").orEmpty()); put("mName", reviewer.str("mName").orEmpty())
            put("lName", reviewer.str("lName").orEmpty()); put("gender", reviewer.str("gender").orEmpty())
        })
    }
    for (key in listOf("studentId", "teacherId")) {
        val table = if (key == "studentId") "students" else "teachers"
        leave.str(key)?.let { id -> table(table).firstOrNull { it.id == id } }?.let { person ->
            put(key, buildJsonObject { put("_id", person.id); put("imagePath", person.str("imagePath")) })
        }
    }
}

private fun Backend.leaveDetailJson(leave: JsonObject) = buildJsonObject {
    for (key in listOf("_id", "name", "duration", "fromDate", "toDate", "status", "isTempClassTeacher", "createdAt", "updatedAt")) {
        leave[key]?.let { put(key, it) }
    }
    put("instituteLink", leave.str("instituteLink").orEmpty())
    put("leaveType", JsonObject(leaveTypeJson(find("leaveTypes", leave.str("leaveType")!!)) + ("__v" to JsonPrimitive(0))))
    put("__v", 0)
}

private fun leavePersonJson(person: JsonObject) = buildJsonObject {
    put("_id", person.id)
    for (key in listOf("fName", "mName", "lName", "number", "imagePath")) put(key, person.str(key).orEmpty())
}

private fun leaveStudentJson(student: JsonObject) = JsonObject(leavePersonJson(student) + buildJsonObject {
    for (key in listOf("fatherFullName", "fatherNumber", "motherFullName", "motherNumber", "localGuardianName", "localGuardianNumber")) {
        put(key, student.str(key))
    }
})

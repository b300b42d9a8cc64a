// Part of the backend stand-in (see Backend.kt): an institute's shifts, the timeline entries of each shift
// (with the teachers they assign) and the break icons a timeline entry may carry.
package stub.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** The _id of the institute of the calling user (users and institutes share a slug). */
fun Backend.callerInstitute(call: Call): String =
    table("institutes").firstOrNull { it.str("slug") == call.user.str("slug") }?.id ?: throw ApiError(404, "Institute not found")

/** A record of this table that belongs to the caller's institute, or 404. */
fun Backend.ownRecord(table: String, call: Call, id: String, what: String): JsonObject =
    table(table).firstOrNull { it.id == id && it.str("instituteLink") == callerInstitute(call) } ?: throw ApiError(404, "$what not found")

/** A boolean body field, false when absent. */
fun Call.bodyFlag(name: String): Boolean = (body[name] as? JsonPrimitive)?.booleanOrNull ?: false

/** A body field holding a list of ids, empty when absent. */
fun Call.bodyIds(name: String): List<String> = (body[name] as? JsonArray)?.map { it.jsonPrimitive.content } ?: emptyList()

fun Backend.shiftRoutes() {
    listOf("Lunch" to "lunch", "Short break" to "tea", "Prayer" to "prayer", "Games" to "games").forEach { (name, icon) ->
        insert("breaks", buildJsonObject { put("name", name); put("icon", icon); put("iconPath", "uploads/break/$icon.png") })
    }

    fun shiftFields(call: Call): Map<String, JsonElement> =
        mapOf("shiftName" to JsonPrimitive(call.required("shiftName")), "startTime" to JsonPrimitive(call.required("startTime")))

    get("shift/by-institute") { call ->
        table("shifts").filter { it.str("instituteLink") == callerInstitute(call) }.toJson()
    }
    get("shift/{id}") { call -> ownRecord("shifts", call, call.param("id"), "Shift") }
    post("shift") { call ->
        insert("shifts", JsonObject(shiftFields(call) + mapOf("instituteLink" to JsonPrimitive(callerInstitute(call)), "__v" to JsonPrimitive(0))))
    }
    put("shift/{id}") { call ->
        val shift = ownRecord("shifts", call, call.param("id"), "Shift")
        update("shifts", shift.id, shiftFields(call))
    }
    // Removing a shift removes its timeline too.
    patch("shift/{id}") { call ->
        val shift = ownRecord("shifts", call, call.param("id"), "Shift")
        delete("shifts", shift.id)
        table("timelines").removeAll { it.str("shiftLink") == shift.id }
        buildJsonObject { put("deletedShift", buildJsonObject { put("_id", shift.id); put("startTime", shift.str("startTime")) }) }
    }

    fun timelineFields(call: Call): Map<String, JsonElement> {
        val institute = callerInstitute(call)
        val shift = ownRecord("shifts", call, call.required("shiftLink"), "Shift")
        val teachers = call.bodyIds("teacherLink")
        teachers.forEach { id ->
            if (table("teachers").none { it.id == id && (it.str("instituteLink") ?: institute) == institute }) throw ApiError(404, "Teacher not found")
        }
        return mapOf(
            "name" to JsonPrimitive(call.required("name")),
            "startTime" to JsonPrimitive(call.required("startTime")),
            "endTime" to JsonPrimitive(call.required("endTime")),
            "shiftLink" to JsonPrimitive(shift.id),
            "teacherLink" to JsonArray(teachers.map { JsonPrimitive(it) }),
            "breakReason" to JsonPrimitive(call.string("breakReason")),
            "isFoodBreak" to JsonPrimitive(call.bodyFlag("isFoodBreak")),
            "isAssignStaffs" to JsonPrimitive(call.bodyFlag("isAssignStaffs")),
            "isPeriodTimetable" to JsonPrimitive(call.bodyFlag("isPeriodTimetable")),
            "instituteLink" to JsonPrimitive(institute),
        )
    }

    // The institute's timeline entries, of one shift when ?shift= names it, in order of their start.
    get("timeline") { call ->
        val shift = call.query["shift"]?.takeIf { it.isNotEmpty() }?.let { ownRecord("shifts", call, it, "Shift").id }
        table("timelines").filter { it.str("instituteLink") == callerInstitute(call) && (shift == null || it.str("shiftLink") == shift) }
            .sortedBy { it.str("startTime") }.toJson()
    }
    get("timeline/by-id/{id}") { call -> ownRecord("timelines", call, call.param("id"), "Timeline") }
    post("timeline") { call -> insert("timelines", JsonObject(timelineFields(call) + ("__v" to JsonPrimitive(0)))) }
    put("timeline/{id}") { call ->
        val timeline = ownRecord("timelines", call, call.param("id"), "Timeline")
        update("timelines", timeline.id, timelineFields(call))
    }
    delete("timeline/{id}") { call ->
        val timeline = ownRecord("timelines", call, call.param("id"), "Timeline")
        delete("timelines", timeline.id)
        buildJsonObject { put("_id", timeline.id) }
    }

    // The app loads the icons at start-up, before it knows whether anyone is logged in.
    get("break", public = true) { table("breaks").toJson() }
}

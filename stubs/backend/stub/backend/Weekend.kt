// Part of the backend stand-in (see Backend.kt): the institute's weekend days (table "weekends", one record
// per institute, a flag per day); the demo institute starts with Sunday off.
package stub.backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

private val weekDays = listOf("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday")

/** The caller's institute's weekend record (all days working until one is saved). */
fun Backend.weekendOf(call: Call): JsonObject {
    val institute = callerInstitute(call)
    return table("weekends").firstOrNull { it.str("instituteLink") == institute }
        ?: JsonObject(weekDays.associateWith { JsonPrimitive(false) } + ("instituteLink" to JsonPrimitive(institute)))
}

/** Whether this ISO day of week (1 = Monday ... 7 = Sunday) is a weekend day for the caller's institute. */
fun Backend.isWeekend(call: Call, dayOfWeek: Int): Boolean = weekendOf(call).str(weekDays[dayOfWeek - 1]) == "true"

fun Backend.weekendRoutes() {
    table("institutes").firstOrNull { it.str("slug") == "demo" }?.let { demo ->
        insert("weekends", JsonObject(weekDays.associateWith { JsonPrimitive(it == "sunday") } + ("instituteLink" to JsonPrimitive(demo.id))))
    }

    get("institute/weekend") { call -> weekendOf(call) }
    post("institute/weekend") { call ->
        val flags = weekDays.associateWith { day ->
            JsonPrimitive((call.body[day] as? JsonPrimitive)?.booleanOrNull ?: throw ApiError(400, "$day is required"))
        }
        val current = weekendOf(call)
        if (current.id.isEmpty()) insert("weekends", JsonObject(flags + ("instituteLink" to JsonPrimitive(callerInstitute(call)))))
        else update("weekends", current.id, flags)
    }
}

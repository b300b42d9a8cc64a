// Part of the backend stand-in (see Backend.kt): the institute's calendar of holidays and events (table
// "holidays"); a holiday that is not a working day closes attendance for its date.
package stub.backend

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

fun Backend.holidayRoutes() {
    fun holidayFields(call: Call): Map<String, JsonElement> = mapOf(
        "name" to JsonPrimitive(call.required("name").trim()),
        "date" to JsonPrimitive(call.required("date")),
        "eventType" to JsonPrimitive(call.required("eventType")),
        "duration" to JsonPrimitive(call.required("duration")),
        "isWorkingDay" to JsonPrimitive(call.bodyFlag("isWorkingDay")),
    )

    get("holiday") { call -> instituteRows("holidays", call).sortedBy { it.str("date") }.toJson() }
    get("holiday/{id}") { call -> ownRecord("holidays", call, call.param("id"), "Holiday") }
    post("holiday") { call -> insert("holidays", JsonObject(holidayFields(call) + ("instituteLink" to JsonPrimitive(callerInstitute(call))))) }
    put("holiday/{id}") { call ->
        val holiday = ownRecord("holidays", call, call.param("id"), "Holiday")
        update("holidays", holiday.id, holidayFields(call))
    }
    // The app removes a holiday with a PATCH.
    patch("holiday/{id}") { call ->
        val holiday = ownRecord("holidays", call, call.param("id"), "Holiday")
        delete("holidays", holiday.id)
    }
}

/** The name of the holiday (not a working day) on this date (yyyy-MM-dd), if any. */
fun Backend.holidayOn(call: Call, day: String): String? =
    instituteRows("holidays", call).firstOrNull { it.str("date").orEmpty().take(10) == day && it.str("isWorkingDay") != "true" }?.str("name")

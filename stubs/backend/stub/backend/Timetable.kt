// Part of the backend stand-in (see Backend.kt): the class periods of each section per weekday (table
// "classPeriods"), each with a subject and a teacher; a period may also make its teacher the class teacher.
package stub.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

fun Backend.timetableRoutes() {
    val days = listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")

    // The checked fields of one period ({day, startTime, endTime, isClassTeacher, subjectId, teacherId}).
    fun periodFields(call: Call, period: JsonObject): Map<String, JsonElement> {
        fun field(key: String) = period.str(key)?.takeIf { it.isNotBlank() } ?: throw ApiError(400, "$key is required")
        val day = field("day")
        if (day !in days) throw ApiError(400, "Unknown day $day")
        val start = field("startTime")
        val end = field("endTime")
        if (end <= start) throw ApiError(400, "endTime must be after startTime")
        val subject = ownRecord("subjects", call, field("subjectId"), "Subject")
        val teacher = person("teachers", call, field("teacherId"), "Teacher")
        return mapOf(
            "day" to JsonPrimitive(day),
            "startTime" to JsonPrimitive(start),
            "endTime" to JsonPrimitive(end),
            "subjectId" to JsonPrimitive(subject.id),
            "teacherId" to JsonPrimitive(teacher.id),
            "isClassTeacher" to JsonPrimitive((period["isClassTeacher"] as? JsonPrimitive)?.booleanOrNull ?: false),
        )
    }

    fun periodOf(call: Call, section: JsonObject): JsonObject =
        table("classPeriods").firstOrNull { it.id == call.required("classPeriodId") && it.str("sectionLink") == section.id }
            ?: throw ApiError(404, "Class period not found")

    // "Assign as class teacher too".
    fun applyClassTeacher(section: JsonObject, fields: Map<String, JsonElement>) {
        if ((fields["isClassTeacher"] as JsonPrimitive).content == "true") update("sections", section.id, mapOf("classTeacher" to fields["teacherId"]!!))
    }

    // Adds the given periods to the section (a period carrying a known _id is updated instead).
    post("timetable/section/{sectionId}") { call ->
        val section = ownRecord("sections", call, call.param("sectionId"), "Section")
        val periods = (call.body["classPeriod"] as? JsonArray)?.map { it.jsonObject } ?: throw ApiError(400, "classPeriod is required")
        val checked = periods.map { it.str("_id") to periodFields(call, it) }
        checked.forEach { (id, fields) ->
            val existing = table("classPeriods").firstOrNull { it.id == id && it.str("sectionLink") == section.id }
            if (existing != null) update("classPeriods", existing.id, fields)
            else insert("classPeriods", JsonObject(fields + mapOf("sectionLink" to JsonPrimitive(section.id), "instituteLink" to JsonPrimitive(callerInstitute(call)))))
            applyClassTeacher(section, fields)
        }
        JsonObject(emptyMap())
    }

    post("timetable/class-period") { call ->
        val section = ownRecord("sections", call, call.required("secId"), "Section")
        val period = periodOf(call, section)
        val subject = find("subjects", period.str("subjectId")!!)
        val subjectRef = buildJsonObject { put("_id", subject.id); put("name", subject.str("name")) }
        val teacher = teacherItem(find("teachers", period.str("teacherId")!!))
        buildJsonObject {
            put("day", period.str("day"))
            put("startTime", period.str("startTime"))
            put("endTime", period.str("endTime"))
            put("isClassTeacher", period["isClassTeacher"]!!)
            put("subjectId", subjectRef)
            // The teacher with the subject they teach (this period's when their record names none).
            put("teacherId", buildJsonObject {
                put("_id", teacher.id)
                put("fName", teacher.str("fName"))
                put("lName", teacher.str("lName"))
                put("imagePath", teacher.str("imagePath").orEmpty())
                put("subject", teacher["subject"] as? JsonObject ?: subjectRef)
            })
        }
    }

    post("timetable/update") { call ->
        val section = ownRecord("sections", call, call.required("secId"), "Section")
        val period = periodOf(call, section)
        val fields = periodFields(call, call.body["classPeriodData"] as? JsonObject ?: throw ApiError(400, "classPeriodData is required"))
        update("classPeriods", period.id, fields)
        applyClassTeacher(section, fields)
        JsonObject(emptyMap())
    }
}

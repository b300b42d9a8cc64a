// Part of the backend stand-in (see Backend.kt): an institute's classes and their sections, each section's
// class teacher and its students with their roll numbers. Students and teachers are the student and teacher
// routes' records (tables "students" and "teachers"), referred to by id; a student belongs to one section at
// a time (table "sectionStudents": sectionLink, classLink, studentId, rollNumber).
package stub.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.time.LocalDate

/** Records of a table that belong to the caller's institute (records without an institute count as its own). */
fun Backend.instituteRows(table: String, call: Call): List<JsonObject> {
    val institute = callerInstitute(call)
    return table(table).filter { (it.str("instituteLink") ?: institute) == institute }
}

/** A student or teacher record of the caller's institute, or 404. */
fun Backend.person(table: String, call: Call, id: String?, what: String): JsonObject =
    instituteRows(table, call).firstOrNull { it.id == id } ?: throw ApiError(404, "$what not found")

/** The members of a section in roll-number order. */
fun Backend.sectionMembers(sectionId: String): List<JsonObject> =
    table("sectionStudents").filter { it.str("sectionLink") == sectionId }
        .sortedWith(compareBy({ it.str("rollNumber")?.toIntOrNull() ?: Int.MAX_VALUE }, { it.str("rollNumber") }))

/** The section a teacher is class teacher of: sections.classTeacher, which the class, timetable and teacher forms set. */
fun Backend.classTeacherSection(teacherId: String): JsonObject? = table("sections").firstOrNull { it.str("classTeacher") == teacherId }

/** The sections a teacher acts as class teacher of: their own, and those they stand in for today while its class teacher is on leave. */
fun Backend.sectionsInCharge(teacherId: String): List<JsonObject> {
    val today = LocalDate.now().toString()
    val standIn = table("tempClassTeachers").filter {
        it.str("teacherId") == teacherId && it.str("fromDate").orEmpty().take(10) <= today && today <= it.str("toDate").orEmpty().take(10)
    }.mapNotNull { it.str("sectionId") }
    return table("sections").filter { it.str("classTeacher") == teacherId || it.id in standIn }
}

/** A name reference ({_id, name}) that a teacher record holds as an object or as an id into one of these tables. */
private fun Backend.nameRef(value: JsonElement?, table: String): JsonElement = when (value) {
    is JsonObject -> value
    is JsonPrimitive -> if (value is JsonNull) JsonNull else table(table).firstOrNull { it.id == value.content }
        ?.let { buildJsonObject { put("_id", it.id); put("name", it.str("name")) } } ?: JsonNull
    else -> JsonNull
}

/** A teacher as the app's teacher list items read it. */
fun Backend.teacherItem(teacher: JsonObject): JsonObject = buildJsonObject {
    put("_id", teacher.id)
    put("fName", teacher.str("fName").orEmpty())
    put("mName", teacher.str("mName").orEmpty())
    put("lName", teacher.str("lName").orEmpty())
    put("number", teacher.str("number").orEmpty())
    put("createdAt", teacher.str("createdAt").orEmpty())
    put("gender", teacher.str("gender"))
    put("imagePath", teacher.str("imagePath"))
    put("staffType", teacher.str("staffType") ?: "Teaching")
    put("subject", nameRef(teacher["subject"], "subjects"))
    val section = classTeacherSection(teacher.id)
    put("classId", nameRef(section?.get("classLink"), "classes"))
    put("sectionId", nameRef(section?.get("_id"), "sections"))
}

/** Removes sections with their members, periods and attendance. */
private fun Backend.dropSections(sections: List<JsonObject>) {
    val ids = sections.map { it.id }.toSet()
    table("sections").removeAll { it.id in ids }
    table("sectionStudents").removeAll { it.str("sectionLink") in ids }
    table("classPeriods").removeAll { it.str("sectionLink") in ids }
    table("attendance").removeAll { it.str("sectionId") in ids }
}

fun Backend.classRoutes() {
    fun sectionsOf(classId: String) = table("sections").filter { it.str("classLink") == classId }

    fun addSection(classRecord: JsonObject, name: String) = insert("sections", buildJsonObject {
        put("name", name); put("classLink", classRecord.id); put("instituteLink", classRecord.str("instituteLink")); put("classTeacher", JsonNull)
    })

    fun className(call: Call, except: String?): String {
        val name = call.required("name").trim()
        if (instituteRows("classes", call).any { it.id != except && it.str("name").equals(name, ignoreCase = true) }) {
            throw ApiError(400, "Class $name already exists")
        }
        return name
    }

    fun sectionNames(names: List<String>): List<String> {
        val cleaned = names.map { it.trim() }.filter { it.isNotEmpty() }
        if (cleaned.map { it.lowercase() }.toSet().size != cleaned.size) throw ApiError(400, "Section names must differ")
        return cleaned
    }

    get("class") { call ->
        instituteRows("classes", call).map { classRecord ->
            val sections = sectionsOf(classRecord.id)
            buildJsonObject {
                put("_id", classRecord.id)
                put("name", classRecord.str("name"))
                put("totalStudents", sections.sumOf { sectionMembers(it.id).size })
                put("sections", JsonArray(sections.map { buildJsonObject { put("id", it.id); put("name", it.str("name")) } }))
            }
        }.toJson()
    }

    get("class/{id}") { call ->
        val classRecord = ownRecord("classes", call, call.param("id"), "Class")
        buildJsonObject {
            put("_id", classRecord.id)
            put("class", classRecord.str("name"))
            put("section", JsonArray(sectionsOf(classRecord.id).map { section ->
                val teacher = table("teachers").firstOrNull { it.id == section.str("classTeacher") }
                buildJsonObject {
                    put("_id", section.id)
                    put("name", section.str("name"))
                    put("totalStudents", sectionMembers(section.id).size)
                    put("classTeacher", teacher?.let { buildJsonObject { put("id", it.id); put("imagePath", it.str("imagePath")) } } ?: JsonNull)
                }
            }))
        }
    }

    // A new class with its sections by name.
    post("class") { call ->
        val name = className(call, null)
        val sections = sectionNames((call.body["sections"] as? JsonArray)?.map { it.jsonPrimitive.content } ?: emptyList())
        val classRecord = insert("classes", buildJsonObject { put("name", name); put("instituteLink", callerInstitute(call)) })
        sections.forEach { addSection(classRecord, it) }
        buildJsonObject { put("_id", classRecord.id) }
    }

    // Renames the class; sections listed with a known id are renamed, the others are new, and sections left
    // out are removed with their students' places, periods and attendance.
    put("class/{id}") { call ->
        val classRecord = ownRecord("classes", call, call.param("id"), "Class")
        val name = className(call, classRecord.id)
        val wanted = (call.body["sections"] as? JsonArray)?.map { it.jsonObject } ?: emptyList()
        sectionNames(wanted.map { it.str("name").orEmpty() })
        val existing = sectionsOf(classRecord.id)
        val kept = wanted.mapNotNull { it.str("id") }.toSet()
        dropSections(existing.filter { it.id !in kept })
        wanted.filter { it.str("name").orEmpty().isNotBlank() }.forEach { section ->
            val current = existing.firstOrNull { it.id == section.str("id") }
            if (current != null) update("sections", current.id, mapOf("name" to JsonPrimitive(section.str("name")!!.trim())))
            else addSection(classRecord, section.str("name")!!.trim())
        }
        update("classes", classRecord.id, mapOf("name" to JsonPrimitive(name)))
        buildJsonObject { put("_id", classRecord.id) }
    }

    delete("class/{id}") { call ->
        val classRecord = ownRecord("classes", call, call.param("id"), "Class")
        dropSections(sectionsOf(classRecord.id))
        delete("classes", classRecord.id)
        buildJsonObject { put("deleteClass", buildJsonObject { put("_id", classRecord.id) }) }
    }

    get("class/section/details/{sectionId}") { call ->
        val section = ownRecord("sections", call, call.param("sectionId"), "Section")
        val classRecord = find("classes", section.str("classLink")!!)
        buildJsonObject {
            put("section", buildJsonObject {
                put("_id", section.id)
                put("name", section.str("name"))
                put("class", buildJsonObject { put("_id", classRecord.id); put("name", classRecord.str("name")) })
            })
            put("students", JsonArray(sectionMembers(section.id).mapNotNull { member ->
                table("students").firstOrNull { it.id == member.str("studentId") }?.let { student ->
                    buildJsonObject {
                        put("_id", student.id)
                        put("fName", student.str("fName").orEmpty())
                        put("mName", student.str("mName").orEmpty())
                        put("lName", student.str("lName").orEmpty())
                        put("secretId", student.str("secretId").orEmpty())
                        put("imagePath", student.str("imagePath"))
                        put("dateOfAdmission", student.str("dateOfAdmission"))
                        put("rollNumber", member.str("rollNumber"))
                    }
                }
            }))
            put("classPeriod", JsonArray(periodsOf(section.id).map { period ->
                val subject = find("subjects", period.str("subjectId")!!)
                buildJsonObject {
                    put("_id", period.id)
                    put("day", period.str("day"))
                    put("startTime", period.str("startTime"))
                    put("endTime", period.str("endTime"))
                    put("subjectId", buildJsonObject { put("id", subject.id); put("name", subject.str("name")) })
                    put("teacherId", teacherItem(find("teachers", period.str("teacherId")!!)))
                }
            }))
        }
    }

    // The section's students become exactly these: newcomers leave their former section and get the next
    // roll numbers, students left out leave this section.
    post("class/section/{sectionId}") { call ->
        val section = ownRecord("sections", call, call.param("sectionId"), "Section")
        val ids = call.bodyIds("studentIds").distinct()
        ids.forEach { person("students", call, it, "Student") }
        val members = table("sectionStudents")
        members.removeAll { it.str("sectionLink") == section.id && it.str("studentId") !in ids }
        var next = sectionMembers(section.id).maxOfOrNull { it.str("rollNumber")?.toIntOrNull() ?: 0 } ?: 0
        ids.filter { id -> members.none { it.str("sectionLink") == section.id && it.str("studentId") == id } }.forEach { id ->
            members.removeAll { it.str("studentId") == id }
            insert("sectionStudents", buildJsonObject {
                put("sectionLink", section.id); put("classLink", section.str("classLink")); put("studentId", id); put("rollNumber", (++next).toString())
            })
        }
        JsonObject(emptyMap())
    }

    // New roll numbers for the listed students; members left out leave the section.
    post("class/section/update/roll-number") { call ->
        val section = ownRecord("sections", call, call.required("sectionId"), "Section")
        val students = (call.body["students"] as? JsonArray)?.map { it.jsonObject } ?: throw ApiError(400, "students is required")
        val numbers = students.associate { (it.str("studentId") ?: throw ApiError(400, "studentId is required")) to it.str("rollNumber").orEmpty().trim() }
        if (numbers.values.any { it.isEmpty() }) throw ApiError(400, "rollNumber is required")
        if (numbers.values.toSet().size != numbers.size) throw ApiError(400, "Roll numbers must differ")
        val members = sectionMembers(section.id)
        numbers.keys.forEach { id -> if (members.none { it.str("studentId") == id }) throw ApiError(400, "Student $id is not in this section") }
        members.forEach { member ->
            val number = numbers[member.str("studentId")]
            if (number == null) delete("sectionStudents", member.id) else update("sectionStudents", member.id, mapOf("rollNumber" to JsonPrimitive(number)))
        }
        JsonObject(emptyMap())
    }

    post("class/assign-section-teacher") { call ->
        val section = ownRecord("sections", call, call.required("secId"), "Section")
        val teacher = person("teachers", call, call.required("teacherId"), "Teacher")
        update("sections", section.id, mapOf("classTeacher" to JsonPrimitive(teacher.id)))
        JsonObject(emptyMap())
    }
}

/** A section's class periods by weekday and start. */
fun Backend.periodsOf(sectionId: String): List<JsonObject> {
    val days = listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")
    return table("classPeriods").filter { it.str("sectionLink") == sectionId }.sortedWith(compareBy({ days.indexOf(it.str("day")) }, { it.str("startTime") }))
}

// Part of the backend stand-in (see Backend.kt): the teachers and other staff of an institute with their job
// role (staff type, subject, and the section they are class teacher of, kept as that section's classTeacher;
// subject, class and section written out from the subjects, classes and sections tables their routes keep), the
// files sent for them, their attendance (from the attendance records) and CSV imports. The owner, staff without a
// teacher record, opens and edits as one from their user record. Routes from the app's TeacherRepository; the app
// removes a teacher with PATCH teacher/{id}.
package stub.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

private val teacherTypes = mapOf("visionL" to "Double", "visionR" to "Double", "isClassTeacher" to "Boolean", "isViewStudent" to "Boolean")

/** The fields the add-teacher form marks as required. */
private val teacherRequired = listOf("fName", "lName", "gender", "number")

private fun Map<String, JsonElement>.missing(key: String) = (this[key] as? JsonPrimitive)?.content.isNullOrBlank()

private fun Backend.newTeacher(institute: String, changes: Map<String, JsonElement>): JsonObject {
    teacherRequired.firstOrNull { changes.missing(it) }?.let { throw ApiError(400, "$it is required") }
    return insert("teachers", JsonObject(changes + mapOf(
        "instituteLink" to JsonPrimitive(institute), "pdfPath" to (changes["pdfPath"] ?: JsonArray(emptyList())), "__v" to JsonPrimitive(0),
    )))
}

/** The job-role references written out as {_id, name}; the class and section those of the section they are class teacher of. */
private fun Backend.teacherRefs(teacher: JsonObject): Map<String, JsonElement> {
    val section = classTeacherSection(teacher.id)
    return mapOf(
        "subject" to peopleRef("subjects", teacher.str("subject")),
        "isClassTeacher" to JsonPrimitive(section != null),
        "classId" to peopleRef("classes", section?.str("classLink")),
        "sectionId" to peopleRef("sections", section?.id),
    )
}

/** The form's class-teacher fields, kept not on the teacher but as the section's classTeacher, which every reader reads. */
private val classTeacherFields = setOf("isClassTeacher", "classId", "sectionId")

private fun Backend.assignClassTeacher(teacherId: String, changes: Map<String, JsonElement>) {
    if ("isClassTeacher" !in changes) return
    val sectionId = changes["sectionId"]?.takeIf { changes["isClassTeacher"] == JsonPrimitive(true) }?.let { (it as JsonPrimitive).content }
    table("sections").filter { it.str("classTeacher") == teacherId && it.id != sectionId }.forEach { update("sections", it.id, mapOf("classTeacher" to JsonNull)) }
    sectionId?.let { update("sections", it, mapOf("classTeacher" to JsonPrimitive(teacherId))) }
}

/**
 * The staff record the call's id names in the caller's institute, with the table keeping it: a teacher, or a staff
 * user with no teacher record (the owner), whose user record is theirs (the profile answers them with its id).
 */
private fun Backend.staffRecord(call: Call): Pair<String, JsonObject> {
    val institute = peopleInstitute(call)
    table("teachers").firstOrNull { it.id == call.param("id") && it.str("instituteLink") == institute }?.let { return "teachers" to it }
    val slug = table("institutes").first { it.id == institute }.str("slug")
    val user = table("users").firstOrNull { u ->
        u.id == call.param("id") && u.str("slug") == slug && (u["userType"] as? JsonArray)?.any { (it as JsonPrimitive).content == "Staff" } == true
    } ?: throw ApiError(404, "Teacher not found")
    return "users" to JsonObject(user + mapOf("number" to (user["mobile"] ?: JsonNull), "pdfPath" to (user["pdfPath"] ?: JsonArray(emptyList())), "__v" to JsonPrimitive(0)))
}

fun Backend.teacherRoutes() {
    val demo = table("institutes").first { it.str("slug") == "demo" }.id
    listOf(
        listOf("Ravi", "Kumar", "9876543211", "Male", "Teaching", "Mathematics", "Teacher", "ravi.kumar@demo.example.com"),
        listOf("Sunil", "Rao", "9876543213", "Male", "Teaching", "Science", "Teacher", "sunil.rao@demo.example.com"),
        listOf("Priya", "Nair", "9876543214", "Female", "Teaching", "English", "Teacher", "priya.nair@demo.example.com"),
        listOf("Mohan", "Lal", "9876543215", "Male", "Non-Teaching", "", "Hostel Manager", "mohan.lal@demo.example.com"),
    ).forEach { row ->
        val keys = listOf("fName", "lName", "number", "gender", "staffType", "subject", "jobRole", "email")
        newTeacher(demo, keys.zip(row).filter { it.second.isNotEmpty() }.associate { it.first to JsonPrimitive(it.second) } + mapOf(
            "isViewStudent" to JsonPrimitive(row[4] == "Teaching"), "country" to JsonPrimitive("India"),
        ))
    }

    // The list as TeacherListItemDto reads it.
    get("teacher") { call ->
        val institute = peopleInstitute(call)
        table("teachers").filter { it.str("instituteLink") == institute }.map { t ->
            buildJsonObject {
                put("_id", t.id); put("createdAt", t.str("createdAt"))
                listOf("fName", "mName", "lName", "number", "staffType").forEach { put(it, t.str(it).orEmpty()) }
                put("gender", t.str("gender")); put("imagePath", t.str("imagePath"))
                teacherRefs(t).forEach { (key, value) -> put(key, value) }
            }
        }.toJson()
    }

    // The detail as TeacherDetailDto.DataDto reads it; the state written out as {_id, name, ...}, as for students.
    get("teacher/{id}") { call ->
        val (_, teacher) = staffRecord(call)
        val defaults = mapOf("email" to JsonPrimitive(""), "isViewStudent" to JsonPrimitive(false))
        buildJsonObject {
            put("result", JsonObject(defaults + teacher + teacherRefs(teacher) + mapOf("state" to peopleState(teacher))))
            put("attendance", peopleAttendance(teacher.id))
        }
    }

    post("teacher") { call ->
        val changes = peopleChanges(call, teacherTypes)
        assignClassTeacher(newTeacher(peopleInstitute(call), changes - classTeacherFields).id, changes)
        buildJsonObject { }
    }

    // The edit form, or the detail's new cover image (coverImage).
    put("teacher/{id}") { call ->
        val (table, teacher) = staffRecord(call)
        val changes = peopleChanges(call, teacherTypes)
        if (changes.isEmpty()) throw ApiError(400, "Nothing to update")
        teacherRequired.firstOrNull { it in changes && changes.missing(it) }?.let { throw ApiError(400, "$it is required") }
        val kept = changes - classTeacherFields
        update(table, teacher.id, if (table == "users") kept.mapKeys { if (it.key == "number") "mobile" else it.key } else kept)
        assignClassTeacher(teacher.id, changes)
        buildJsonObject { }
    }

    put("teacher/update-profile/{id}") { call ->
        val (table, teacher) = staffRecord(call)
        val image = call.files.lastOrNull { it.name == "image" } ?: throw ApiError(400, "image is required")
        update(table, teacher.id, mapOf("imagePath" to peopleStoreFile(image)["path"]!!))
        buildJsonObject { }
    }

    patch("teacher/{id}") { call ->
        val teacher = peopleRecord("teachers", call, "Teacher")
        delete("teachers", teacher.id)
        buildJsonObject { put("_id", teacher.id) }
    }

    // A CSV file whose header names the teacher fields (fName, lName, number, gender, staffType, ...), one
    // teacher a row; nothing is added when a row is wrong.
    post("teacher/import") { call ->
        val institute = peopleInstitute(call)
        val file = call.files.firstOrNull { it.name == "file" } ?: throw ApiError(400, "file is required")
        val rows = peopleCsv(file.bytes).mapIndexed { index, row ->
            teacherRequired.firstOrNull { row[it].isNullOrBlank() }?.let { throw ApiError(400, "Invalid file: row ${index + 1} has no $it") }
            row.mapValues { (key, value) -> peopleTyped(key, value, teacherTypes) }
        }
        rows.forEach { newTeacher(institute, it) }
        record("imported ${rows.size} teachers from ${file.fileName}")
        buildJsonObject { }
    }
}

// Part of the backend stand-in (see Backend.kt): the students of an institute with the files sent for them
// (profile and cover images, documents), their class and section (read from the sections, sectionStudents and
// classes tables the classes routes keep), their attendance (read from the attendance records) and CSV
// imports. Routes from the app's StudentRepository. The helpers named people* are shared with Teachers.kt.
package stub.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.io.File
import java.nio.file.Files

/** The _id of the caller's institute (users and institutes share a slug). */
fun Backend.peopleInstitute(call: Call): String =
    table("institutes").firstOrNull { it.str("slug") == call.user.str("slug") }?.id ?: throw ApiError(404, "Institute not found")

/** A record of the table that belongs to the caller's institute, or 404 with "<what> not found". */
fun Backend.peopleRecord(table: String, call: Call, what: String): JsonObject {
    val institute = peopleInstitute(call)
    return table(table).firstOrNull { it.id == call.param("id") && it.str("instituteLink") == institute }
        ?: throw ApiError(404, "$what not found")
}

/** Received files live in one temp directory, each in a folder of its own so that its name is kept. */
private val peopleUploads: File by lazy { Files.createTempDirectory("backend-uploads").toFile() }

/** Stores a received file; answers it as the app's documents read it: {name, path, size}, path a file: URI. */
fun Backend.peopleStoreFile(file: UploadedFile): JsonObject {
    val stored = File(File(peopleUploads, newId()).apply { mkdirs() }, File(file.fileName).name.ifBlank { file.name })
    stored.writeBytes(file.bytes)
    record("stored ${file.name} ${stored.name} (${file.bytes.size} bytes)")
    return buildJsonObject { put("name", stored.name); put("path", stored.toURI().toString()); put("size", file.bytes.size) }
}

/**
 * The record changes a multipart create or update carries: its text fields (typed as the app's DTOs read them;
 * a value that isn't of its type is a 400), the image and cover files as imagePath/coverImagePath, and the
 * documents as pdfPath (sent documents replace the kept ones).
 */
fun Backend.peopleChanges(call: Call, typed: Map<String, String>): Map<String, JsonElement> {
    val changes = mutableMapOf<String, JsonElement>()
    call.body.forEach { (key, value) ->
        if (key == "id" || key == "_id") return@forEach
        changes[key] = peopleTyped(key, (value as JsonPrimitive).content, typed)
    }
    call.files.filter { it.name == "image" }.lastOrNull()?.let { changes["imagePath"] = peopleStoreFile(it)["path"]!! }
    call.files.filter { it.name == "coverImage" }.lastOrNull()?.let { changes["coverImagePath"] = peopleStoreFile(it)["path"]!! }
    val documents = call.files.filter { it.name == "pdfPath" }
    if (documents.isNotEmpty()) changes["pdfPath"] = JsonArray(documents.map { peopleStoreFile(it) })
    return changes
}

/** A text value as its key's type: "Boolean", "Double" or "Int" in typed; other keys stay text. */
fun peopleTyped(key: String, value: String, typed: Map<String, String>): JsonPrimitive = when (typed[key]) {
    "Boolean" -> JsonPrimitive(value.toBooleanStrictOrNull() ?: throw ApiError(400, "$key must be true or false"))
    "Double" -> JsonPrimitive(value.toDoubleOrNull() ?: throw ApiError(400, "$key must be a number"))
    "Int" -> JsonPrimitive(value.toIntOrNull() ?: throw ApiError(400, "$key must be a whole number"))
    else -> JsonPrimitive(value)
}

/**
 * Rows of a CSV file with a header line, as maps from column name to value (quoted values may hold commas,
 * quotes written twice). An empty file, one without rows or a row of another length than the header is a 400.
 */
fun peopleCsv(bytes: ByteArray): List<Map<String, String>> {
    val lines = bytes.decodeToString().removePrefix("\uFEFF").lines().filter { it.isNotBlank() }
    if (lines.size < 2) throw ApiError(400, "Invalid file: a header line and at least one row are needed")
    fun cells(line: String): List<String> {
        val cells = mutableListOf<String>()
        val cell = StringBuilder()
        var quoted = false
        var i = 0
        while (i < line.length) {
            val c = line[i]
            when {
                quoted && c == '"' && line.getOrNull(i + 1) == '"' -> { cell.append('"'); i++ }
                c == '"' -> quoted = !quoted
                c == ',' && !quoted -> { cells += cell.toString().trim(); cell.clear() }
                else -> cell.append(c)
            }
            i++
        }
        return cells + cell.toString().trim()
    }
    val header = cells(lines.first())
    return lines.drop(1).mapIndexed { index, line ->
        val row = cells(line)
        if (row.size != header.size) throw ApiError(400, "Invalid file: row ${index + 1} has ${row.size} columns, the header ${header.size}")
        header.zip(row).filter { it.second.isNotEmpty() }.toMap()
    }
}

/** Attendance of a student or teacher from the attendance records: the entries naming them by id. */
fun Backend.peopleAttendance(id: String): JsonObject {
    val days = table("attendance").mapNotNull { record ->
        val entry = (record["entries"] as? JsonArray)?.map { it as JsonObject }?.firstOrNull { it.str("id") == id } ?: return@mapNotNull null
        record.str("date").orEmpty() to (entry.str("isPresent") == "true")
    }.sortedBy { it.first }
    val present = days.count { it.second }
    return buildJsonObject {
        put("leave", 0)
        put("percentage", if (days.isEmpty()) 0f else present * 100f / days.size)
        put("present", present)
        put("total", days.size)
        put("presentList", JsonArray(days.map { (date, isPresent) -> buildJsonObject { put("date", date); put("isPresent", isPresent) } }))
    }
}

/** A reference kept as an id (or, from an import, a name) written out as {_id, name}; null when there is none. */
fun Backend.peopleRef(table: String, value: String?): JsonElement {
    val found = value?.let { v -> table(table).firstOrNull { it.id == v } ?: table(table).firstOrNull { it.str("name") == v } }
    return found?.let { buildJsonObject { put("_id", it.id); put("name", it.str("name")) } } ?: JsonNull
}

/** A person's state (kept as its id or name) written out as the state record, as the detail DTOs read it. */
fun Backend.peopleState(person: JsonObject): JsonElement =
    person.str("state")?.let { v -> table("states").firstOrNull { it.id == v || it.str("name") == v } } ?: JsonNull

/** The ids of the students some section holds (the classes routes' table "sectionStudents"). */
private fun Backend.assignedStudents(): Set<String> = table("sectionStudents").mapNotNull { it.str("studentId") }.toSet()

/** The class and section of a student: the section holding it in "sectionStudents", with that section's class. */
private fun Backend.classDetails(student: JsonObject): List<JsonObject> =
    table("sectionStudents").filter { it.str("studentId") == student.id }.mapNotNull { member ->
        val section = table("sections").firstOrNull { it.id == member.str("sectionLink") } ?: return@mapNotNull null
        buildJsonObject {
            put("classId", section.str("classLink").orEmpty())
            put("className", table("classes").firstOrNull { it.id == section.str("classLink") }?.str("name").orEmpty())
            put("sectionId", section.id)
            put("sectionName", section.str("name").orEmpty())
        }
    }

private val studentTypes = mapOf(
    "visionL" to "Double", "visionR" to "Double", "hostel" to "Boolean", "isLocalGuardian" to "Boolean", "admissionSessionYear" to "Int",
)

/** A new student of the institute with its changes and the next public id (secretId). */
private fun Backend.newStudent(institute: String, changes: Map<String, JsonElement>): JsonObject {
    if ((changes["fName"] as? JsonPrimitive)?.content.isNullOrBlank()) throw ApiError(400, "fName is required")
    val next = (table("students").mapNotNull { it.str("secretId")?.removePrefix("STU")?.toIntOrNull() }.maxOrNull() ?: 1000) + 1
    return insert("students", JsonObject(changes + mapOf(
        "instituteLink" to JsonPrimitive(institute), "secretId" to JsonPrimitive("STU$next"), "pdfPath" to (changes["pdfPath"] ?: JsonArray(emptyList())),
    )))
}

fun Backend.studentRoutes() {
    val demo = table("institutes").first { it.str("slug") == "demo" }.id
    listOf(
        listOf("Aarav", "Kumar", "Sharma", "9811100001", "Male", "B+", "2012-04-14", "2023-04-03"),
        listOf("Diya", "", "Patel", "9811100002", "Female", "O+", "2012-09-02", "2023-04-03"),
        listOf("Kabir", "Singh", "Gill", "9811100003", "Male", "A+", "2011-12-21", "2022-04-05"),
        listOf("Ananya", "", "Iyer", "9811100004", "Female", "AB+", "2013-01-30", "2024-04-01"),
        listOf("Rohan", "", "Das", "9811100005", "Male", "O-", "2011-07-08", "2022-04-05"),
    ).forEach { row ->
        val keys = listOf("fName", "mName", "lName", "number", "gender", "bloodGroup", "DOB", "dateOfAdmission")
        newStudent(demo, keys.zip(row).toMap().mapValues { JsonPrimitive(it.value) } + mapOf(
            "nationality" to JsonPrimitive("Indian"), "country" to JsonPrimitive("India"),
            "admissionSessionYear" to JsonPrimitive(row[7].take(4).toInt()),
        ))
    }
    // Ananya's mother is Meena Iyer, demo's parent user (Auth.kt).
    table("students").first { it.str("fName") == "Ananya" }.let {
        update("students", it.id, mapOf("motherFullName" to JsonPrimitive("Meena Iyer"), "motherNumber" to JsonPrimitive("9876543212")))
    }

    // The list as StudentListItemDto reads it; unassignedOnly=true keeps the students no section holds.
    get("student") { call ->
        val institute = peopleInstitute(call)
        val assigned = assignedStudents()
        table("students").filter { it.str("instituteLink") == institute }
            .filter { call.query["unassignedOnly"] != "true" || it.id !in assigned }
            .map { s ->
                buildJsonObject {
                    put("_id", s.id); put("secretId", s.str("secretId")); put("createdAt", s.str("createdAt"))
                    listOf("fName", "mName", "lName", "number", "gender", "bloodGroup").forEach { put(it, s.str(it).orEmpty()) }
                    put("dateOfAdmission", s.str("dateOfAdmission")); put("imagePath", s.str("imagePath"))
                }
            }.toJson()
    }

    // The detail as StudentDetailResponseDto.DataDto reads it: the record, its class and section, its attendance.
    get("student/{id}") { call ->
        val student = peopleRecord("students", call, "Student")
        buildJsonObject {
            put("result", JsonObject(student + mapOf("state" to peopleState(student))))
            put("classDetails", JsonArray(classDetails(student)))
            put("attendance", peopleAttendance(student.id))
        }
    }

    post("student") { call ->
        newStudent(peopleInstitute(call), peopleChanges(call, studentTypes))
        buildJsonObject { }
    }

    // The edit form, or the detail's new profile (image) or cover (coverImage) image.
    put("student/{id}") { call ->
        val student = peopleRecord("students", call, "Student")
        val changes = peopleChanges(call, studentTypes)
        if (changes.isEmpty()) throw ApiError(400, "Nothing to update")
        if ("fName" in changes && (changes["fName"] as JsonPrimitive).content.isBlank()) throw ApiError(400, "fName is required")
        update("students", student.id, changes)
        buildJsonObject { }
    }

    // Removes the student, and from the section that held it.
    delete("student/{id}") { call ->
        val student = peopleRecord("students", call, "Student")
        delete("students", student.id)
        table("sectionStudents").removeAll { it.str("studentId") == student.id }
        buildJsonObject { put("_id", student.id) }
    }

    // A CSV file whose header names the student fields (fName, lName, number, gender, ...), one student a row;
    // nothing is added when a row is wrong.
    post("student/import") { call ->
        val institute = peopleInstitute(call)
        val file = call.files.firstOrNull { it.name == "file" } ?: throw ApiError(400, "file is required")
        val rows = peopleCsv(file.bytes).mapIndexed { index, row ->
            if (row["fName"].isNullOrBlank()) throw ApiError(400, "Invalid file: row ${index + 1} has no fName")
            row.mapValues { (key, value) -> peopleTyped(key, value, studentTypes) }
        }
        rows.forEach { newStudent(institute, it) }
        record("imported ${rows.size} students from ${file.fileName}")
        buildJsonObject { }
    }
}

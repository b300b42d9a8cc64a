/*
 * Seeds classes, sections and section members into the Backend tables and reads members back,
 * linking rows by their ids. Classes belong to the demo institute, and sections copy their class's
 * institute link. Members point at students the backend already holds, looked up by first name.
 */
package bb.centralclass.edu.classes

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import stub.backend.Backend
import stub.backend.id
import stub.backend.instituteBySlug
import stub.backend.str

/**
 * The !! fails if no institute has the slug demo.
 */
fun Backend.seedClass(name: String): JsonObject =
    insert("classes", buildJsonObject { put("name", name); put("instituteLink", instituteBySlug("demo")!!.id) })

fun Backend.seedSection(schoolClass: JsonObject, name: String): JsonObject = insert("sections", buildJsonObject {
    // classTeacher starts as JSON null, so a new section has no teacher until one is chosen.
    put("name", name); put("classLink", schoolClass.id); put("instituteLink", schoolClass.str("instituteLink")); put("classTeacher", JsonNull)
})

/** Puts the seeded students with these first names into the section, roll numbers 1, 2, ... in this order. */
fun Backend.seedMembers(section: JsonObject, vararg firstNames: String) = firstNames.forEachIndexed { index, name ->
    insert("sectionStudents", buildJsonObject {
        put("sectionLink", section.id); put("classLink", section.str("classLink"))
        // Roll numbers are stored as strings, counting from 1 by argument position: seedMembers(s,
        // "Rohan", "Aarav") gives Rohan "1" and Aarav "2".
        put("studentId", studentNamed(name).id); put("rollNumber", (index + 1).toString())
    })
}

/**
 * first throws when no student has this first name, and with duplicates it returns the earliest
 * row.
 */
fun Backend.studentNamed(firstName: String): JsonObject = table("students").first { it.str("fName") == firstName }

/** The section's members' first names by roll number. */
fun Backend.rollCall(section: JsonObject): Map<String, String?> =
    table("sectionStudents").filter { it.str("sectionLink") == section.id }
        .associate { member -> table("students").first { it.id == member.str("studentId") }.str("fName")!! to member.str("rollNumber") }

package bb.centralclass.edu.attendance

import bb.centralclass.edu.AppTest
import bb.centralclass.edu.destinations.AttendanceListScreenDestination
import bb.centralclass.edu.destinations.MarkAttendanceScreenDestination
import bb.centralclass.edu.navigation.AppNavigator
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowToast
import org.junit.Before
import org.junit.Test
import stub.backend.Backend
import stub.backend.id
import stub.backend.instituteBySlug
import stub.backend.str
import java.time.LocalDate

/** Class 5 with section A (class teacher Ravi Kumar, 9876543211) holding Aarav and Diya; no weekend day, so today takes attendance. */
fun Backend.seedSection(): JsonObject {
    val demo = instituteBySlug("demo")!!.id
    table("weekends").replaceAll { JsonObject(it.mapValues { (k, v) -> if (k == "sunday") JsonPrimitive(false) else v }) }
    val ravi = table("teachers").first { it.str("number") == "9876543211" }
    val classRecord = insert("classes", buildJsonObject { put("name", "5"); put("instituteLink", demo) })
    val section = insert("sections", buildJsonObject {
        put("name", "A"); put("classLink", classRecord.id); put("instituteLink", demo); put("classTeacher", ravi.id)
    })
    listOf("Aarav", "Diya").forEachIndexed { i, name ->
        insert("sectionStudents", buildJsonObject {
            put("sectionLink", section.id); put("classLink", classRecord.id)
            put("studentId", table("students").first { it.str("fName") == name }.id); put("rollNumber", "${i + 1}")
        })
    }
    return section
}

/** Today's marks of a section (or, with null, the staff): name → present. */
fun Backend.marks(sectionId: String?): Map<String, Boolean> {
    val record = table("attendance").single { it.str("date") == LocalDate.now().toString() && it.str("sectionId") == sectionId }
    return (record["entries"] as JsonArray).associate { entry ->
        val id = entry.jsonObject.str("id")
        val person = (table("students") + table("teachers")).first { it.id == id }
        person.str("fName")!! to (entry.jsonObject.str("isPresent") == "true")
    }
}

/** The owner takes today's staff attendance and then looks at it and corrects it. */
class OwnerAttendanceTest : AppTest(mobile = "9876543210") {
    @Before fun seed() { backend.seedSection() }

    private fun openList() {
        openWithProfile(AttendanceListScreenDestination)
        see("Attendance")
    }

    @Test fun takesStaffAttendance() {
        openList()
        tap("Staff Attendance")
        see("Click on staffs who are absent")
        tap("Priya Nair")
        see("Absent")
        tap("Complete Attendance")
        gone("Complete Attendance")
        see("3/4 Present", substring = true)
        assertEquals(mapOf("Ravi" to true, "Sunil" to true, "Priya" to false, "Mohan" to true), backend.marks(null))
        tap("Staff Attendance")
        see("Staff Attendance")
        see("75 %")
        see("Ravi Kumar")
    }

    @Test fun seesASectionsDetailAndEditsIt() {
        openList()
        tap("5 A")
        see("5 A")
        see("Aarav Sharma")
        tap("Edit")
        see("Click on students who are absent")
        tap("Diya Patel")
        tap("Complete Attendance")
        gone("Complete Attendance")
        see("Edit")
        assertEquals(mapOf("Aarav" to true, "Diya" to false), backend.marks(backend.table("sections").single().id))
    }
}

/** A class with several sections asks which one before it opens a section's detail. */
class SectionChoiceTest : AppTest(mobile = "9876543210") {
    @Test fun aClassWithSeveralSectionsAsksWhichOne() {
        val a = backend.seedSection()
        backend.insert("sections", buildJsonObject {
            put("name", "B"); put("classLink", a.str("classLink")); put("instituteLink", a.str("instituteLink"))
        })
        openWithProfile(AttendanceListScreenDestination)
        // Each listed day's class row; tapping one opens the sheet with a row per section (the last "5 B").
        val fiveB = { compose.onAllNodes(hasText("5 B") and hasClickAction()) }
        val days = fiveB().fetchSemanticsNodes().size
        tap("5 B")
        assertEquals(days + 1, fiveB().fetchSemanticsNodes().size)
        fiveB()[days].performClick()
        settle()
        see("attendance", substring = true)
        assertEquals(listOf("POST /attendance/detail-by-id -> 200"), backend.log.filter { "detail-by-id" in it })
    }
}

/** Ravi Kumar (9876543211), class teacher of 5 A, takes today's attendance of his section. */
class TeacherAttendanceTest : AppTest(mobile = "9876543211") {
    // His section is seeded before the app starts: the profile the start loads makes him its class teacher.
    private val section = backend.seedSection()

    @Test fun takesHisSectionsAttendance() {
        openWithProfile(AttendanceListScreenDestination)
        see("5 A")
        tap("--/2 Present")
        see("Click on students who are absent")
        see("2")
        tap("Diya Patel")
        tap("Complete Attendance")
        gone("Complete Attendance")
        see("1/2 Present")
        assertEquals(mapOf("Aarav" to true, "Diya" to false), backend.marks(section.id))
    }
}

/** Ravi Kumar before any section is his: staff who are no class teacher are told the list is not for them. */
class StaffAttendanceTest : AppTest(mobile = "9876543211") {
    @Test fun staffWhoAreNoClassTeacherSeeAnError() {
        openWithProfile(AttendanceListScreenDestination)
        see("Attendance not implemented for Normal")
    }
}

/** Sunil Rao (9876543213), named substitute on approving Ravi's leave, acts as 5 A's class teacher during it. */
class SubstituteAttendanceTest : AppTest(mobile = "9876543213") {
    private val section = backend.seedSection().also { section ->
        val today = LocalDate.now().toString()
        // as approving the leave keeps the substitute (Leave.kt)
        backend.insert("tempClassTeachers", buildJsonObject {
            put("leaveId", backend.newId()); put("sectionId", section.id)
            put("teacherId", backend.table("teachers").first { it.str("number") == "9876543213" }.id); put("fromDate", today); put("toDate", today)
        })
    }

    @Test fun takesTheSectionsAttendanceDuringTheLeave() {
        openWithProfile(AttendanceListScreenDestination)
        see("5 A")
        tap("--/2 Present")
        tap("Diya Patel")
        tap("Complete Attendance")
        see("1/2 Present")
        assertEquals(mapOf("Aarav" to true, "Diya" to false), backend.marks(section.id))
    }
}

/** The rules MarkAttendance rests on. */
class MarkAttendanceRulesTest : AppTest(mobile = "9876543210") {
    private val today = LocalDate.now().toString()

    @Test fun completesOnceAtATime() {
        backend.seedSection()
        openWithProfile(AttendanceListScreenDestination)
        tap("Staff Attendance")
        see("Priya Nair")
        // Two taps before the first submission is back: the second finds it submitting and does nothing.
        val click = compose.onAllNodes(hasText("Complete Attendance") and hasClickAction())[0]
            .fetchSemanticsNode().config[SemanticsActions.OnClick].action!!
        compose.runOnIdle { click(); click() }
        gone("Priya Nair")
        assertEquals(1, backend.table("attendance").size)
        assertEquals("success", ShadowToast.getTextOfLatestToast())
    }

    @Test fun studentModeWithoutASectionShowsItsError() {
        backend.seedSection()
        openWithProfile(MarkAttendanceScreenDestination(today, null, null, false))
        see("Section id cannot be for student selection")
        gone("Complete Attendance")
    }

    @Test fun aRefusedAttendanceStaysWithTheServersMessage() {
        backend.seedSection()
        backend.insert("holidays", buildJsonObject {
            put("name", "Founders Day"); put("date", today); put("instituteLink", backend.instituteBySlug("demo")!!.id)
        })
        openWithProfile(MarkAttendanceScreenDestination(today, null, null, true))
        tap("Complete Attendance")
        pass(1500)
        see("Complete Attendance")
        assertEquals("No attendance on Founders Day", ShadowToast.getTextOfLatestToast())
        assertEquals(0, backend.table("attendance").size)
    }
}

/*
 * Tests the timetable's detail and its add and edit form, plus the rules for submitting a period
 * and the view without edit permission. Seeding helpers build sections, subjects and periods in
 * the backend. storeRoleAsHomeDoes writes the role the screens read their permissions from before
 * a screen opens. chooseSubject and chooseTeacher work the form's "Select" fields, telling them
 * apart by position.
 */
package bb.centralclass.edu.timetable

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import bb.centralclass.edu.AppTest
import bb.centralclass.edu.attendance.openWithProfile
import bb.centralclass.edu.attendance.seedSection
import bb.centralclass.edu.destinations.AddTimetableScreenDestination
import bb.centralclass.edu.destinations.TimetableDetailScreenDestination
import bb.centralclass.edu.shift.pickTime
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import stub.backend.Backend
import stub.backend.id
import stub.backend.str

/**
 * Takes the institute link from the first section, so a section must be seeded first. Otherwise
 * first() throws.
 */
fun Backend.seedSubject(name: String): JsonObject =
    insert("subjects", buildJsonObject { put("name", name); put("description", ""); put("instituteLink", table("sections").first().str("instituteLink")) })

/**
 * Every seeded period runs 09:00 to 10:00 and is not a class teacher period. The teacher is found
 * by phone number, and the period is linked to the section and its institute.
 */
fun Backend.seedPeriod(section: JsonObject, subject: JsonObject, teacherMobile: String, day: String = "Monday"): JsonObject =
    insert("classPeriods", buildJsonObject {
        put("day", day); put("startTime", "09:00"); put("endTime", "10:00"); put("isClassTeacher", false)
        put("subjectId", subject.id); put("teacherId", table("teachers").first { it.str("number") == teacherMobile }.id)
        put("sectionLink", section.id); put("instituteLink", section.str("instituteLink"))
    })

/** Stores the user's role where the app reads its permissions from, as home does once the profile is loaded. */
fun AppTest.storeRoleAsHomeDoes(instituteRole: String, staffRole: String) {
    androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>().getSharedPreferences("user", 0).edit()
        .putString("institute_role", instituteRole).putString("staff_sub_role", staffRole).commit()
}

/** Chooses [item] in the dropdown whose field shows "Select" (the first such field). */
fun AppTest.chooseSubject(item: String) {
    // The subject field comes before the teacher field, so while both read "Select" the first one
    // is the subject.
    compose.onAllNodesWithText("Select")[0].performScrollTo().performClick()
    settle()
    tap(item)
}

/** Opens the teacher sheet (the Teacher field's "Select"), picks [teacher] and closes it with Select Teacher. */
fun AppTest.chooseTeacher(teacher: String, asClassTeacher: Boolean = false) {
    // Takes the last "Select", the teacher field, and scrolls to it first, since it can be below
    // the visible part of the form.
    compose.onAllNodesWithText("Select").let { it[it.fetchSemanticsNodes().size - 1] }.performScrollTo().performClick()
    settle()
    tap(teacher)
    if (asClassTeacher) tap("Assign as Class Teacher Too")
    tap("Select Teacher")
}

/** The owner's timetables: the tab, a period added and one edited. */
class TimetableTest : AppTest(mobile = "9876543210") {
    @Test fun showsASectionsPeriodsAndOpensItsTimetable() {
        // OWNER is the role the screen's permission check reads, which is why Edit is offered here
        // and missing in TimetableWithoutEditTest.
        storeRoleAsHomeDoes("STAFF", "OWNER")
        val section = backend.seedSection()
        // 9876543211 is Ravi Kumar's number, so the period shows him as its teacher.
        backend.seedPeriod(section, backend.seedSubject("Mathematics"), "9876543211")
        openWithProfile(TimetableDetailScreenDestination)
        see("5 A")
        see("Mathematics")
        see("Ravi Kumar", substring = true)
        tap("Edit")
        see("Edit Timetable")
        see("Period 1 - Mathematics")
    }

    @Test fun addsAPeriodWithItsTeacherAsClassTeacher() {
        val section = backend.seedSection()
        backend.seedSubject("Science")
        openWithProfile(AddTimetableScreenDestination(section.id))
        tap("Tuesday")
        tap("Add Class Period")
        // The first pick sets the start (9) and the second the end (10).
        pickTime(9)
        pickTime(10)
        chooseSubject("Science")
        chooseTeacher("Sunil Rao", asClassTeacher = true)
        tap("Add Class Period")
        see("Period 1 - Science")
        val period = backend.table("classPeriods").single()
        assertEquals("Tuesday", period.str("day"))
        val sunil = backend.table("teachers").first { it.str("fName") == "Sunil" }
        assertEquals(sunil.id, period.str("teacherId"))
        // Assigning as class teacher also writes the teacher's id into the section's classTeacher.
        assertEquals(sunil.id, backend.table("sections").single().str("classTeacher"))
    }

    @Test fun editsAPeriod() {
        val section = backend.seedSection()
        backend.seedPeriod(section, backend.seedSubject("Mathematics"), "9876543211")
        backend.seedSubject("English")
        openWithProfile(AddTimetableScreenDestination(section.id))
        tap("Period 1 - Mathematics")
        see("Edit Class Period")
        // The subject field now shows "Mathematics" instead of "Select", so it is found as the
        // first clickable node with that text.
        compose.onAllNodes(hasText("Mathematics") and hasClickAction())[0].performScrollTo().performClick()
        settle()
        tap("English")
        // The period's teacher shows once the teacher list has come (the period may load first).
        if (compose.onAllNodesWithText("Ravi Kumar").fetchSemanticsNodes().isEmpty()) chooseTeacher("Ravi Kumar")
        tap("Update")
        see("Period 1 - English")
        assertEquals(backend.table("subjects").first { it.str("name") == "English" }.id, backend.table("classPeriods").single().str("subjectId"))
    }
}

/** A period is submitted only once start, end, subject and teacher are set; a refused one stays with the message. */
class AddClassPeriodRulesTest : AppTest(mobile = "9876543210") {
    @Test fun submitsOnlyWhenValidAndShowsARefusal() {
        val section = backend.seedSection()
        backend.seedSubject("Science")
        openWithProfile(AddTimetableScreenDestination(section.id))
        tap("Add Class Period")
        // A lambda, so the button is looked up again at each check after the form has recomposed.
        val submit = { compose.onAllNodes(hasText("Add Class Period") and hasClickAction())[0] }
        submit().assertIsNotEnabled()
        // Start 10 and end 9 are reversed. The button still becomes enabled once subject and
        // teacher are set, so the ordering is left to the server, whose refusal is the toast
        // below.
        pickTime(10)
        pickTime(9)
        chooseSubject("Science")
        submit().assertIsNotEnabled()
        chooseTeacher("Sunil Rao")
        submit().assertIsEnabled()
        submit().performClick()
        settle()
        assertEquals("endTime must be after startTime", ShadowToast.getTextOfLatestToast())
        see("Add Class Period")
        // The refused period keeps the form open, and no period is stored.
        assertEquals(0, backend.table("classPeriods").size)
    }
}

/** Without EDIT_TIME_TABLE (a class teacher's role) the timetable shows without its Edit. */
class TimetableWithoutEditTest : AppTest(mobile = "9876543211") {
    @Test fun aClassTeacherSeesTheTimetableButCannotEditIt() {
        // The user is 9876543211, Ravi, with the CLASS_TEACHER role. The timetable still loads,
        // but Edit is not offered.
        storeRoleAsHomeDoes("STAFF", "CLASS_TEACHER")
        val section = backend.seedSection()
        backend.seedPeriod(section, backend.seedSubject("Mathematics"), "9876543211")
        openWithProfile(TimetableDetailScreenDestination)
        see("Mathematics")
        gone("Edit")
    }
}

/*
 * Runs the doubt screens through the UI as the owner and then checks what the test backend stored.
 * The helpers prepare data: `institute` finds the demo institute's id, `row` inserts a named row
 * linked to it, `teacher` looks up a seeded teacher, and `askedDoubt` stores a finished doubt that
 * already has one teacher comment, so the list and detail tests start from existing data. Each
 * test opens the list with openAs, taps and types by visible labels, and then asserts on screen
 * text, the latest toast or the "doubts" table.
 */
package bb.centralclass.edu.doubt

import bb.centralclass.edu.AppTest
import bb.centralclass.edu.complain.openAs
import bb.centralclass.edu.complain.scrollTap
import bb.centralclass.edu.destinations.DoubtListScreenDestination
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stub.backend.str

/**
 * Used both to log in through openAs and to find the asking user in "users" inside askedDoubt, so
 * the seeded doubt belongs to whoever is logged in.
 */
private const val OWNER = "9876543210"

/**
 * Doubts: the list, asking one (class, subject, teacher, settings), its detail and commenting on it. On a phone-sized
 * screen: the ask form does not scroll, and Robolectric's default screen (470dp high) cuts its lower fields off.
 */
@Config(qualifiers = "w411dp-h891dp")
class DoubtTest : AppTest() {
    /**
     * A getter, so the lookup runs again on every use; first throws if no institute has the slug
     * demo.
     */
    private val institute get() = backend.table("institutes").first { it.str("slug") == "demo" }.str("_id")
    /**
     * Inserts and returns the new row. Every call adds a fresh row, even when the name repeats, so
     * each askedDoubt call creates its own class and subject.
     */
    private fun row(table: String, name: String) = backend.insert(table, buildJsonObject { put("name", name); put("instituteLink", institute) })
    /**
     * first throws when no seeded teacher has this first name.
     */
    private fun teacher(fName: String) = backend.table("teachers").first { it.str("fName") == fName }

    /** A doubt the owner asked to Ravi, with one comment of his, as POST doubt and PUT doubt/{id}/comment store them. */
    private fun askedDoubt(question: String): JsonObject {
        val ravi = teacher("Ravi")
        return backend.insert("doubts", buildJsonObject {
            put("question", question); put("explain", "Why is the remainder dropped?")
            put("class", row("classes", "Class 5").str("_id")); put("subject", row("subjects", "Mathematics").str("_id"))
            // askedBy is resolved from the users table by the OWNER mobile, which makes the doubt
            // appear in the logged-in user's list.
            put("teacher", ravi.str("_id")); put("askedBy", backend.table("users").first { it.str("mobile") == OWNER }.str("_id"))
            put("isStayAnonymous", false); put("canViewOtherStudent", false); put("status", "Pending"); put("instituteLink", institute)
            // The comment carries a teacher id and a null student, which makes it a teacher's
            // comment; the detail test expects the teacher's name to show beside it.
            put("comments", JsonArray(listOf(buildJsonObject {
                put("_id", "c1"); put("comment", "Look at page 12"); put("createdAt", "2026-12-01T10:00:00.000Z")
                put("images", JsonArray(emptyList())); put("teacher", ravi.str("_id")); put("student", null as String?)
            })))
        })
    }

    @Test fun asksADoubtAboutASubjectOfAClass() {
        // The ids are kept so they can be compared with the stored doubt after it is submitted.
        val classId = row("classes", "Class 5").str("_id")
        val subjectId = row("subjects", "Mathematics").str("_id")
        openAs(OWNER, DoubtListScreenDestination)
        // Nothing is seeded in "doubts", so the list starts with its empty-state text.
        see("You have not submitted any doubts for your syllabus")
        tap("Ask Doubts")
        type("Enter Question", "How do fractions add?")
        type("Explain your Doubt", "Denominators differ")
        tap("Details")
        // The class is picked before the subject. The teacher picker is then reached by its "All"
        // label.
        scrollTap("Select"); tap("Class 5")
        scrollTap("Select"); tap("Mathematics")
        scrollTap("All"); tap("Priya Nair")
        tap("Settings")
        tap("Stay Anonymous")
        tap("Submit Doubt")
        see("How do fractions add?")
        gone("Submit Doubt")
        // single fails on zero rows and on more than one, so it also proves that exactly one doubt
        // was submitted.
        val doubt = backend.table("doubts").single()
        // Every field is compared as a string, so the anonymous flag reads back as "true".
        assertEquals(listOf("Denominators differ", classId, subjectId, teacher("Priya").str("_id"), "true"),
            listOf("explain", "class", "subject", "teacher", "isStayAnonymous").map { doubt.str(it) })
    }

    /**
     * Only the question is filled in, so the class is missing at submit time.
     */
    @Test fun aDoubtWithoutItsClassIsRefusedAndTheFormStays() {
        openAs(OWNER, DoubtListScreenDestination)
        tap("Ask Doubts")
        type("Enter Question", "What is a prime?")
        tap("Submit Doubt")
        assertEquals("class is required", ShadowToast.getTextOfLatestToast())
        see("Submit Doubt")
        // Besides the toast, nothing reaches the doubts table.
        assertEquals(0, backend.table("doubts").size)
    }

    @Test fun aDoubtOfTheListOpensWithItsComments() {
        // The doubt is seeded before the screen opens, so the list's first load already contains
        // it.
        askedDoubt("Why does 7 / 2 give 3?")
        openAs(OWNER, DoubtListScreenDestination)
        tap("Why does 7 / 2 give 3?")
        see("Why is the remainder dropped?")
        see("Look at page 12")
        see("Ravi", substring = true)
    }

    @Test fun commentsOnADoubt() {
        val doubt = askedDoubt("Why does 7 / 2 give 3?")
        openAs(OWNER, DoubtListScreenDestination)
        tap("Why does 7 / 2 give 3?")
        type("Write a comment", "Thanks, found it")
        tap("Post")
        see("Thanks, found it")
        // The seeded comment makes one, so a count of two shows the new comment was appended and
        // did not replace it.
        assertEquals(2, (backend.table("doubts").first { it.str("_id") == doubt.str("_id") }["comments"] as JsonArray).size)
    }
}

/*
 * Checks the calendar's event list and its add/edit form as the institute owner. Holidays are
 * seeded straight into the stub backend, and screens are opened through AppNavigator once the app
 * has settled. A rule ordered before the others writes the owner role into the "user" preferences,
 * so the screens read an owner without going through Home. The form helpers take the last
 * clickable node that bears a text and fill dropdowns by tapping "Select" and then an option. Each
 * test checks what the screens show and, where something is saved, the stored record.
 */
package bb.centralclass.edu.calendar

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import bb.centralclass.edu.AppTest
import bb.centralclass.edu.destinations.AddHolidayScreenDestination
import bb.centralclass.edu.destinations.HolidayListScreenDestination
import bb.centralclass.edu.navigation.AppNavigator
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.robolectric.annotation.Config
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runners.model.Statement
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import stub.backend.str

/**
 * The institute's calendar, as the owner: screens are opened as the app's navigator opens them, on a phone-sized screen (the form does not scroll).
 */
@Config(qualifiers = "w360dp-h800dp")
class HolidayTest : AppTest(mobile = "9876543210") {
    /** The owner's role, as Home stores it once the profile has loaded. */
    @get:Rule(order = -2) val ownerRole = TestRule { base, _ ->
        object : Statement() {
            // order -2 wraps rules of higher order, so the role is written before they run;
            // commit() writes synchronously before base.evaluate() starts the test.
            override fun evaluate() {
                ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("user", 0).edit()
                    .putString("institute_role", "STAFF").putString("staff_sub_role", "OWNER").commit()
                base.evaluate()
            }
        }
    }

    /**
     * The seeded demo institute's id, which every holiday is linked to.
     */
    private val demo get() = backend.table("institutes").first { it.str("slug") == "demo" }.str("_id")!!

    /**
     * Seeds a full-day, non-working Holiday with the given name and date.
     */
    private fun holiday(name: String, date: String) = backend.insert(
        "holidays",
        JsonObject(mapOf("name" to JsonPrimitive(name), "date" to JsonPrimitive(date), "eventType" to JsonPrimitive("Holiday"),
            "duration" to JsonPrimitive("Full Day"), "isWorkingDay" to JsonPrimitive(false), "instituteLink" to JsonPrimitive(demo))),
    )

    /**
     * The last clickable node with the text is taken as the form's button.
     */
    private fun button(text: String) = compose.onAllNodes(hasText(text) and hasClickAction()).let { it[it.fetchSemanticsNodes().size - 1] }

    private fun openForm(id: String? = null) {
        settle()
        // A null id opens an empty form, and a holiday's id opens it for editing.
        AppNavigator.navigateTo(AddHolidayScreenDestination.buildRoute(id))
        see("Duration")
    }

    /** Opens a dropdown (its button shows "Select" until a value is picked) and picks an option. */
    private fun pick(option: String) {
        // A dropdown that has a value no longer reads "Select", so each call reaches the next
        // unfilled one.
        tap("Select")
        tap(option)
    }

    @Test fun anEmptyCalendarOffersToAddAnEvent() {
        settle()
        AppNavigator.navigateTo(HolidayListScreenDestination)
        see("No Events Found")
        tap("Add Event")
        see("Duration")
    }

    @Test fun listsTheHolidaysOnTheCalendarAndSearchesThem() {
        val today = java.time.LocalDate.now()
        // Days 10 and 20 of the current month, so both dates fall within the same month.
        holiday("Founders Day", today.withDayOfMonth(10).toString())
        holiday("Sports Day", today.withDayOfMonth(20).toString())
        settle()
        AppNavigator.navigateTo(HolidayListScreenDestination)
        see("Founders Day")
        see("Sports Day")
        type("Search", "Sports")
        see("Sports Day")
        // The search keeps only names containing the query.
        gone("Founders Day")
    }

    @Test fun addsAnEventOnAWorkingDay() {
        openForm()
        type("Enter Event Name", "Annual Day")
        // The first "Select" opens the date picker, and "Ok" accepts its preset date.
        tap("Select")
        tap("Ok")
        pick("Event")
        see("Event is working day?")
        // Choosing Event shows the working-day switch, which is toggled on here.
        compose.onNode(isToggleable()).performClick()
        settle()
        pick("Half Day")
        button("Submit").performClick()
        settle()
        gone("Duration")
        val saved = backend.table("holidays").single()
        assertEquals("Annual Day", saved.str("name"))
        assertEquals("Event", saved.str("eventType"))
        assertEquals("Half Day", saved.str("duration"))
        // The switch is stored as isWorkingDay true.
        assertEquals("true", saved.str("isWorkingDay"))
    }

    @Test fun submitsOnlyOnceNameDateTypeAndDurationAreFilled() {
        openForm()
        button("Submit").assertIsNotEnabled()
        type("Enter Event Name", "Diwali")
        button("Submit").assertIsNotEnabled()
        tap("Select")
        tap("Ok")
        button("Submit").assertIsNotEnabled()
        pick("Holiday")
        // A Holiday hides the working-day switch.
        gone("Event is working day?")
        button("Submit").assertIsNotEnabled()
        pick("Full Day")
        button("Submit").assertIsEnabled()
    }

    @Test fun editsAnEvent() {
        // An ISO date with an offset, as a stored holiday carries it.
        val saved = holiday("Republic Day", "2026-01-26T00:00:00.000+05:30")
        openForm(saved.str("_id"))
        see("Edit Event")
        see("Republic Day")
        type("Republic Day", "Republic Day Parade")
        button("Update").performClick()
        settle()
        gone("Edit Event")
        assertEquals("Republic Day Parade", backend.table("holidays").single().str("name"))
        // Editing the name keeps the event type.
        assertEquals("Holiday", backend.table("holidays").single().str("eventType"))
    }
}

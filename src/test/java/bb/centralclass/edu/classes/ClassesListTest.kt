/*
 * Covers the class list, class detail and section detail screens as the owner. Each test seeds
 * data through ClassesTestData and opens a screen by route string through AppNavigator, putting
 * the class's or section's id into the route where one is needed. It then checks what shows or
 * what the backend stored. Long-pressing a class opens its edit and delete actions, and system
 * back through the activity's dispatcher returns to the previous screen.
 */
package bb.centralclass.edu.classes

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import bb.centralclass.edu.AppTest
import bb.centralclass.edu.navigation.AppNavigator
import com.ramcosta.composedestinations.spec.Direction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import stub.backend.id
import stub.backend.str

/**
 * The class list, a class's detail and a section's detail, as the owner on a phone-sized screen.
 */
@Config(qualifiers = "w360dp-h800dp")
class ClassesListTest : AppTest(mobile = "9876543210") {
    /**
     * Both are lazy: reading sectionA seeds the class and the section, while reading class5 alone
     * seeds no section.
     */
    private val class5 by lazy { backend.seedClass("Class 5") }
    private val sectionA by lazy { backend.seedSection(class5, "A") }

    /**
     * Builds a Direction from a raw route string. Waiting for the title makes sure the screen is
     * on top before the test continues.
     */
    private fun open(route: String, title: String) {
        settle()
        compose.runOnIdle { AppNavigator.navigateTo(Direction(route)) }
        see(title)
    }

    /**
     * The confirm dialog's Delete shares its text with the menu item, and taking the last
     * clickable match picks the dialog's button.
     */
    private fun button(text: String) = compose.onAllNodes(hasText(text) and hasClickAction()).let { it[it.fetchSemanticsNodes().size - 1] }

    /**
     * Class 5 has two members in A and none in B, so it reads 2 Students. Class 6 has no sections
     * and reads No Students rather than a zero count.
     */
    @Test fun listsTheClassesWithTheirSectionsAndStudentCounts() {
        backend.seedMembers(sectionA, "Aarav", "Diya")
        backend.seedSection(class5, "B")
        backend.seedClass("Class 6")
        open("classes_list_screen", "Classes")
        see("Class 5")
        see("2 Students")
        see("Class 6")
        see("No Students")
    }

    /**
     * A lower-case part of the name keeps Nursery and hides Class 5.
     */
    @Test fun searchesClassesByName() {
        backend.seedClass("Class 5")
        backend.seedClass("Nursery")
        open("classes_list_screen", "Classes")
        type("Search for classes", "nur")
        see("Nursery")
        gone("Class 5")
    }

    /**
     * Delete is tapped twice: first in the long-press menu, then in the dialog that names the
     * class. Only after the second tap is the class removed, leaving Class 5 alone in the table.
     */
    @Test fun deletesAClassAfterConfirming() {
        backend.seedClass("Class 5")
        backend.seedClass("Nursery")
        open("classes_list_screen", "Classes")
        see("Nursery").performTouchInput { longClick() }
        settle()
        tap("Delete")
        see("Delete \"Nursery\"")
        button("Delete").performClick()
        settle()
        gone("Nursery")
        assertEquals(listOf("Class 5"), backend.table("classes").map { it.str("name") })
    }

    /**
     * The Add Class button opens the empty form, and the long-press Edit Class opens the same form
     * in update mode.
     */
    @Test fun opensTheFormToAddAndToEditAClass() {
        backend.seedClass("Nursery")
        open("classes_list_screen", "Classes")
        tap("Add Class")
        see("Enter Class Name")
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        settle()
        see("Nursery").performTouchInput { longClick() }
        settle()
        tap("Edit Class")
        see("Update Class")
    }

    /**
     * One member reads 1 Student. Tapping section A opens its detail, which lists that member by
     * full name.
     */
    @Test fun aClassOpensItsDetailAndASectionItsStudents() {
        backend.seedMembers(sectionA, "Aarav")
        open("classes_list_screen", "Classes")
        tap("Class 5")
        see("1 Student")
        tap("A")
        see("Class 5 A")
        see("Aarav Sharma")
    }

    @Test fun choosingASectionsTeacherAssignsAndReloads() {
        // Reading it seeds Class 5 with section A and no teacher, so the picture starts empty.
        sectionA
        open("class_detail_screen/${class5.id}", "Class 5")
        // The section's teacher picture (empty until a teacher is chosen) opens the teacher sheet.
        compose.onAllNodes(hasClickAction() and SemanticsMatcher("no text") {
            SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
        })[0].performClick()
        settle()
        see("Select Teacher")
        // Mohan Lal is not offered in the sheet, while Priya Nair is.
        gone("Mohan Lal")
        tap("Priya Nair")
        // Choosing Priya stores her teacher id as the section's classTeacher straight away, with
        // no Save, and single() also checks that only one section exists.
        assertEquals(backend.table("teachers").first { it.str("fName") == "Priya" }.id, backend.table("sections").single().str("classTeacher"))
        gone("Select Teacher")
    }

    @Test fun aSectionOpensItsRollNumbersAndAssigning() {
        backend.seedMembers(sectionA, "Aarav")
        open("section_detail_screen/${sectionA.id}", "Class 5 A")
        tap("Edit Student List & Roll No")
        see("Edit Students & Roll No")
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        settle()
        // The assign control has no text, so it is found by its content description, taking the
        // first match.
        compose.onAllNodes(androidx.compose.ui.test.hasContentDescription("Assign Student"))[0].performClick()
        settle()
        see("Assign Students")
    }

    /**
     * A section with no members says so. The Timetable tab offers to add one, and the Student
     * tab's Assign Students leads to the assign screen, which shows its Unassigned students only
     * toggle.
     */
    @Test fun aSectionWithoutStudentsOrTimetableOffersToAddThem() {
        sectionA
        open("section_detail_screen/${sectionA.id}", "Class 5 A")
        see("Not assigned students")
        tap("Timetable")
        see("Add Timetable")
        tap("Student")
        tap("Assign Students")
        see("Unassigned students only")
    }
}

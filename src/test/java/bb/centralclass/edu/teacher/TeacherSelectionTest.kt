/*
 * Opens the teacher selection screen over the teacher list with some ids already chosen, then
 * toggles teachers on its Teaching and Non-Teaching tabs. returned() reads the result from the
 * savedStateHandle of the entry left on top of the back stack. It looks for the key that starts
 * with the selection destination's class name and ends with "@result". Both Done and back are
 * expected to deliver the current selection.
 */
package bb.centralclass.edu.teacher

import bb.centralclass.edu.AppTest
import bb.centralclass.edu.destinations.TeacherListScreenDestination
import bb.centralclass.edu.destinations.TeacherSelectionScreenDestination
import bb.centralclass.edu.destinations.TeacherSelectionScreenDestinationNavArgs
import bb.centralclass.edu.student.PHONE
import bb.centralclass.edu.student.back
import bb.centralclass.edu.student.backStack
import bb.centralclass.edu.student.navigate
import bb.centralclass.edu.student.openAsOwner
import bb.centralclass.edu.student.teacher
import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionArg
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import stub.backend.id

/**
 * The teacher selection as a screen opens it (AddTimeline does: here the teacher list stands
 * in as the opener) with the ids chosen so far; it returns the chosen ids, comma-joined, to its opener.
 */
@Config(qualifiers = PHONE)
class TeacherSelectionTest : AppTest(mobile = "9876543210") {
    /**
     * Maps first names to the stored teacher ids in the order given.
     */
    private fun ids(vararg names: String) = names.map { backend.teacher(it).id }

    private fun openWith(selected: List<String>) {
        openAsOwner(TeacherListScreenDestination)
        // The preselected ids are passed as the screen's navigation argument.
        navigate(TeacherSelectionScreenDestination(TeacherSelectionScreenDestinationNavArgs(TeacherSelectionArg(selected))))
        see("Assign Teacher/Staffs")
    }

    /** What the opener (the screen now on top) received. */
    private fun returned(): String? = backStack().last().savedStateHandle.keys()
        .firstOrNull { it.startsWith("compose-destinations@" + TeacherSelectionScreenDestination::class.java.name) && it.endsWith("@result") }
        ?.let { backStack().last().savedStateHandle.get<String>(it) }

    /**
     * Starts with Ravi chosen. Mohan is added from the Non-Teaching tab, Sunil is added and Ravi
     * is removed from the Teaching tab. The expected "Mohan,Sunil" follows the order of choosing,
     * not the table's order (Ravi, Sunil, Priya, Mohan).
     */
    @Test fun togglesFromTheGivenIdsAndReturnsTheChosenOnes() {
        openWith(ids("Ravi"))
        see("Priya Nair")
        gone("Mohan Lal")
        tap("Non-Teaching Staff")
        gone("Priya Nair")
        tap("Mohan Lal")
        tap("Teaching Staff")
        tap("Sunil Rao")
        tap("Ravi Kumar")
        tap("Done")
        see("Teachers & Staffs")
        assertEquals(ids("Mohan", "Sunil").joinToString(","), returned())
    }

    /**
     * Starts with Ravi and Priya and removes Priya. Leaving with back instead of Done still
     * returns Ravi's id alone.
     */
    @Test fun backReturnsTheSelectionAsDoneDoes() {
        openWith(ids("Ravi", "Priya"))
        tap("Priya Nair")
        back()
        see("Teachers & Staffs")
        assertEquals(ids("Ravi").joinToString(","), returned())
    }
}

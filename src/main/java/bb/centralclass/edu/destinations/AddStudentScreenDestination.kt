package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import bb.centralclass.edu.student.presentation.addStudent.AddStudentScreen
import d2.L_2
import app.navigation.i_2
import app.navigation.m_2

object AddStudentScreenDestination : f8.a_2(), m_2<AddStudentScreenDestinationNavArgs> {
    val baseRoute = "add_student_screen"

    /**
     * Both arguments are optional, and either one can be left out of a route.
     */
    override val arguments
        get() = listOf(
            navArgument("id") {
                type = a8.a_2.h
                nullable = true
                defaultValue = null
            },
            navArgument("classId") {
                type = a8.a_2.h
                nullable = true
                defaultValue = null
            }
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * Both names must match the navArgument names and the keys read in argsFrom.
     */
    override val route = "$baseRoute?id={id}&classId={classId}"

    override fun argsFrom(bundle: Bundle?): AddStudentScreenDestinationNavArgs {
        return AddStudentScreenDestinationNavArgs(
            id = if (bundle != null) L_2.e.a("id", bundle) as String? else null,
            classId = if (bundle != null) L_2.e.a("classId", bundle) as String? else null
        )
    }

    /**
     * Both parameters default to null, so callers may pass either, both or neither.
     */
    operator fun invoke(
        id: String? = null,
        classId: String? = null
    ): i_2 {
        // Each value is rendered by a8.a_2.g under its own argument name, not by the inline marker
        // branches used by the other destinations.
        return a.a_2.a(
            baseRoute
                    + "?id="
                    + "${
                a8.a_2.g("id", id)
            }&classId=${
                a8.a_2.g("classId", classId)
            }"
        )
    }

    @Composable
    override fun e8.a_2<AddStudentScreenDestinationNavArgs>.a() {
        // This cast holds only while a.value carries this destination's args.
        val args = a.value as AddStudentScreenDestinationNavArgs

        AddStudentScreen(
            args.id,
            args.classId,
            null,
            b(),
        )
    } 
}

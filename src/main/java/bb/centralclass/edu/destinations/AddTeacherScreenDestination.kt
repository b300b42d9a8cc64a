package bb.centralclass.edu.destinations

import C5.u0_2
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import bb.centralclass.edu.teacher.presentation.add.AddTeacherScreen
import d2.L_2
import app.navigation.g_2
import app.navigation.m_2

object AddTeacherScreenDestination : f8.a_2(), m_2<AddTeacherScreenDestinationNavArgs> {
    val baseRoute = "add_teacher_screen"

    override val arguments
        get() = listOf(
            navArgument("id") {
                type = a8.a_2.h
                // The argument is nullable, but unlike the add-student and add-subject ids it
                // declares no default value.
                nullable = true
            }
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * The {id} placeholder must match the argument name and the key read in argsFrom.
     */
    override val route = "$baseRoute?id={id}"

    override fun argsFrom(bundle: Bundle?): AddTeacherScreenDestinationNavArgs {
        return AddTeacherScreenDestinationNavArgs(
            id = if (bundle != null) L_2.e.a("id", bundle) as String? else null
        )
    }

    /**
     * An id equal to the literal placeholder gets the default marker. Any other non-empty id goes
     * through u0_2.y with no marker.
     */
    operator fun invoke(
        id: String?

    ): g_2 {
        // Default, null and empty values are written as %02...%03 markers
        return g_2(
            baseRoute
                    + "?id="
                    + "${
                if (id == "{id}") "%02def%03" + u0_2.y(id!!)
                else if (id == null) "%02null%03"
                else if (id.isEmpty()) "%02%03"
                else u0_2.y(id)
            }"
        )
    }

    @Composable
    override fun e8.a_2<AddTeacherScreenDestinationNavArgs>.a() {
        // This cast holds only while a.value carries this destination's args.
        val args = a.value as AddTeacherScreenDestinationNavArgs

        AddTeacherScreen(
            args.id,
            null,
            b(),
        )
    } 
}

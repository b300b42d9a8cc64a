package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import bb.centralclass.edu.appUpdate.data.RouteBuilder
import unnamed.showAssignStudents

public data object AssignStudentsScreenDestination : f8.a_2(), f8.m_2 {
    private val baseRoute: String
        get() = "assign_students_screen"

    /**
     * The {sectionId} placeholder must keep the same name as the declared navArgument and the key
     * read in argsFrom, or the value is never found.
     */
    override val route: String
        get() = RouteBuilder.build(baseRoute,"/{sectionId}")

    // Screen content shown for this destination
    @Composable
    override fun e8.a_2.a() {
        val args = (a as Lazy<*>).value as AssignStudentsScreenDestinationNavArgs
        showAssignStudents(
            staffNavGraphViewModel = null,
            navigator = b(),
            sectionId = args.sectionId
        )
    }

    override fun argsFrom(bundle: Bundle?): AssignStudentsScreenDestinationNavArgs {
        // A null bundle and a missing sectionId both end in a RuntimeException; the path segment
        // is always required for this route.
        val sectionId = (if (bundle != null) d2.L_2.e.a("sectionId", bundle) else null) as String?
            ?: throw RuntimeException("'sectionId' argument is mandatory, but was not present!")
        return AssignStudentsScreenDestinationNavArgs(sectionId = sectionId)
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("sectionId"){
                type = a8.a_2.h
            }
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()
}

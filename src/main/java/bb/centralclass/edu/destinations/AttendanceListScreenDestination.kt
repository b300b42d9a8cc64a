package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import unnamed.AttendanceListRoute

/**
 * Declares no arguments or deep links, so argsFrom ignores the bundle and returns Unit even when
 * it is null.
 */
public data object AttendanceListScreenDestination : f8.a_2(), f8.h_2 {
    override val route: String
        get() = "attendance_list_screen"

    // Screen content shown for this destination
    @Composable
    override fun e8.a_2.a() {
        AttendanceListRoute(
            navigateToViewAttendance = null,
            navigator = b())
    }

    override fun argsFrom(bundle: Bundle?) = Unit

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()
}

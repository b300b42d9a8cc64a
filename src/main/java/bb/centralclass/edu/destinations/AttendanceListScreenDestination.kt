/*
 * Describes the attendance list navigation target, a fixed route with no arguments whose content
 * renders AttendanceListRoute with the destinations navigator.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import androidx.compose.runtime.currentComposer
import bb.centralclass.edu.attendance.presentation.list.AttendanceListRoute

public data object AttendanceListScreenDestination : DirectionDestinationSpec {
    override val route: String
        get() = "attendance_list_screen"

    override val baseRoute: String get() = route

    // Screen content shown for this destination
    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The first argument is a literal null, so this destination never supplies a value for it;
        // the second lets the screen navigate onward.
        AttendanceListRoute(
            null,
            destinationsNavigator)
    }

    override fun argsFrom(bundle: Bundle?) = Unit

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()
}

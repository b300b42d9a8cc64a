/*
 * Declares an argument-free destination for the holiday list screen. The route equals the route
 * name, and the destination has no arguments or deep links. Content shows the list and gives it
 * the destinations navigator so it can open other screens.
 */
package bb.centralclass.edu.destinations

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import androidx.compose.runtime.currentComposer
import bb.centralclass.edu.calendar.presentation.holidayList.HolidayListScreen

object HolidayListScreenDestination :
		DirectionDestinationSpec {

	private val routeName = "holiday_list_screen"

	override val route: String
		get() = routeName

	override val baseRoute: String
		get() = routeName

	override val arguments
		get() = listOf<NamedNavArgument>(
		)

	override val deepLinks: List<NavDeepLink>
		get() = emptyList()

	@androidx.compose.runtime.Composable
	override fun DestinationScope<Unit>.Content() {
		HolidayListScreen(navigator = destinationsNavigator)
	}

	/**
	 * There is no argument to decode, so any bundle, null included, gives Unit.
	 */
	override fun argsFrom(bundle: android.os.Bundle?): Unit {
		return Unit
	}

	override fun toString(): String = "HolidayListScreenDestination"

}

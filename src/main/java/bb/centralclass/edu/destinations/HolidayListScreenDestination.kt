package bb.centralclass.edu.destinations

import HolidayListScreen
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import navigation.BaseDestination
import app.navigation.NavigableDestination
import scope.ContentParams

/**
 * Argument-free destination whose route equals routeName. argsFrom returns Unit even for a null
 * bundle.
 */
object HolidayListScreenDestination :
		BaseDestination(),
		NavigableDestination {

	private val routeName = "holiday_list_screen"

	override val route: String
		get() = routeName

	override val arguments
		get() = listOf<NamedNavArgument>(
		)

	override val deepLinks: List<NavDeepLink>
		get() = emptyList()

	@androidx.compose.runtime.Composable
	override fun ContentParams.Content() {
		// Only the navigator is passed on.
		HolidayListScreen(
				navigator = navigator(),
		)
	}

	override fun argsFrom(bundle: android.os.Bundle?): Unit {
		return Unit
	}

	override fun toString(): String = "HolidayListScreenDestination"

}

/*
 * Declares an argument-free destination for the front office screen. The route equals the route
 * name, and the destination has no arguments or deep links.
 */
package bb.centralclass.edu.destinations

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object FrontOfficeScreenDestination :
		DirectionDestinationSpec {

	private val routeName = "front_office_screen"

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
		// The screen is called with no parameters, so unlike the fee and holiday destinations it
		// gets no navigator.
		bb.centralclass.edu.home.presentation.frontOffice.FrontOfficeScreen(
		)
	}

	override fun argsFrom(bundle: android.os.Bundle?): Unit {
		return Unit
	}

	override fun toString(): String = "FrontOfficeScreenDestination"

}

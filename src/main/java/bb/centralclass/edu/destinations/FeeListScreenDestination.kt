/*
 * Declares an argument-free destination for the fee list screen. Its route is just the route name,
 * it has no arguments or deep links, and Content shows the list with the destinations navigator.
 */
package bb.centralclass.edu.destinations

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object FeeListScreenDestination :
		DirectionDestinationSpec {

	private val routeName = "fee_list_screen"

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
		bb.centralclass.edu.fee.presentation.feeList.FeeListScreen(
				navigator = destinationsNavigator,
		)
	}

	/**
	 * There is nothing to parse, so every bundle, including null, maps to Unit.
	 */
	override fun argsFrom(bundle: android.os.Bundle?): Unit {
		return Unit
	}

	override fun toString(): String = "FeeListScreenDestination"

}

/*
 * Declares an argument-free destination for the institute-finding screen. Content obtains a
 * Hilt-provided FindInstituteViewModel and passes it to the screen, together with the navigator
 * and a result-back navigator. Through the result-back navigator the screen can send a result to
 * the destination that opened it.
 */
package bb.centralclass.edu.destinations

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.scope.resultBackNavigator

object FindInstituteScreenDestination :
		DirectionDestinationSpec {

	private val routeName = "find_institute_screen"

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
		val navigator = destinationsNavigator
		// hiltViewModel scopes the instance to this back-stack entry, so it survives recomposition
		// and configuration changes.
		val viewModel = hiltViewModel<bb.centralclass.edu.auth.presentation.findInstitute.FindInstituteViewModel>()
		bb.centralclass.edu.auth.presentation.findInstitute.FindInstituteScreen(
				navigator = navigator,
				model = viewModel,
				instituteRouter = resultBackNavigator(),
		)
	}

	override fun argsFrom(bundle: android.os.Bundle?): Unit {
		return Unit
	}

	override fun toString(): String = "FindInstituteScreenDestination"

}

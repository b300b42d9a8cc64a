package bb.centralclass.edu.destinations

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import navigation.BaseDestination
import app.navigation.NavigableDestination
import scope.ContentParams

/**
 * Takes no arguments, so argsFrom returns Unit for any bundle.
 */
object FindInstituteScreenDestination :
		BaseDestination(),
		NavigableDestination {

	private val routeName = "find_institute_screen"

	override val route: String
		get() = routeName

	override val arguments
		get() = listOf<NamedNavArgument>(
		)

	override val deepLinks: List<NavDeepLink>
		get() = emptyList()

	@androidx.compose.runtime.Composable
	override fun ContentParams.Content() {
		val navigator = navigator()
		// Built from the scope's owner, extras and factory, and passed to the screen as viewModel.
		// The navigator read above is the one handed over.
		val viewModel = com.bumptech.glide.c_2.J(
				owner,
				extras,
				factory,
		)
		bb.centralclass.edu.auth.presentation.findInstitute.FindInstituteScreen(
				navigator = navigator,
				viewModel = viewModel,
		)
	}

	override fun argsFrom(bundle: android.os.Bundle?): Unit {
		return Unit
	}

	override fun toString(): String = "FindInstituteScreenDestination"

}

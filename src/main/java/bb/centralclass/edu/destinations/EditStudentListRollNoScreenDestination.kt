package bb.centralclass.edu.destinations

import EditStudentListRollNoScreen
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import navigation.BaseDestination
import app.navigation.ContentDestination
import navtypes.StringArgType
import scope.ContentParams

/**
 * Screen for one section, addressed by a required path segment and no deep links.
 */
object EditStudentListRollNoScreenDestination :
		BaseDestination(
		), ContentDestination {

	private val routeName = "edit_student_list_roll_no_screen"

	/**
	 * sectionId is a path segment, so every route to this screen must supply it.
	 */
	override val route = "$routeName/{sectionId}"

	override val arguments: List<NamedNavArgument>
		get() = listOf(
				navArgument("sectionId") {
					type = StringArgType
				},
		)

	override val deepLinks: List<NavDeepLink>
		get() = emptyList()

	@androidx.compose.runtime.Composable
	override fun ContentParams.Content() {
		val sectionId = (
				allStates.value as bb.centralclass.edu.destinations.EditStudentListRollNoScreenDestinationNavArgs
				).sectionId
		EditStudentListRollNoScreen(
				sectionId = sectionId,
				navigator = navigator(),
		)
	}

	/**
	 * A null bundle or a missing sectionId throws, so this screen cannot open without one.
	 */
	override fun argsFrom(bundle: android.os.Bundle?): bb.centralclass.edu.destinations.EditStudentListRollNoScreenDestinationNavArgs {
		val sectionId = if (bundle != null) NavType.StringType[bundle, "sectionId"] else null
		return bb.centralclass.edu.destinations.EditStudentListRollNoScreenDestinationNavArgs(
				sectionId = sectionId
						?: throw RuntimeException("'sectionId' argument is mandatory, but was not present!"),
		)
	}

	override fun toString(): String = "EditStudentListRollNoScreenDestination"

}

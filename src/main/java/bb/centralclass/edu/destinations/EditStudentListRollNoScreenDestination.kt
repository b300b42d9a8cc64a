/*
 * Registers a navigation destination whose route carries one mandatory string, sectionId, as a
 * path segment, and shows the roll-number editing screen for it. Callers build a Direction with
 * invoke(sectionId), which serializes the value after the route name. The navigation host matches
 * that against route, and argsFrom reads the value back from a Bundle or a SavedStateHandle.
 * Content takes the decoded args and passes sectionId and the destinations navigator to the
 * screen.
 */
package bb.centralclass.edu.destinations

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import androidx.compose.runtime.currentComposer
import bb.centralclass.edu.classes.presentation.editStudentListRollNo.EditStudentListRollNoScreen

object EditStudentListRollNoScreenDestination :
		DestinationSpec<EditStudentListRollNoScreenDestinationNavArgs> {

	private val routeName = "edit_student_list_roll_no_screen"

	/**
	 * A path placeholder rather than a query parameter, so a route without the segment does not
	 * match this destination.
	 */
	override val route = "$routeName/{sectionId}"

	override val baseRoute: String
		get() = routeName

	override val arguments: List<NamedNavArgument>
		get() = listOf(
				navArgument("sectionId") {
					type = DestinationsStringNavType
				},
		)

	override val deepLinks: List<NavDeepLink>
		get() = emptyList()

	@androidx.compose.runtime.Composable
	override fun DestinationScope<EditStudentListRollNoScreenDestinationNavArgs>.Content() {
		// navArgs are the args decoded through argsFrom, so sectionId here is never null.
		val sectionId = (
				navArgs
				).sectionId
		EditStudentListRollNoScreen(sectionId, navigator = destinationsNavigator)
	}

	override fun argsFrom(bundle: android.os.Bundle?): bb.centralclass.edu.destinations.EditStudentListRollNoScreenDestinationNavArgs {
		// A null bundle, or one without the key, gives null here, and the next statement turns
		// that into a RuntimeException.
		val sectionId = if (bundle != null) NavType.StringType[bundle, "sectionId"] else null
		return bb.centralclass.edu.destinations.EditStudentListRollNoScreenDestinationNavArgs(
				sectionId = sectionId
						?: throw RuntimeException("'sectionId' argument is mandatory, but was not present!"),
		)
	}

	/**
	 * The same mandatory rule applies when args are read from saved state: a missing key throws
	 * instead of producing an empty id.
	 */
	override fun argsFrom(savedStateHandle: SavedStateHandle): EditStudentListRollNoScreenDestinationNavArgs = EditStudentListRollNoScreenDestinationNavArgs(
		sectionId = DestinationsStringNavType.get(savedStateHandle, "sectionId") ?: throw RuntimeException("'sectionId' argument is mandatory, but was not present!"),
	)

	override fun invoke(navArgs: EditStudentListRollNoScreenDestinationNavArgs): Direction = invoke(navArgs.sectionId)

	/**
	 * This must stay in step with route: the pattern expects routeName, a slash, then the
	 * serialized value.
	 */
	operator fun invoke(sectionId: String): Direction =
		Direction(routeName + "/" + DestinationsStringNavType.serializeValue("sectionId", sectionId))

	override fun toString(): String = "EditStudentListRollNoScreenDestination"

}

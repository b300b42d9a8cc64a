/*
 * Declares the fee collection destination, whose studentId is an optional query parameter. invoke
 * goes through buildRoute, which gives null, empty, placeholder-equal and ordinary values
 * different encodings so each case survives the trip through the route string. argsFrom reads the
 * value back from a Bundle or a SavedStateHandle and yields null when it is absent. Content passes
 * the possibly null id and the navigator to the screen.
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
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

object FeeCollectionScreenDestination :
		DestinationSpec<FeeCollectionScreenDestinationNavArgs> {

	private val routeName = "fee_collection_screen"

	override val route = "$routeName?studentId={studentId}"

	override val baseRoute: String
		get() = routeName

	override val arguments: List<NamedNavArgument>
		get() = listOf(
				navArgument("studentId") {
					type = DestinationsStringNavType
					// Nullable with a null default, so the route also matches when the query
					// parameter is left out.
					nullable = true
					defaultValue = null
				},
		)

	override val deepLinks: List<NavDeepLink>
		get() = emptyList()

	fun buildRoute(studentId: String?): Direction {
		// Null, empty and placeholder values get marker encodings in the route
		val encodedStudentId = when {
			studentId == null -> "%02null%03"
			// A value equal to the literal placeholder text gets an extra prefix before its
			// encoded form, so it is not confused with an unfilled template.
			studentId == "{studentId}" -> "%02def%03" + encodeForRoute(studentId)
			studentId.isEmpty() -> "%02%03"
			else -> encodeForRoute(studentId)
		}
		// For a null id the result is "fee_collection_screen?studentId=%02null%03"; for an empty
		// one it ends in "studentId=%02%03".
		return Direction(
				"" +
						routeName +
						"?studentId=" +
						encodedStudentId
		)
	}

	@androidx.compose.runtime.Composable
	override fun DestinationScope<FeeCollectionScreenDestinationNavArgs>.Content() {
		val studentId = (
				navArgs
				).studentId
		bb.centralclass.edu.fee.presentation.feeCollection.FeeCollectionScreen(
				studentId = studentId,
				navigator = destinationsNavigator,
		)
	}

	/**
	 * Unlike the sectionId destination, a missing bundle or key gives a null id rather than an
	 * exception.
	 */
	override fun argsFrom(bundle: android.os.Bundle?): bb.centralclass.edu.destinations.FeeCollectionScreenDestinationNavArgs {
		return bb.centralclass.edu.destinations.FeeCollectionScreenDestinationNavArgs(
				studentId = if (bundle != null) NavType.StringType[bundle, "studentId"] else null,
		)
	}

	override fun argsFrom(savedStateHandle: SavedStateHandle): FeeCollectionScreenDestinationNavArgs = FeeCollectionScreenDestinationNavArgs(
		studentId = DestinationsStringNavType.get(savedStateHandle, "studentId"),
	)

	override fun invoke(navArgs: FeeCollectionScreenDestinationNavArgs): Direction = invoke(navArgs.studentId)

	operator fun invoke(studentId: String?): Direction = buildRoute(studentId)

	override fun toString(): String = "FeeCollectionScreenDestination"

}

/*
 * Declares an argument-free destination for the certificate generation screen. The route equals
 * the route name, and the destination has no arguments or deep links.
 */
package bb.centralclass.edu.destinations

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object GenerateCertificateScreenDestination :
		DirectionDestinationSpec {

	private val routeName = "generate_certificate_screen"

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
		// The screen is called with no parameters, so it receives neither args nor the
		// destinations navigator.
		bb.centralclass.edu.certificates.presentation.generate.GenerateCertificateScreen(
		)
	}

	override fun argsFrom(bundle: android.os.Bundle?): Unit {
		return Unit
	}

	override fun toString(): String = "GenerateCertificateScreenDestination"

}

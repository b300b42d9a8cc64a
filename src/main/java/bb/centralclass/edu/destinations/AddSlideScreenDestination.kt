/*
 * Describes the add-slide screen as a navigation destination with one optional query argument,
 * slideId. Callers build a Direction with invoke, which writes slideId into the route string. On
 * arrival, argsFrom reads it back from a Bundle or SavedStateHandle into
 * AddSlideScreenDestinationNavArgs. Content then passes it to AddSlideScreen along with a Hilt
 * view model, a SlideListViewModel from the destination's dependencies, and the navigator.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import bb.centralclass.edu.slider.presentation.addSlider.AddSlideScreen
import bb.centralclass.edu.slider.presentation.sliderList.SlideListViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.navigation.require

object AddSlideScreenDestination : DestinationSpec<AddSlideScreenDestinationNavArgs> {
    override val baseRoute = "add_slide_screen"

    override val arguments
        get() = listOf(
            navArgument("slideId") {
                type = DestinationsStringNavType
                nullable = true
            }
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val route = "$baseRoute?slideId={slideId}"

    override fun argsFrom(bundle: Bundle?): AddSlideScreenDestinationNavArgs {
        return AddSlideScreenDestinationNavArgs(
            slideId = if (bundle != null) NavType.StringType[bundle, "slideId"] as String? else null
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): AddSlideScreenDestinationNavArgs = AddSlideScreenDestinationNavArgs(
        slideId = DestinationsStringNavType.get(savedStateHandle, "slideId"),
    )

    /**
     * Delegates to the operator below, so both entry points build the same route string.
     */
    override fun invoke(navArgs: AddSlideScreenDestinationNavArgs): Direction = invoke(navArgs.slideId)

    /**
     * Example: invoke("s1") gives add_slide_screen?slideId= followed by encodeForRoute("s1"),
     * while invoke(null) and invoke("") get their marker forms instead of an empty value. A
     * slideId equal to the literal {slideId} is prefixed with the def marker before encoding; the
     * !! there cannot throw, because the value has just matched a non-null literal.
     */
    operator fun invoke(
        slideId: String?

    ): Direction {
        // Default, null and empty values are written as %02...%03 markers
        return Direction(
            baseRoute
                    + "?slideId="
                    + "${
                if (slideId == "{slideId}") "%02def%03" + encodeForRoute(slideId!!)
                else if (slideId == null) "%02null%03"
                else if (slideId.isEmpty()) "%02%03"
                else encodeForRoute(slideId)
            }"
        )
    }

    @Composable
    override fun DestinationScope<AddSlideScreenDestinationNavArgs>.Content() {
        // require below takes the SlideListViewModel from these dependencies, so one must have
        // been provided for this destination.
        val dependencies = buildDependencies()
        val args = navArgs

        AddSlideScreen(
            args.slideId,
            hiltViewModel(),
            dependencies.require<SlideListViewModel>(),
            destinationsNavigator,
        )
    }
}

package bb.centralclass.edu.destinations

import C5.u0_2
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import bb.centralclass.edu.slider.presentation.addSlider.AddSlideScreen
import bb.centralclass.edu.slider.presentation.sliderList.SlideListViewModel
import d2.L_2
import app.navigation.g_2
import app.navigation.m_2

/**
 * Destination for the add-slide screen; slideId is its only argument, and it may be absent.
 */
object AddSlideScreenDestination : f8.a_2(), m_2<AddSlideScreenDestinationNavArgs> {
    val baseRoute = "add_slide_screen"

    override val arguments
        get() = listOf(
            navArgument("slideId") {
                type = a8.a_2.h
                nullable = true
            }
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * The placeholder must match the argument name declared above and the key read in argsFrom.
     */
    override val route = "$baseRoute?slideId={slideId}"

    /**
     * A missing bundle yields a null slideId rather than an error.
     */
    override fun argsFrom(bundle: Bundle?): AddSlideScreenDestinationNavArgs {
        return AddSlideScreenDestinationNavArgs(
            slideId = if (bundle != null) L_2.e.a("slideId", bundle) as String? else null
        )
    }

    /**
     * A slideId equal to the literal placeholder gets the default marker, so it is not sent on as
     * a real id.
     */
    operator fun invoke(
        slideId: String?

    ): g_2 {
        // Default, null and empty values are written as %02...%03 markers
        return g_2(
            baseRoute
                    + "?slideId="
                    + "${
                if (slideId == "{slideId}") "%02def%03" + u0_2.y(slideId!!)
                else if (slideId == null) "%02null%03"
                else if (slideId.isEmpty()) "%02%03"
                else u0_2.y(slideId)
            }"
        )
    }

    @Composable
    override fun e8.a_2<AddSlideScreenDestinationNavArgs>.a() {
        val dependencies = a()
        // This cast holds only while a.value carries this destination's args.
        val args = a.value as AddSlideScreenDestinationNavArgs

        AddSlideScreen(
            args.slideId,
            null,
            dependencies.b(SlideListViewModel::class) as SlideListViewModel,
            b(),
        )
    }
}

package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import bb.centralclass.edu.appUpdate.data.RouteBuilder
import bb.centralclass.edu.classes.presentation.section.SectionDetailScreen
import d2.L_2
import app.navigation.a_2
import app.navigation.m_2

object SectionDetailScreenDestination : a_2(), m_2 {
    val baseRoute: String = "section_detail_screen"

    /**
     * The {id} placeholder must use the same name as the declared argument and the key read in
     * argsFrom.
     */
    override val route: String = RouteBuilder.concat("section_detail_screen", "/{id}")

    @Composable
    override fun e8.a_2.a() {
        // This cast throws unless the lazy value holds SectionDetailScreenDestinationNavArgs.
        val navArgs = (this.a as Lazy<*>).value as SectionDetailScreenDestinationNavArgs
        SectionDetailScreen(navArgs.id, this.b(), null)
    }

    // Reads the mandatory "id" argument from the navigation bundle.
    override fun argsFrom(bundle: Bundle?): SectionDetailScreenDestinationNavArgs {
        val id = if (bundle != null) L_2.e.a("id", bundle) as String? else null
        // A null bundle and an absent id both end up here; navigation without an id fails.
        if (id == null) {
            throw RuntimeException("'id' argument is mandatory, but was not present!")
        }
        return SectionDetailScreenDestinationNavArgs(id)
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("id") {
                type = a8.a_2
            },
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override fun toString(): String = "SectionDetailScreenDestination"
}

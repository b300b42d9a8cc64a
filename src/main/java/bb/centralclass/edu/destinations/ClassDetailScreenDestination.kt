package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import bb.centralclass.edu.appUpdate.data.RouteBuilder
import bb.centralclass.edu.classes.presentation.detail.ClassDetailScreen

public data object ClassDetailScreenDestination : f8.a_2(), f8.m_2 {
    private val baseRoute: String
        get() = "class_detail_screen"

    /**
     * The {id} placeholder must keep the same name as the navArgument below and the key read in
     * argsFrom.
     */
    override val route: String
        get() = RouteBuilder.build(baseRoute,"/{id}")

    // Screen content shown for this destination
    @Composable
    override fun e8.a_2.a() {
        val args = (a as Lazy<*>).value as ClassDetailScreenDestinationNavArgs
        ClassDetailScreen(
            classId = args.id,
            navigator = b(),
            navigateToEditClass = null
        )
    }

    override fun argsFrom(bundle: Bundle?): ClassDetailScreenDestinationNavArgs {
        // Read under the key id but passed to the screen as classId; a null bundle or a missing id
        // throws RuntimeException.
        val id = (if (bundle != null) d2.L_2.e.a("id", bundle) else null) as String?
            ?: throw RuntimeException("'id' argument is mandatory, but was not present!")
        return ClassDetailScreenDestinationNavArgs(id)
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("id"){
                type = a8.a_2.h
            }
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()
}

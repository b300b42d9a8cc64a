/*
 * Declares the notice list screen as a navigation destination with no arguments. Its route is the
 * plain route name, and Content shows NoticeListScreen with the destination's navigator so the
 * screen can move on to other destinations.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import bb.centralclass.edu.notice.presentation.components.noticeList.NoticeListScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

public object NoticeListScreenDestination : DirectionDestinationSpec {
    @Suppress("LocalVariableName")
    private val routeName = "notice_list_screen"

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * With no arguments there are no placeholders, so route and baseRoute are the same string.
     */
    override val route: String
        get() = routeName

    override val baseRoute: String
        get() = routeName

    /**
     * The bundle is ignored because the destination has no arguments to rebuild.
     */
    @Suppress("UNUSED_PARAMETER")
    override fun argsFrom(bundle: Bundle?): Unit = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        NoticeListScreen(
            navigator = destinationsNavigator,
        )
    }

    override fun toString() = "NoticeListScreenDestination"
}

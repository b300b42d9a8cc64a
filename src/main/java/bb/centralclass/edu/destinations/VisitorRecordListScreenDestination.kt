/*
 * Registers the visitor record list screen as a navigation destination that takes no arguments.
 * Its route is just the screen name, argsFrom returns Unit, and Content shows
 * VisitorRecordListScreen.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import bb.centralclass.edu.visitorRecord.presentation.listVisitorRecord.VisitorRecordListScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

data object VisitorRecordListScreenDestination :
    DirectionDestinationSpec {

    const val SCREEN_NAME = "visitor_record_list_screen"

    override val route = SCREEN_NAME

    override val baseRoute: String get() = SCREEN_NAME

    override val arguments
        get() = listOf<Nothing>()

    override val deepLinks
        get() = emptyList<Nothing>()

    /**
     * Any bundle, including null, is accepted because there is nothing to read.
     */
    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        VisitorRecordListScreen()
    }
}

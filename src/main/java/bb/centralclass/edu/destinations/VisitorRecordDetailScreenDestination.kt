/*
 * Registers the visitor record detail screen as a navigation destination that carries one
 * mandatory string argument, visitorId. invoke builds a Direction by appending the serialized id
 * to the screen name. The navigation library reads the id back through argsFrom, from either a
 * Bundle or a SavedStateHandle. Content then passes it to VisitorRecordDetailScreen as recordId.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.navArgument
import bb.centralclass.edu.visitorRecord.presentation.visitorRecordDetail.VisitorRecordDetailScreen
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType

data object VisitorRecordDetailScreenDestination :
    DestinationSpec<VisitorRecordDetailScreenDestinationNavArgs> {

    const val SCREEN_NAME = "visitor_record_detail_screen"

    /**
     * The {visitorId} placeholder must use the same name as the navArgument and the keys read in
     * both argsFrom methods, and invoke fills it by appending the serialized id after SCREEN_NAME.
     */
    override val route = "$SCREEN_NAME/{visitorId}"

    override val baseRoute: String get() = SCREEN_NAME

    override val arguments
        get() = listOf(
            navArgument("visitorId") {
                type = DestinationsStringNavType
            }
        )

    override val deepLinks
        get() = emptyList<Nothing>()

    override fun argsFrom(bundle: Bundle?) =
        VisitorRecordDetailScreenDestinationNavArgs(
            bundle?.let { NavType.StringType[it, "visitorId"] as String? } ?: throw RuntimeException(
                "'visitorId' argument is mandatory, but was not present!",
            ),
        )

    override fun argsFrom(savedStateHandle: SavedStateHandle): VisitorRecordDetailScreenDestinationNavArgs = VisitorRecordDetailScreenDestinationNavArgs(
        visitorId = DestinationsStringNavType.get(savedStateHandle, "visitorId") ?: throw RuntimeException("'visitorId' argument is mandatory, but was not present!"),
    )

    override fun invoke(navArgs: VisitorRecordDetailScreenDestinationNavArgs): Direction =
        Direction(SCREEN_NAME + "/" + DestinationsStringNavType.serializeValue("visitorId", navArgs.visitorId))

    @Composable
    override fun DestinationScope<VisitorRecordDetailScreenDestinationNavArgs>.Content() {
        // The scope holds the navigation arguments lazily
        val args = navArgs

        VisitorRecordDetailScreen(
            recordId = args.visitorId,
        )
    }
}

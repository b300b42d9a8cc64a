package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.navArgument
import bb.centralclass.edu.visitorRecord.presentation.visitorRecordDetail.VisitorRecordDetailScreen
import d2.L_2

data object VisitorRecordDetailScreenDestination :
    f8.a_2(),
    f8.m_2 {

    const val SCREEN_NAME = "visitor_record_detail_screen"

    /**
     * The {visitorId} placeholder must match the argument name read in argsFrom, or the lookup
     * finds nothing.
     */
    override val route = "$SCREEN_NAME/{visitorId}"

    override val arguments
        get() = listOf(
            navArgument("visitorId") {
                type = a8.a_2
            }
        )

    override val deepLinks
        get() = emptyList<Nothing>()

    override fun argsFrom(bundle: Bundle?) =
        VisitorRecordDetailScreenDestinationNavArgs(
            bundle?.let { L_2.e.a("visitorId", it) as String? } ?: throw RuntimeException(
                "'visitorId' argument is mandatory, but was not present!",
            ),
        )

    @Composable
    override fun e8.a_2.a() {
        // The scope holds the navigation arguments lazily
        val args = (this.a as Lazy<*>).value as VisitorRecordDetailScreenDestinationNavArgs

        VisitorRecordDetailScreen(
            visitorId = args.visitorId,
            null,
        )
    }
}

package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import bb.centralclass.edu.visitorRecord.presentation.listVisitorRecord.VisitorRecordListScreen

data object VisitorRecordListScreenDestination :
    f8.a_2(),
    f8.h_2 {

    const val SCREEN_NAME = "visitor_record_list_screen"

    override val route = SCREEN_NAME

    override val arguments
        get() = listOf<Nothing>()

    override val deepLinks
        get() = emptyList<Nothing>()

    /**
     * The route has no placeholders, so argsFrom reads nothing from the bundle and returns Unit.
     */
    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun e8.a_2.a() {
        VisitorRecordListScreen(null)
    }
}

/*
 * Provides the pieces of the visitor record list screen as top-level composable lambda values: top
 * bar, add button, empty state and the list. All navigation goes through AppNavigator. The top bar
 * goes back, and both add buttons open the add screen with a null visitorRecordId. Tapping a list
 * row builds the detail route by hand from the destination's baseRoute and an encoded id. The
 * empty state passes emptyStateButtonLambda to ShowEmpty as its content, which is why that lambda
 * has a ColumnScope receiver. The list keeps no state and draws whatever list it is given.
 */
package bb.centralclass.edu.visitorRecord.presentation.listVisitorRecord

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import bb.centralclass.edu.core.presentation.components.misc.ListItemDivider
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.ShowEmpty
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.destinations.AddVisitorRecordScreenDestination
import bb.centralclass.edu.destinations.VisitorRecordDetailScreenDestination
import bb.centralclass.edu.navigation.AppNavigator
import bb.centralclass.edu.visitorRecord.domain.model.VisitorRecordListItem
import bb.centralclass.edu.visitorRecord.presentation.components.VisitorRecordListItemComponent
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.spec.Direction

internal val topBarLambda: @Composable () -> Unit = {
    NavTopBar(
        title = "Visitor Records",
        onNavigate = {
            AppNavigator.navigateUp()
        }
    )
}

/**
 * Same click action and text as emptyStateButtonLambda, but this one takes no ColumnScope
 * receiver.
 */
internal val addButtonLambda: @Composable () -> Unit = {
    ContainedButton(
        modifier = Modifier.padding(16.dp),
        onClick = {
            AppNavigator.navigateTo(
                AddVisitorRecordScreenDestination(
                    visitorRecordId = null
                )
            )
        },
        text = "Add Visitor Records"
    )
}

internal val emptyStateButtonLambda: @Composable ColumnScope.() -> Unit = {
    ContainedButton(
        modifier = Modifier.padding(16.dp),
        onClick = {
            AppNavigator.navigateTo(
                AddVisitorRecordScreenDestination(
                    visitorRecordId = null
                )
            )
        },
        text = "Add Visitor Records"
    )
}

internal val emptyStateLambda: @Composable () -> Unit = {
    ShowEmpty(
        title = "You have not added any Visitor Records",
        description = "Keep track of all visitors by adding their information to the system for a more organized and efficient process.",
        content = emptyStateButtonLambda,
    )
}

internal val listLambda: @Composable (List<VisitorRecordListItem>) -> Unit = { visitorRecordList ->
    LazyColumn {
        itemsIndexed(visitorRecordList) { index, item ->
            VisitorRecordListItemComponent(item = item) {
                val visitorId = item.id
                // An id equal to the route placeholder or an empty id gets marker codes around it
                val encodedVisitorId = when {
                    // For example, an id of {visitorId} becomes %02def%03 followed by its encoded
                    // form, so the route segment never equals the bare placeholder.
                    visitorId == "{visitorId}" -> "%02def%03" + encodeForRoute(visitorId)
                    // An empty id becomes %02%03 instead of an empty segment, which would
                    // otherwise leave the route ending in a slash.
                    visitorId.isEmpty() -> "%02%03"
                    else -> encodeForRoute(visitorId)
                }
                // The route is baseRoute, a slash, then the encoded id, so the id is the only
                // argument added.
                AppNavigator.navigateTo(
                    Direction(VisitorRecordDetailScreenDestination.baseRoute + "/" + encodedVisitorId)
                )
            }
            // Dividers go only between rows: with three items, indices 0 and 1 get one and index 2
            // does not, while a single item gets none.
            if (index < visitorRecordList.lastIndex) {
                ListItemDivider()
            }
        }
    }
}

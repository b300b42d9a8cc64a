package bb.centralclass.edu.visitorRecord.presentation.listVisitorRecord

import B.B_2

import C5.u0_2

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable

import bb.centralclass.edu.core.presentation.components.misc.ListItemDivider
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.ShowEmpty
import bb.centralclass.edu.core.presentation.components.misc.containedButton
import bb.centralclass.edu.destinations.AddVisitorRecordScreenDestination
import bb.centralclass.edu.destinations.VisitorRecordDetailScreenDestination
import bb.centralclass.edu.navigation.AppNavigator
import bb.centralclass.edu.visitorRecord.domain.model.VisitorRecordListItem
import bb.centralclass.edu.visitorRecord.presentation.components.VisitorRecordListItemComponent

internal val topBarLambda: @Composable () -> Unit = {
    NavTopBar(
        title = "Visitor Records",
        onBackClick = {
            AppNavigator.navigateUp()
        }
    )
}

internal val addButtonLambda: @Composable () -> Unit = {
    containedButton(
        modifier = a_2.k(16f, c_2.a),
        click = {
            AppNavigator.navigateTo(
                AddVisitorRecordScreenDestination(
                    visitorRecordId = null
                )
            )
        },
        label = "Add Visitor Records"
    )
}

/**
 * Same button as addButtonLambda, but typed with a B_2 receiver to fit the buttonLambda parameter
 * of ShowEmpty.
 */
internal val emptyStateButtonLambda: @Composable B_2.() -> Unit = {
    containedButton(
        modifier = a_2.k(16f, c_2.a),
        click = {
            AppNavigator.navigateTo(
                AddVisitorRecordScreenDestination(
                    visitorRecordId = null
                )
            )
        },
        label = "Add Visitor Records"
    )
}

internal val emptyStateLambda: @Composable () -> Unit = {
    ShowEmpty(
        message = "You have not added any Visitor Records",
        aimInformation = "Keep track of all visitors by adding their information to the system for a more organized and efficient process.",
        buttonLambda = emptyStateButtonLambda,
    )
}

/**
 * One row per record; an empty list renders no rows and no dividers.
 */
internal val listLambda: @Composable (List<VisitorRecordListItem>) -> Unit = { visitorRecordList ->
    LazyColumn {
        itemsIndexed(visitorRecordList) { index, item ->
            VisitorRecordListItemComponent(visitorRecord = item) {
                val visitorId = item.id
                // An id equal to the route placeholder or an empty id gets marker codes around it
                val encodedVisitorId = when {
                    // The placeholder check runs before the empty check. The empty branch never
                    // calls u0_2.y.
                    visitorId == "{visitorId}" -> "%02def%03" + u0_2.y(visitorId)
                    visitorId.isEmpty() -> "%02%03"
                    else -> u0_2.y(visitorId)
                }
                // The route is the base route, a slash, then the id segment chosen above.
                AppNavigator.navigateTo(
                    a.a_2.a(VisitorRecordDetailScreenDestination.baseRoute + "/" + encodedVisitorId)
                )
            }
            // Dividers go only between rows, so the last row has none. With three items, dividers
            // follow indices 0 and 1.
            if (index < visitorRecordList.lastIndex) {
                ListItemDivider()
            }
        }
    }
}

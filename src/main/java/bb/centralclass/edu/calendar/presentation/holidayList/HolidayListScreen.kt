/*
 * Shows the holiday calendar: a monthly calendar, a search field and the holidays that match the
 * search. Add, edit and delete are offered only with write access. HolidayListScreen collects
 * HolidayListViewModel's uiState and routes both edit and add to the add-holiday destination, with
 * an id to edit and null to add. HolidayListContent filters the list on each recomposition and
 * sends search changes and deletes as HolidayListEvent. The search query is the only filter, and
 * it is set by typing, by tapping a calendar day, and by the reset in the no-result view.
 */
package bb.centralclass.edu.calendar.presentation.holidayList

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.R
import bb.centralclass.edu.calendar.presentation.model.HolidayUIModel
import bb.centralclass.edu.core.presentation.components.MonthlyCalendar
import bb.centralclass.edu.core.presentation.components.atom.ListViewWithOption
import bb.centralclass.edu.core.presentation.components.input.search.OutlinedSearchView
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.core.presentation.components.misc.HorizontalPoints
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.ShowEmpty
import bb.centralclass.edu.core.presentation.components.misc.ShowSearchNoResult
import bb.centralclass.edu.core.utils.formatDate
import bb.centralclass.edu.destinations.AddHolidayScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * The holiday list (calendar), written in Kotlin from the decompiled unnamed/HolidayListRoute and its lambdas
 * (ListScreenContent case 1, HolidayListContentLambda, HolidayItemContentLambda, HolidayListEmptyContent): the
 * monthly calendar, a search by title or date, the events, edit and delete on a long press.
 */
@Composable
fun HolidayListScreen(
    viewModel: HolidayListViewModel = hiltViewModel(),
    navigator: DestinationsNavigator,
) {
    val state by viewModel.uiState.collectAsState()
    // editHoliday builds the add-holiday route with the holiday's id, which makes that screen load
    // it; addHoliday passes null for a new holiday.
    HolidayListContent(
        state = state,
        navigateUp = { navigator.navigateUp() },
        editHoliday = { navigator.navigate(AddHolidayScreenDestination.buildRoute(it)) },
        addHoliday = { navigator.navigate(AddHolidayScreenDestination.buildRoute(null)) },
        onEvent = viewModel::onEvent,
    )
}

@Composable
fun HolidayListContent(
    state: HolidayListState,
    navigateUp: () -> Unit,
    editHoliday: (String) -> Unit,
    addHoliday: () -> Unit,
    onEvent: (HolidayListEvent) -> Unit,
) {
    // Defined once so that the same write-gated button appears both in the bottom bar and inside
    // the empty state; without write access both places stay empty.
    val addButton: @Composable () -> Unit = {
        if (state.hasWriteAccess) {
            ContainedButton(modifier = Modifier.fillMaxWidth().padding(16.dp), onClick = addHoliday, text = "Add Event")
        }
    }
    // showEmpty tests the unfiltered list, so the empty state means there are no holidays at all.
    // A search that matches nothing still goes to the list below.
    ApiScaffold(
        isLoading = state.isLoading,
        showEmpty = state.holidays.isEmpty(),
        message = state.loadingError,
        topBar = { NavTopBar(title = "Calendar", onNavigate = navigateUp) },
        bottom = addButton,
        emptyContent = {
            ShowEmpty(
                title = stringResource(R.string.empty_search_title),
                description = stringResource(R.string.empty_search_description),
                content = { addButton() },
            )
        },
    ) {
        // A holiday matches when its title or its formatted date contains the query.
        val holidays = state.holidays.filter {
            // An empty query matches every holiday, because contains("") is true. Since a calendar
            // tap writes formatDate of the day into the query, that day's holidays match through
            // their formatted date, and ignoreCase makes differently-cased text match alike.
            it.holidayName.contains(state.searchQuery, ignoreCase = true) ||
                formatDate(it.date).contains(state.searchQuery, ignoreCase = true)
        }
        // The list receives only the filtered holidays, while the calendar header is given all of
        // them. The no-result view resets the query to empty, which brings every holiday back, and
        // isSelectable is true only while a query is set.
        ListViewWithOption(
            items = holidays,
            emptyEditableContent = { ShowSearchNoResult { onEvent(HolidayListEvent.UpdateSearchQuery("")) } },
            isSelectable = state.searchQuery.isNotEmpty(),
            headerContent = {
                // Tapping a day that has events searches for its date.
                MonthlyCalendar(holidays = state.holidays, onPress = { date, _ ->
                    onEvent(HolidayListEvent.UpdateSearchQuery(formatDate(date.toString())))
                })
            },
            footerContent = {
                OutlinedSearchView(
                    modifier = Modifier.padding(16.dp).fillMaxWidth(),
                    value = state.searchQuery,
                    onValueChange = { onEvent(HolidayListEvent.UpdateSearchQuery(it)) },
                    placeholder = "Search Event or Date",
                )
            },
            itemLabel = { (it as HolidayUIModel?)?.holidayName.orEmpty() },
            itemName = "Event",
            onEdit = { editHoliday((it as HolidayUIModel).id) },
            onDelete = { onEvent(HolidayListEvent.DeleteItem((it as HolidayUIModel).id)) },
            isEditable = state.hasWriteAccess,
        ) { item ->
            val holiday = item as HolidayUIModel
            // The item arrives untyped and is cast back to HolidayUIModel; the supporting line
            // shows the formatted date, the type and the duration.
            ListItem(
                headlineContent = { Text(text = holiday.holidayName, style = MaterialTheme.typography.titleMedium) },
                supportingContent = { HorizontalPoints(listOf(formatDate(holiday.date), holiday.type, holiday.duration)) },
            )
        }
    }
}

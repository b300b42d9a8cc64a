package bb.centralclass.edu.timetable.presentation.addTimetable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.core.presentation.components.atom.ListView
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.ButtonSize
import bb.centralclass.edu.core.presentation.components.misc.ButtonTheme
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.ShowEmpty
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.destinations.AddClassPeriodScreenDestination
import bb.centralclass.edu.timetable.presentation.components.ClassPeriodListItem
import bb.centralclass.edu.timetable.presentation.model.ClassPeriod
import bb.centralclass.edu.timetable.presentation.model.Days
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/*
 * The add-timetable screen, written in Kotlin from the decompiled unnamed/AddTimetableRoute.java (with
 * LoadDataCoroutine, ComposeBranchLambda case 0, ListScreenContent case 0, EmptyStateLambda 0/1, EmptyStateButtons 0
 * and ListViewItemLambda 0), which stays out of the build. The two lambdas that open AddClassPeriod (AddPeriodLambda,
 * EditPeriodLambda) were missing from the decompiled code: they are written here where the screen calls them.
 */

/** A section's periods, one day at a time; adding or editing a period opens AddClassPeriod. */
@Composable
fun addTimetableRoute(sectionId: String, viewModel: AddTimetableViewModel?, navigator: DestinationsNavigator) {
    // No model given (as the destination calls it): the one for this screen from Hilt.
    val model = viewModel ?: hiltViewModel()
    val state by model.state.collectAsState()
    LaunchedEffect(Unit) { model.onEvent(AddTimetableEvent.LoadData(sectionId)) }
    addTimetableScreen(
        state = state,
        navigateUp = { navigator.navigateUp() },
        // A new period on the day shown.
        addPeriod = { navigator.navigate(AddClassPeriodScreenDestination.createRoute(null, state.selectedDay.dayName, sectionId)) },
        // An existing period, on its own day.
        editPeriod = { period -> navigator.navigate(AddClassPeriodScreenDestination.createRoute(period.id, period.day.dayName, sectionId)) },
        onEvent = model::onEvent,
    )
}

@Composable
fun addTimetableScreen(
    state: AddTimetableState,
    navigateUp: () -> Unit,
    addPeriod: () -> Unit,
    editPeriod: (ClassPeriod) -> Unit,
    onEvent: (AddTimetableEvent) -> Unit,
) {
    ApiScaffold(
        isLoading = state.isLoading,
        message = state.loadingError,
        topBar = {
            Column {
                // The screen has no timetable id of its own: a section without periods is being added.
                NavTopBar(if (state.isLoading) "" else if (state.classPeriods.isEmpty()) "Add Timetable" else "Edit Timetable", onNavigate = navigateUp)
                ScrollableTabRow(
                    selectedTabIndex = state.selectedDay.ordinal,
                    containerColor = CustomTheme.customColors.backgroundColor,
                    edgePadding = 16.dp,
                ) {
                    Days.entries.forEach { day ->
                        Tab(
                            selected = day == state.selectedDay,
                            onClick = { onEvent(AddTimetableEvent.SelectDay(day)) },
                            text = { Text(day.name) },
                        )
                    }
                }
            }
        },
        bottom = {},
    ) {
        ListView(
            items = state.classPeriods.filter { it.day == state.selectedDay },
            showDividers = false,
            header = {
                ShowEmpty(
                    title = "Add your first period for Class",
                    description = "This initial step is vital in setting the tone for the day's learning activities",
                    content = { ContainedButton(onClick = addPeriod, text = "Add Class Period") },
                )
            },
            footer = {
                Row(modifier = Modifier.fillMaxWidth()) {
                    ContainedButton(
                        modifier = Modifier.padding(8.dp),
                        onClick = addPeriod,
                        text = "+Add Period",
                        theme = ButtonTheme.Surface,
                        size = ButtonSize.Small,
                    )
                }
            },
        ) { index, period ->
            ClassPeriodListItem(period, index + 1, onPress = { editPeriod(period) }, onEdit = { editPeriod(period) })
        }
    }
}

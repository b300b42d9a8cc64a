/*
 * Lists attendance for the signed-in staff type and routes each action to the detail or
 * mark-attendance screen. AttendanceListRoute loads data once and owns all navigation. It also
 * hosts a bottom sheet that opens only while state holds both a section list and a date.
 * AttendanceListContent picks what to render from attendanceStaffType: class teachers get one tab
 * per class and that class's days, admins get a per-date group list. A class entry with several
 * sections writes them into state through SetShowSectionsSelection, which opens the sheet; picking
 * a section or dismissing the sheet sends the same event with nulls to close it.
 */
package bb.centralclass.edu.attendance.presentation.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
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
import bb.centralclass.edu.attendance.domain.AttendanceClassListItem
import bb.centralclass.edu.attendance.presentation.components.ClassAttendanceItem
import bb.centralclass.edu.attendance.presentation.components.GroupAttendanceItem
import bb.centralclass.edu.core.presentation.components.atom.ListView
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.sheets.layout.BaseModalSheet
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.destinations.AttendanceDetailScreenDestination
import bb.centralclass.edu.destinations.MarkAttendanceScreenDestination
import bb.centralclass.edu.home.domain.AttendanceStaffType
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/*
 * The attendance list screen, written in Kotlin from the decompiled unnamed/AttendanceListScreenKt.java (with
 * AttendanceContentLambda, GroupAttendanceListContent, AttendanceItemComposable, AttendanceActionHandler,
 * SectionsSelectionHandler, ComposeBranchLambda cases 1 and 2, AttendanceListItemContent, AttendanceDetailNavigation,
 * NavigationLambda cases 0-3 and DestinationNavigator cases 0-1), which stays out of the build.
 */

/** Loads the list once, shows the section chooser sheet when a day's class has several sections. */
@Composable
fun AttendanceListRoute(viewModel: AttendanceListScreenViewModel?, navigator: DestinationsNavigator) {
    // No model given (as the destination calls it): the one for this screen from Hilt.
    val model = viewModel ?: hiltViewModel()
    // The sheet and the list both read this one state value, so they always agree on the current
    // selection.
    val state by model.state.collectAsState()
    // Sent once on entering composition, since the Unit key never changes.
    LaunchedEffect(Unit) { model.onEvent(AttendanceListScreenEvent.LoadData) }

    // The sheet is driven purely by state: any visibility change reported by the sheet clears
    // sections and date rather than flipping a local flag.
    BaseModalSheet(
        isVisible = state.sections != null && state.selectedDate != null,
        onVisibleChange = { model.onEvent(AttendanceListScreenEvent.SetShowSectionsSelection(null, null)) },
    ) {
        val sections = state.sections
        val date = state.selectedDate
        if (sections != null && date != null) {
            // Only the Pair entries of sections are listed; first is the label shown and second is
            // the section id passed to the detail route.
            ListView(items = sections.filterIsInstance<Pair<String, String>>()) { _, section ->
                ListItem(
                    headlineContent = { Text(section.first) },
                    modifier = Modifier.fillMaxWidth().clickable {
                        // The route is built from the locally captured date and section, so
                        // clearing the selection on the next line cannot change where it goes.
                        navigator.navigate(AttendanceDetailScreenDestination.createRoute(date, section.second, null, false))
                        model.onEvent(AttendanceListScreenEvent.SetShowSectionsSelection(null, null))
                    },
                )
            }
        }
    }

    AttendanceListContent(
        state = state,
        navigateUp = { navigator.navigateUp() },
        onClickClassAttendance = { date, classId ->
            navigator.navigate(AttendanceDetailScreenDestination.createRoute(date, null, classId, false))
        },
        addSectionAttendance = { sectionId, date -> navigator.navigate(MarkAttendanceScreenDestination(date, sectionId, null, false)) },
        onClickStaffDetailAttendance = { navigator.navigate(AttendanceDetailScreenDestination.createRoute(it, null, null, true)) },
        onClickStaffCreateAttendance = { navigator.navigate(MarkAttendanceScreenDestination(it, null, null, true)) },
        detailSectionAttendance = { date, sectionId ->
            navigator.navigate(AttendanceDetailScreenDestination.createRoute(date, sectionId, null, false))
        },
        editSectionAttendance = { date, sectionId -> navigator.navigate(MarkAttendanceScreenDestination(date, sectionId, null, false)) },
        onEvent = model::onEvent,
    )
}

/**
 * Callback argument order differs: addSectionAttendance takes section id then date, while
 * detailSectionAttendance and editSectionAttendance take date then section id. Each call site
 * below must match its callback.
 */
@Composable
fun AttendanceListContent(
    state: AttendanceListScreenState,
    navigateUp: () -> Unit,
    onClickClassAttendance: (String, String) -> Unit,
    addSectionAttendance: (String, String) -> Unit,
    onClickStaffDetailAttendance: (String) -> Unit,
    onClickStaffCreateAttendance: (String) -> Unit,
    detailSectionAttendance: (String, String) -> Unit,
    editSectionAttendance: (String, String) -> Unit,
    onEvent: (AttendanceListScreenEvent) -> Unit,
) {
    ApiScaffold(
        isLoading = state.isLoading,
        message = state.loadingError,
        topBar = { AttendanceListTopBar(state, navigateUp, onEvent) },
        bottom = {},
    ) {
        Box {
            // Class teachers and admins each get their own list; any other staff type leaves the
            // body empty.
            when (state.attendanceStaffType) {
                // Nothing is listed until a class is selected; every day row's action is routed
                // with that selected class's sectionId and the row's own date.
                AttendanceStaffType.ClassTeacher -> state.selectedAttendanceClass?.let { selected ->
                    ListView(items = selected.attendance) { _, item ->
                        ClassAttendanceItem(item) { action ->
                            when (action) {
                                AttendanceClassListItem.Action.Add -> addSectionAttendance(selected.sectionId, item.date)
                                AttendanceClassListItem.Action.Edit -> editSectionAttendance(item.date, selected.sectionId)
                                AttendanceClassListItem.Action.Detail -> detailSectionAttendance(item.date, selected.sectionId)
                                AttendanceClassListItem.Action.None -> TODO()
                            }
                        }
                    }
                }

                // Each admin row is one date: the staff add and detail actions open the staff
                // routes for that date, and the class action handles the sections the row passes
                // back.
                AttendanceStaffType.Admin -> ListView(
                    modifier = Modifier.padding(vertical = 8.dp),
                    items = state.groupAttendances,
                    itemContentFn = { _, item -> item.date },
                    showDividers = false,
                ) { _, item ->
                    GroupAttendanceItem(
                        item,
                        addStaffAttendanceClick = { onClickStaffCreateAttendance(item.date) },
                        detailStaffAttendanceClick = { onClickStaffDetailAttendance(item.date) },
                        classAttendanceDetailClick = { _, sections ->
                            // Several sections: the chooser sheet; exactly one: straight to its detail.
                            if (sections.size > 1) {
                                // With, say, three sections, the list and the date go into state,
                                // which makes the sheet in AttendanceListRoute visible.
                                onEvent(AttendanceListScreenEvent.SetShowSectionsSelection(sections.toList(), item.date))
                            } else if (sections.isNotEmpty()) {
                                // An empty sections list falls through both branches and does
                                // nothing. With one section, its second value is the section id
                                // used for the route.
                                detailSectionAttendance(item.date, sections.first().second)
                            }
                        },
                    )
                }

                else -> Unit
            }
        }
    }
}

/**
 * The title bar, plus one tab per class for class teachers.
 */
@Composable
private fun AttendanceListTopBar(
    state: AttendanceListScreenState,
    navigateUp: () -> Unit,
    onEvent: (AttendanceListScreenEvent) -> Unit,
) {
    Column {
        NavTopBar("Attendance", onNavigate = navigateUp)
        val selected = state.selectedAttendanceClass
        // Tabs need a class-teacher user, at least one class and a current selection; otherwise
        // only the title bar shows.
        if (state.attendanceStaffType == AttendanceStaffType.ClassTeacher && state.classAttendanceList.isNotEmpty() && selected != null) {
            // indexOf returns -1 when the selected item is not in the list, and coerceAtLeast(0)
            // turns that into the first tab instead of an invalid index.
            ScrollableTabRow(
                selectedTabIndex = state.classAttendanceList.indexOf(selected).coerceAtLeast(0),
                modifier = Modifier.padding(bottom = 8.dp),
                containerColor = CustomTheme.customColors.backgroundColor,
                edgePadding = 0.dp,
            ) {
                // A tab counts as selected by equality with the current selection; clicking it
                // asks the view model to make that item the selection.
                state.classAttendanceList.forEach { item ->
                    Tab(
                        selected = item == selected,
                        onClick = { onEvent(AttendanceListScreenEvent.SelectAttendanceClassListItem(item)) },
                        text = { Text(item.name) },
                    )
                }
            }
        }
    }
}

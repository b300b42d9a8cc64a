/*
 * Shows the form for adding or editing a student. AddStudentScreen takes its state from a Hilt
 * view model and sends it the starting events. It then hands a stateless AddStudentScreenContent
 * that state and an onEvent callback. That callback routes each tab click and submit back into
 * viewModel.onEvent, and the new state flows back through the collected StateFlow.
 */
package bb.centralclass.edu.student.presentation.addStudent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.core.presentation.components.misc.Loadable
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.FilledButton
import bb.centralclass.edu.core.presentation.components.tab.PealTab
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow

@Composable
fun AddStudentScreen(
    studentId: String?,
    classId: String?,
    viewModel: AddStudentViewModel = hiltViewModel(),
    navigator: DestinationsNavigator
) {

    // Each new state emitted by the view model recomposes everything below, so the content itself
    // stays stateless.
    val state by viewModel.state.collectAsState()

    // With a Unit key this runs once when the screen enters composition, not on recomposition, so
    // the load and class events are not resent.
    LaunchedEffect(Unit) {
        // LoadData is sent before OnClassChanged, and either is skipped when its argument is null.
        studentId?.let { viewModel.onEvent(AddStudentEvent.LoadData(it)) }
        classId?.let { viewModel.onEvent(AddStudentEvent.OnClassChanged(it)) }
    }

    // The navigator stays here, so the content can be previewed or tested with plain lambdas.
    AddStudentScreenContent(
        state = state,
        navigateUp = { navigator.navigateUp() },
        onEvent = { viewModel.onEvent(it) }
    )
}

@Composable
fun AddStudentScreenContent(
    state: AddStudentState,
    navigateUp: () -> Unit,
    onEvent: (AddStudentEvent) -> Unit
) {
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    val context = LocalContext.current

    // Gets null for retry, so a load error only offers navigateUp as its action.
    Loadable(
        isLoading = state.isLoading,
        errorMessage = state.loadingError,
        onRetry = null,
        onErrorAction = navigateUp
    ) {
        Scaffold(
            topBar = {
                Column {
                    // A null state.studentId means add mode ("Add Student", "Submit"); any id
                    // switches both texts to edit mode.
                    NavTopBar(
                        title = if (state.studentId == null) "Add Student" else "Edit Student",
                        onNavigate = navigateUp
                    )

                    // The selected index is the enum ordinal, so allTabs must list tabs in ordinal
                    // order. With the indicator left empty, only PealTab's isSelected marks the
                    // choice.
                    ScrollableTabRow(
                        selectedTabIndex = state.selectedTab.ordinal,
                        edgePadding = 16.dp,
                        indicator = {}
                    ) {
                        state.allTabs.forEach { tab ->
                            PealTab(
                                title = tab.title,
                                isSelected = state.selectedTab == tab,
                                onClick = { onEvent(AddStudentEvent.UpdateSelectedTab(tab)) }
                            )
                        }
                    }
                }
            },
            bottomBar = {
                Box(
                    modifier = Modifier
                        .background(CustomTheme.customColors.surfaceColor)
                        .padding(16.dp)
                ) {
                    // Disabled while state.isSubmitting is true, so a second OnSubmit can't be
                    // sent during a submit.
                    FilledButton(
                        modifier = Modifier,
                        onClick = { onEvent(AddStudentEvent.OnSubmit) },
                        text = if (state.studentId == null) "Submit" else "Update",
                        enabled = !state.isSubmitting
                    )
                }
            }
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .verticalScroll(scrollState)
            ) {
                @OptIn(ExperimentalLayoutApi::class)
                FlowRow(
                    modifier = Modifier.padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    maxItemsInEachRow = 2,
                ) {
                    AddStudentTabContent(navigateUp, onEvent, state)
                }
            }
        }
    }
}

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
import bb.centralclass.edu.core.presentation.components.misc.Lodable
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.filledButton
import bb.centralclass.edu.core.presentation.components.tab.PealTab
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@Composable
fun AddStudentScreen(
    studentId: String?,
    classId: String?,
    viewModel: AddStudentViewModel = hiltViewModel(),
    navigator: AddShiftNavigator
) {

    val state by viewModel.state.collectAsState()

    // Keyed on Unit, so these events are sent only when the screen first enters composition. A
    // later change to studentId or classId sends nothing new. A null id sends no event.
    LaunchedEffect(Unit) {
        studentId?.let { viewModel.onEvent(AddStudentEvent.LoadData(it)) }
        classId?.let { viewModel.onEvent(AddStudentEvent.OnClassChanged(it)) }
    }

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

    // With onRetry null, a load error leaves only the back action.
    Lodable(
        loading = state.isLoading,
        error = state.loadingError,
        onRetry = null,
        onBackClick = navigateUp
    ) {
        Scaffold(
            topBar = {
                Column {
                    // The add or edit title follows state.studentId, not the studentId parameter.
                    NavTopBar(
                        title = if (state.studentId == null) "Add Student" else "Edit Student",
                        onBack = navigateUp,
                        showBackButton = true
                    )

                    // The selected index comes from the enum ordinal, so state.tabs must list the
                    // entries in ordinal order with none missing, or the highlight lands on the
                    // wrong tab.
                    ScrollableTabRow(
                        selectedTabIndex = state.selectedTab.ordinal,
                        edgePadding = 16.dp,
                        indicator = {}
                    ) {
                        state.tabs.forEach { tab ->
                            PealTab(
                                title = tab.title,
                                selected = state.selectedTab == tab,
                                onClick = { onEvent(AddStudentEvent.UpdateSelectedTab(tab)) }
                            )
                        }
                    }
                }
            },
            bottomBar = {
                Box(
                    modifier = Modifier
                        .background(CustomTheme.getCustomColors().surface)
                        .padding(16.dp)
                ) {
                    // The button is disabled while a submit is in flight, which stops repeated
                    // taps from sending duplicate submits.
                    filledButton(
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
            }
        }
    }
}

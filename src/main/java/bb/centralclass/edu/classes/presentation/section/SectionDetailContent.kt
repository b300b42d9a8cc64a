/*
 * Renders the section detail screen. A scaffold shows loading and error from SectionDetailState.
 * The top bar holds the section name, an optional assign action and two tabs that switch between
 * students and timetable. The chosen tab lives only in local composable state, so the state holder
 * never learns which tab is open. Every user action is passed straight up through the lambda
 * parameters, and the composable changes no screen state itself.
 */
package bb.centralclass.edu.classes.presentation.section

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.tab.UnderlineTab
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PersonAdd

@Composable
internal fun SectionDetailContent(
    state: SectionDetailState,
    navigateUp: () -> Unit,
    onClickEditStudentAndRollNumber: () -> Unit,
    onClickStudent: (String) -> Unit,
    onClickAddTimeTable: () -> Unit,
    onClickAssignStudents: () -> Unit,
) {
    // Plain remember keeps the tab across recompositions only. It falls back to Students when this
    // composable leaves composition and is not kept across activity recreation.
    var selectedTab by remember { mutableStateOf(SectionDetailTabs.Students) }

    ApiScaffold(
        isLoading = state.isLoading,
        false,
        message = state.loadingError,
        topBar = {
            Column {
                NavTopBar(
                    title = state.name,
                    onNavigate = navigateUp,
                    actions = {
                        // Assigning is only offered once the section has loaded with students
                        when {
                            !state.isLoading && state.loadingError == null && state.studentState.students.isNotEmpty() -> IconButton(onClick = onClickAssignStudents) {
                                Icon(Icons.Default.PersonAdd, contentDescription = "Assign Student")
                            }
                        }
                    }
                )

                // The empty indicator leaves selection drawing to UnderlineTab. selectedTabIndex
                // takes the enum ordinal, which matches the list order below only if the enum
                // declares Students and Timetable first, in that order.
                TabRow(
                    indicator = { },
                    selectedTabIndex = selectedTab.ordinal
                ) {
                    listOf(SectionDetailTabs.Students, SectionDetailTabs.Timetable).forEach { tab ->
                        UnderlineTab(
                            label = tab.label,
                            selected = selectedTab == tab,
                            onClick = { selectedTab = tab },
                        )
                    }
                }
            }
        },
        bottom = { },
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // AnimatedContent animates each time selectedTab changes. Any tab value other than the
            // two handled below renders nothing.
            AnimatedContent(
                targetState = selectedTab,
                label = "tab selected"
            ) { selected ->
                when (selected) {
                    SectionDetailTabs.Students -> {
                        // Student clicks are reduced to the student's id before they reach
                        // onClickStudent.
                        SectionStudentsTabContent(
                            className = state.name,
                            state = state.studentState,
                            onItemClick = { student -> onClickStudent(student.id) },
                            onClickEditStudentAndRollNumber = onClickEditStudentAndRollNumber,
                            onClickAssignStudents = onClickAssignStudents,
                        )
                    }

                    SectionDetailTabs.Timetable -> {
                        // Receives the whole screen state rather than a sub-state. Item clicks do
                        // nothing, and both the add and edit actions call onClickAddTimeTable.
                        SectionTimetableTabContent(
                            className = state.name,
                            state = state,
                            onItemClick = { },
                            onClickAddTimetable = onClickAddTimeTable,
                            onClickEditTimetable = onClickAddTimeTable,
                        )
                    }

                    else -> Unit
                }
            }
        }
    }
}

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
import icons.AssignStudentIcon

@Composable
internal fun SectionDetailContent(
    state: SectionDetailState,
    navigateUp: () -> Unit,
    onClickEditStudentAndRollNumber: () -> Unit,
    onClickStudent: (String) -> Unit,
    onClickAddTimeTable: () -> Unit,
    onClickAssignStudents: () -> Unit,
) {
    // Plain remember keeps the chosen tab only while this composable stays in composition; each
    // new entry opens on Students.
    var selectedTab by remember { mutableStateOf(SectionDetailTabs.Students) }

    ApiScaffold(
        apiLoading = state.isLoading,
        false,
        error = state.loadingError,
        topBar = {
            Column {
                NavTopBar(
                    title = state.name,
                    navigateUp = navigateUp,
                    titleMaxLines = 1,
                    actions = {
                        // Assigning is only offered once the section has loaded with students
                        when {
                            !state.isLoading && state.loadingError == null && state.studentState.students.isNotEmpty() -> IconButton(onClick = onClickAssignStudents) {
                                Icon(AssignStudentIcon, contentDescription = "Assign Student")
                            }
                        }
                    }
                )

                // The default indicator is left empty, so each tab's selected flag is the only
                // selection marker.
                TabRow(
                    indicator = { },
                    selectedTabIndex = selectedTab.ordinal
                ) {
                    // TabRow highlights by enum ordinal, so this list must keep the enum's
                    // declaration order or the wrong tab shows as selected.
                    listOf(SectionDetailTabs.Students, SectionDetailTabs.Timetable).forEach { tab ->
                        UnderlineTab(
                            title = tab.label,
                            selected = selectedTab == tab,
                            onClick = { selectedTab = tab },
                        )
                    }
                }
            }
        },
        bottomBar = { },
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Keyed on selectedTab, so switching tabs animates the body swap while the top bar
            // stays put.
            AnimatedContent(
                targetState = selectedTab,
                label = "tab selected"
            ) { selected ->
                when (selected) {
                    SectionDetailTabs.Students -> {
                        SectionStudentsTabContent(
                            name = state.name,
                            state = state.studentState,
                            onStudentClick = { student -> onClickStudent(student.id) },
                            onEditStudentsAndRollNumbersClick = onClickEditStudentAndRollNumber,
                            onAssignStudentsClick = onClickAssignStudents,
                        )
                    }

                    SectionDetailTabs.Timetable -> {
                        // Gets the whole screen state, not just studentState.
                        SectionTimetableTabContent(
                            name = state.name,
                            state = state,
                            onEditSubjectTeacherClick = { },
                            onAddNewPeriod = onClickAddTimeTable,
                            onEditWorkingDaysClick = onClickAddTimeTable,
                        )
                    }

                    else -> Unit
                }
            }
        }
    }
}

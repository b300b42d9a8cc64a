/*
 * Renders a section's timetable tab through ApiScaffold, supplying both an empty prompt and the
 * timetable grid and flagging which applies by whether state.classPeriods has entries. isLoading
 * is always passed as false. Button taps go back to the caller's lambdas for editing or adding a
 * timetable.
 */
package bb.centralclass.edu.classes.presentation.section

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.classes.presentation.components.Timetable
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.ShowEmpty
import bb.centralclass.edu.core.presentation.components.misc.FilledButton
import bb.centralclass.edu.core.presentation.components.misc.OutlinedButton
import androidx.compose.ui.Alignment

/**
 * Unlike the students tab, this function takes the whole SectionDetailState and reads only
 * classPeriods from it.
 */
@Composable
fun SectionTimetableTabContent(
    className: String,
    state: SectionDetailState,
    onItemClick: () -> Unit,
    onClickEditTimetable: () -> Unit,
    onClickAddTimetable: () -> Unit,
) {
    // showEmpty is true exactly when classPeriods has no entries, and the empty prompt and the
    // timetable are handed over as separate lambdas for ApiScaffold to choose between.
    ApiScaffold(
        isLoading = false,
        showEmpty = state.classPeriods.isEmpty(),
        null,
        bottom = {
            Box(
                modifier = Modifier
                    .padding(16.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // The Edit button goes into the bottom slot with no check on classPeriods, whereas
                // the students tab leaves out its edit bar when its list is empty.
                OutlinedButton(
                    onClick = onClickEditTimetable,
                    text = "Edit",
                )
            }
        },
        emptyContent = {
            ShowEmpty(
                title = "Not added timetables for Class $className",
                description = "A well-structured timetable helps students and teachers stay organized and aware of their daily schedules",
                content = {
                    FilledButton(Modifier,
                        onClick = onClickAddTimetable,
                        text = "Add Timetable",
                    )
                }
            )
        },
    ) { innerPadding ->

        Column {
            // A fixed 16 dp gap separates the timetable from the top of the tab.
            Spacer(modifier = Modifier.height(16.dp))

            // Timetable receives the classPeriods list straight from the state, with no filtering
            // or sorting done here.
            Timetable(
                classPeriods = state.classPeriods
            )
        }
    }
}

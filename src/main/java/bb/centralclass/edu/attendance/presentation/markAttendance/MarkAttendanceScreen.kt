/*
 * Lets the user record who is present for one day and submit it. MarkAttendanceScreen sends
 * LoadData once and forwards every row toggle and the Complete Attendance tap to the view model as
 * events. It leaves the screen when the state's submitSuccess event fires. The content only
 * renders state: rows come from detail.attendance through the shared AttendanceRow. For student
 * attendance, a summary row sits under the title.
 */
package bb.centralclass.edu.attendance.presentation.markAttendance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.attendance.presentation.detail.AttendanceRow
import bb.centralclass.edu.core.presentation.components.atom.ListView
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.palm.composestateevents.EventEffect

/*
 * The mark-attendance screen, written in Kotlin from the decompiled unnamed/MarkAttendanceScreen.java (with
 * LoadDataSuspendLambda, RefreshSuspendLambda, MarkAttendanceContent, AttendanceDetailContent2,
 * AttendanceListItemContent2, Student/TeacherPresentToggleLambda and CompleteAttendanceHandler), which stays out of
 * the build. Parameters in the order the destination passes them.
 */

/** Loads the day's students (or staff), toggles who is absent, completes; back once the server took it. */
@Composable
fun MarkAttendanceScreen(
    date: String,
    sectionId: String?,
    classId: String?,
    staffAttendance: Boolean,
    viewModel: MarkAttendanceViewModel,
    navigator: DestinationsNavigator,
) {
    val state by viewModel.state.collectAsState()
    // LoadData takes classId before sectionId, the reverse of this function's parameter order.
    LaunchedEffect(Unit) { viewModel.onEvent(MarkAttendanceEvent.LoadData(date, classId, sectionId, staffAttendance)) }
    // EventEffect runs the block when submitSuccess is triggered, then calls onConsumed, which
    // resets the event in the view model so a later recomposition does not navigate back a second
    // time.
    EventEffect(state.submitSuccess, onConsumed = { viewModel.onEvent(MarkAttendanceEvent.ConsumeSubmitSuccess) }) {
        navigator.navigateUp()
    }
    MarkAttendanceContent(state, navigateUp = { navigator.navigateUp() }, onEvent = viewModel::onEvent)
}

@Composable
fun MarkAttendanceContent(state: MarkAttendanceState, navigateUp: () -> Unit, onEvent: (MarkAttendanceEvent) -> Unit) {
    ApiScaffold(
        isLoading = state.isLoading,
        error = state.apiError,
        topBar = { MarkAttendanceTopBar(state, navigateUp) },
        bottom = {
            if (state.detail != null) {
                // Shown only once detail has loaded; isSubmitting puts the button in its loading
                // state while the submission is in flight.
                ContainedButton(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    onClick = { onEvent(MarkAttendanceEvent.CompleteAttendance) },
                    text = "Complete Attendance",
                    isLoading = state.isSubmitting,
                )
            }
        },
    ) {
        val detail = state.detail
        if (detail != null) {
            // A toggle sends only the row's id. The row's present flag is read back from state, so
            // nothing changes on screen until the view model updates detail.
            ListView(items = detail.attendance) { _, it ->
                AttendanceRow(it, onToggle = { onEvent(MarkAttendanceEvent.OnTogglePresent(it.id)) })
            }
        }
    }
}

/** Title and hint; for students, a summary row: class and section with the count, then day and date. */
@Composable
private fun MarkAttendanceTopBar(state: MarkAttendanceState, navigateUp: () -> Unit) {
    Column {
        NavTopBar(state.title, state.description, navigateUp)
        val detail = state.detail
        // The summary is for student attendance only; staff attendance shows just the title bar.
        if (detail != null && !detail.attendanceTypeStaff) {
            Row(
                modifier = Modifier.fillMaxWidth().background(CustomTheme.customColors.surfaceColor).padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Two equal-weight halves split by a thin divider: class, section and student
                // count on the left, day and date on the right.
                Column(Modifier.weight(1f), Arrangement.Center, Alignment.CenterHorizontally) {
                    // Class name and section name are joined with one space.
                    Text(detail.className + " " + detail.section.name, style = MaterialTheme.typography.titleMedium)
                    Spacer(Modifier.height(4.dp))
                    Text(
                        detail.section.studentsCount.toString(),
                        color = CustomTheme.customColors.placeholderColor.value,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
                // A 1 dp by 10 dp bar in the border color, centered vertically by the row's
                // alignment.
                Box(Modifier.width(1.dp).height(10.dp).background(CustomTheme.customColors.borderColor))
                Column(Modifier.weight(1f), Arrangement.Center, Alignment.CenterHorizontally) {
                    Text(detail.day, style = MaterialTheme.typography.titleMedium)
                    Spacer(Modifier.height(4.dp))
                    Text(detail.date, color = CustomTheme.customColors.placeholderColor.value, style = MaterialTheme.typography.labelSmall)
                }
            }
        }
    }
}

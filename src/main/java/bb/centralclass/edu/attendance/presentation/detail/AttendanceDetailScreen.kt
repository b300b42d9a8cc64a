/*
 * Shows one day's recorded attendance, read-only. AttendanceDetailScreen picks which load event to
 * send from the ids it was given, and AttendanceDetailContent renders whatever the view model's
 * state holds. The top bar adds a stats block when the loaded details carry stats. The body lists
 * students for section details and staff for staff details. The Edit button hands the same date,
 * ids and staff flag to the mark-attendance screen. Each row reuses AttendanceRow from the
 * mark-attendance screen with an empty toggle, so taps change nothing here.
 */
package bb.centralclass.edu.attendance.presentation.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.attendance.presentation.markAttendance.MarkAttendanceState
import bb.centralclass.edu.core.domain.model.Student
import bb.centralclass.edu.core.domain.model.Teacher
import bb.centralclass.edu.core.presentation.components.atom.ListView
import bb.centralclass.edu.core.presentation.components.listitem.StudentPresentListItem
import bb.centralclass.edu.core.presentation.components.listitem.TeacherPresentListItem
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.core.utils.formatDecimal
import bb.centralclass.edu.destinations.MarkAttendanceScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/*
 * The attendance detail screen, written in Kotlin from the decompiled unnamed/AttendanceDetailKt.java (with
 * AttendanceDetailLoader, AttendanceDetailContent, AttendanceDetailActions, AttendanceDetailListContent and
 * AttendanceListItem), which stays out of the build. Parameters in the order the destination passes them.
 */

/** A section's (or, with neither id, the staff's) attendance of [date]; Edit opens MarkAttendance for the same day. */
@Composable
fun AttendanceDetailScreen(
    date: String,
    sectionId: String?,
    classId: String?,
    staffAttendance: Boolean,
    viewModel: AttendanceDetailViewModel,
    navigator: DestinationsNavigator,
) {
    // Collected as Compose state, so each new uiState value recomposes the content below.
    val state by viewModel.uiState.collectAsState()
    // Keyed on Unit, the load is sent once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        when {
            // The section id takes precedence over the class id: with both given, only LoadSection
            // is sent. staffAttendance plays no part in this choice; only the two ids decide it.
            sectionId != null -> viewModel.onEvent(AttendanceDetailEvent.LoadSection(sectionId, date))
            classId != null -> viewModel.onEvent(AttendanceDetailEvent.LoadClass(classId, date))
            else -> viewModel.onEvent(AttendanceDetailEvent.LoadStaff(date))
        }
    }
    AttendanceDetailContent(
        state = state,
        navigateUp = { navigator.navigateUp() },
        editAttendance = { navigator.navigate(MarkAttendanceScreenDestination(date, sectionId, classId, staffAttendance)) },
    )
}

@Composable
fun AttendanceDetailContent(state: AttendanceDetailState, navigateUp: () -> Unit, editAttendance: () -> Unit) {
    ApiScaffold(
        isLoading = state.isLoading,
        message = state.loadingError,
        topBar = {
            Column {
                NavTopBar(state.title, state.subtitle, navigateUp)
                // Both detail kinds feed the same Stats type to StatsSection, and only when their
                // stats are non-null; before anything loads, the bar is just the title row.
                when (val details = state.details) {
                    is AttendanceDetailState.AttendanceDetail.SectionDetails -> details.stats?.let { StatsSection(it) }
                    is AttendanceDetailState.AttendanceDetail.StaffDetails -> details.stats?.let { StatsSection(it) }
                    null -> Unit
                }
            }
        },
        bottom = {
            if (state.details != null) {
                // Edit only shows once details exist, so the mark screen is opened from this
                // screen only after a successful load produced details.
                ContainedButton(modifier = Modifier.padding(16.dp), onClick = editAttendance, text = "Edit")
            }
        },
    ) {
        // Students for section details, staff for staff details, and null while no details are
        // loaded, in which case the body stays empty.
        val people = when (val details = state.details) {
            is AttendanceDetailState.AttendanceDetail.SectionDetails -> details.students
            is AttendanceDetailState.AttendanceDetail.StaffDetails -> details.staffs
            null -> null
        }
        if (people != null) {
            // Rows get an empty onToggle, so tapping one does not change anyone's attendance on
            // this screen.
            ListView(items = people) { _, it -> AttendanceRow(it, onToggle = {}) }
        }
    }
}

/** A student's or a teacher's row, by the user's type; absent rows are marked. */
@Composable
fun AttendanceRow(attendance: MarkAttendanceState.Attendance, onToggle: () -> Unit) {
    when (val user = attendance.user) {
        is Student -> StudentPresentListItem(user, attendance.present, onToggle)
        is Teacher -> TeacherPresentListItem(user, attendance.present, onToggle)
        else -> Unit
    }
}

/**
 * Two rows of two equal-width cells: strength and present count first, then the percentage and the
 * class teacher's name.
 */
@Composable
fun StatsSection(stats: AttendanceDetailState.AttendanceDetail.SectionDetails.Stats) {
    Column {
        Spacer(Modifier.height(16.dp))
        Row(Modifier.padding(horizontal = 16.dp)) {
            StatItem(Modifier.weight(1f), stats.totalStrength.toString(), "Total Strength")
            StatItem(Modifier.weight(1f), stats.presentCount.toString(), "Present")
        }
        Spacer(Modifier.height(16.dp))
        Row(Modifier.padding(horizontal = 16.dp)) {
            // The percentage goes through formatDecimal and gets a space and a percent sign
            // appended; the other counts are shown with plain toString.
            StatItem(Modifier.weight(1f), stats.presentPercentage.formatDecimal() + " %", "Present %")
            StatItem(Modifier.weight(1f), stats.teacherName, "Class Teacher")
        }
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * One stat cell: the value in title style above a small label in the theme's placeholder color.
 */
@Composable
fun StatItem(modifier: Modifier, count: String, label: String) {
    Column(modifier) {
        Text(count, style = MaterialTheme.typography.titleMedium)
        Text(label, color = CustomTheme.customColors.placeholderColor.value, style = MaterialTheme.typography.labelSmall)
    }
}

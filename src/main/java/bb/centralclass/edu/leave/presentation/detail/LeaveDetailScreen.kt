/*
 * Shows one leave application and lets a user who is allowed to decide approve or reject it.
 * LeaveDetailScreen loads the leave by id, hosts three sheets (reject reason, student profile and
 * temporary class teacher) whose visibility flags live in the view model's state, and gives
 * LeaveDetailContent its navigation callbacks. Every button and sheet action becomes a
 * LeaveDetailEvent; the view model updates the flags and data, and the new state flows back down.
 * The body and the decision buttons both read state.leaveDetail and draw nothing while it is null.
 */
package bb.centralclass.edu.leave.presentation.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.buttons.PhoneDialButton
import bb.centralclass.edu.core.presentation.components.image.DrawableIcon
import bb.centralclass.edu.core.presentation.components.image.DrawableTintedIcon
import bb.centralclass.edu.core.presentation.components.listitem.StudentListItem
import bb.centralclass.edu.core.presentation.components.listitem.TeacherListItem
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.ButtonTheme
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.core.presentation.components.misc.CustomDivider
import bb.centralclass.edu.core.presentation.components.misc.HorizontalPoints
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.core.utils.IntentUtils
import bb.centralclass.edu.destinations.StudentDetailScreenDestination
import bb.centralclass.edu.destinations.TeacherDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * One leave with its decision, written from the decompiled unnamed/LeaveDetailScreenKt and its
 * lambdas (LeaveDetailContent, LeaveDecisionButtons, ApproveLeaveLambda, RejectLeaveHandler,
 * LeaveDetailDialog, DialMotherAction): the leave's name, dates, type and status; the student or
 * teacher who applied (a tap opens their detail, "Call" dials them) and the student's parents with
 * a dial button. Where the answer allows a decision, Reject asks for a reason in a sheet and
 * Approve approves, first asking for a temporary class teacher in AssignClassTeacherSheet when the
 * answer says the teacher on leave is a class teacher.
 */
@Composable
fun LeaveDetailScreen(
    leaveId: String,
    viewModel: LeaveDetailViewModel = hiltViewModel(),
    navigator: DestinationsNavigator,
) {
    val state by viewModel.uiState.collectAsState()

    // Because the key is Unit, the load is sent once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        viewModel.onEvent(LeaveDetailEvent.LoadData(leaveId))
    }

    // The reject sheet is always composed and only its visible flag changes; Reject sends the
    // sheet's reason with RejectLeave, and onDismiss passes the sheet's visibility value straight
    // to SetShowLeaveSheet.
    RejectLeaveConfirmationSheet(
        visible = state.showRejectConfirmationSheet,
        onReject = {
            viewModel.onEvent(LeaveDetailEvent.RejectLeave(it))
            viewModel.onEvent(LeaveDetailEvent.SetShowAssignClassTeacherSheet(false))
        },
        onDismiss = { viewModel.onEvent(LeaveDetailEvent.SetShowLeaveSheet(it)) },
    )

    // The student profile sheet needs a non-null student, so it is composed only when the leave
    // has one; a leave without a student never shows it.
    val student = state.leaveDetail?.student
    if (student != null) {
        StudentProfileSheet(
            visible = state.showStudentProfileSheet,
            student = student,
            onDismiss = { viewModel.onEvent(LeaveDetailEvent.SetShowStudentProfile(false)) },
        )
    }

    // The class-teacher sheet needs the loaded detail, so it is absent until the leave arrives;
    // when the detail has no teacher, the class and name arguments fall back to empty strings.
    state.leaveDetail?.let { detail ->
        val selection = state.classTeacherSelectionState
        // Visibility comes from showAssignClassTeacherSheet; the switch and the teacher choice
        // update classTeacherSelectionState through their events, a null assignedTeacherId is
        // passed as an empty string, and the sheet's Approve sends the same ApproveLeave event
        // that the bottom button sends.
        AssignClassTeacherSheet(
            isClassTeacher = state.showAssignClassTeacherSheet,
            className = detail.teacher?.classx ?: "",
            teacherName = detail.teacher?.email ?: "",
            showTeacherList = selection.findTemporaryClassTeacher,
            onSwitchChange = {
                viewModel.onEvent(LeaveDetailEvent.AssignClassTeacherSheetEvent.OnChangeFindTemporaryClassTeacher(it))
            },
            onTeacherSelect = {
                viewModel.onEvent(LeaveDetailEvent.AssignClassTeacherSheetEvent.OnAssignClassTeacher(it))
            },
            teachers = selection.teachers,
            selectedTeacherId = selection.assignedTeacherId ?: "",
            onApprove = { viewModel.onEvent(LeaveDetailEvent.AssignClassTeacherSheetEvent.ApproveLeave) },
            onDismiss = { viewModel.onEvent(LeaveDetailEvent.SetShowAssignClassTeacherSheet(false)) },
        )
    }

    // Student taps navigate through createRoute with the id and teacher taps through the
    // destination's invoke; every other action goes to the view model.
    LeaveDetailContent(
        state = state,
        navigateUp = { navigator.navigateUp() },
        showStudentProfile = { navigator.navigate(StudentDetailScreenDestination.createRoute(it)) },
        showStaffProfile = { navigator.navigate(TeacherDetailScreenDestination(it)) },
        onEvent = viewModel::onEvent,
    )
}

@Composable
fun LeaveDetailContent(
    state: LeaveDetailState,
    navigateUp: () -> Unit,
    showStudentProfile: (String) -> Unit,
    showStaffProfile: (String) -> Unit,
    onEvent: (LeaveDetailEvent) -> Unit,
) {
    // The top bar has an empty title and a back icon, and the bottom slot holds the decision
    // buttons, which may draw nothing.
    ApiScaffold(
        isLoading = state.isLoading,
        showEmpty = false,
        error = state.loadingError,
        topBar = { NavTopBar(title = "", onNavigate = navigateUp, showNavIcon = true) },
        bottom = { LeaveDecisionButtons(state, onEvent) },
    ) {
        LeaveDetailBody(state, showStudentProfile, showStaffProfile)
    }
}

/** Reject and Approve side by side, only when the answer lets this user decide. */
@Composable
private fun LeaveDecisionButtons(state: LeaveDetailState, onEvent: (LeaveDetailEvent) -> Unit) {
    val detail = state.leaveDetail
    // showButton comes from the loaded detail; when it is false, or when nothing has loaded yet,
    // the bottom slot stays empty.
    if (detail != null && detail.showButton) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Reject only opens the reason sheet; the rejection itself is sent from
            // RejectLeaveConfirmationSheet.
            ContainedButton(
                modifier = Modifier.weight(1f),
                onClick = { onEvent(LeaveDetailEvent.SetShowLeaveSheet(true)) },
                text = "Reject",
                theme = ButtonTheme.Error,
            )
            ContainedButton(
                modifier = Modifier.weight(1f),
                onClick = {
                    // A class teacher on leave needs a temporary class teacher first.
                    if (detail.showAddTemporaryTeacher) {
                        // Approval is deferred here: ApproveLeave is sent later by the sheet's own
                        // Approve button.
                        onEvent(LeaveDetailEvent.SetShowAssignClassTeacherSheet(true))
                    } else {
                        // Otherwise the leave is approved at once with the same event, so both
                        // paths end in ApproveLeave.
                        onEvent(LeaveDetailEvent.AssignClassTeacherSheetEvent.ApproveLeave)
                    }
                },
                text = "Approve",
                theme = ButtonTheme.Success,
            )
        }
    }
}

@Composable
private fun LeaveDetailBody(
    state: LeaveDetailState,
    onStudentClick: (String) -> Unit,
    onTeacherClick: (String) -> Unit,
) {
    // With no detail loaded, the body returns before reading the context and draws nothing.
    val leaveDetail = state.leaveDetail ?: return
    // The context is captured during composition for the parent dial actions, which run later from
    // click handlers.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = leaveDetail.name, style = MaterialTheme.typography.titleMedium)
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                DrawableIcon(size = 16f, resId = R.drawable.ic_calendar)
                Spacer(Modifier.width(8.dp))
                // The start date, end date and duration are passed together to HorizontalPoints,
                // in that order.
                HorizontalPoints(listOf(leaveDetail.startTime, leaveDetail.endTime, leaveDetail.leaveDuration))
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both chips ignore taps; the status chip takes its text and container colour from
                // the status value.
                AssistChip(onClick = {}, label = { Text(leaveDetail.leaveType) })
                AssistChip(
                    onClick = {},
                    label = { Text(leaveDetail.status.label) },
                    colors = AssistChipDefaults.assistChipColors(containerColor = leaveDetail.status.color),
                )
            }
        }
        CustomDivider()

        // Each section is drawn only when its party is set; tapping the list item passes that
        // party's id to the matching navigation callback, and the dial button below it receives
        // the party's phone as given.
        leaveDetail.student?.let { student ->
            StudentListItem(student) { onStudentClick(student.id) }
            Row(modifier = Modifier.padding(start = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                PhoneDialButton(student.phone)
            }
        }
        leaveDetail.teacher?.let { teacher ->
            TeacherListItem(teacher) { onTeacherClick(teacher.id) }
            Row(modifier = Modifier.padding(start = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                PhoneDialButton(teacher.phone)
            }
        }

        // Parent rows dial through IntentUtils.dialPhoneNumber with the captured context; a parent
        // without a phone still gets a row, only without the dial button.
        leaveDetail.father?.let { father ->
            ParentItem(father.name, "Father", father.phone) { IntentUtils.dialPhoneNumber(context, it) }
        }
        leaveDetail.mother?.let { mother ->
            ParentItem(mother.name, "Mother", mother.phone) { IntentUtils.dialPhoneNumber(context, it) }
        }
    }
}

/** A parent's row: name, relation, and a dial button when the parent has a number. */
@Composable
private fun ParentItem(name: String, relation: String, phone: String?, dial: (String) -> Unit) {
    // The dial button is added only when phone is non-null, and tapping it passes that number to
    // dial.
    ListItem(
        headlineContent = { Text(name) },
        supportingContent = { Text(relation) },
        trailingContent = {
            if (phone != null) {
                IconButton(onClick = { dial(phone) }) {
                    DrawableTintedIcon(size = 24f, tint = CustomTheme.customColors.iconColor.value, resId = R.drawable.ic_phone)
                }
            }
        },
    )
}

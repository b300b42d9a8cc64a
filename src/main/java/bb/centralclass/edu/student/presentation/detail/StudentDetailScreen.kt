/*
 * Shows one student's record and lets the user edit or delete it. StudentDetailScreen connects the
 * Hilt view model and the navigator: it collects uiState, asks the view model to load the student
 * once, and sends every user action back through onEvent. StudentDetailScreenContent draws a
 * screen from the state it is given and keeps only two pieces of local UI state, the scroll
 * position and the chosen tab. The flow runs one way. State goes down into the header, the
 * summary, the action buttons and the tab bodies, and events come back up to the view model.
 * Delete is a round trip: the delete button opens a confirmation sheet, confirming sends
 * DeleteStudent, and the view model's deleteSuccessEvent then closes the screen.
 */
package bb.centralclass.edu.student.presentation.detail

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.attendance.presentation.models.SingleUserAttendanceModel
import bb.centralclass.edu.core.presentation.components.imagePicker.addon.SimpleImagePickerType
import bb.centralclass.edu.core.presentation.components.imagePicker.addon.SimpleImagePicker
import bb.centralclass.edu.core.presentation.components.imagePicker.core.ImagePickerResult
import bb.centralclass.edu.core.presentation.components.misc.ButtonTheme
import bb.centralclass.edu.core.presentation.components.misc.CustomDivider
import bb.centralclass.edu.core.presentation.components.misc.CustomDividerSize
import bb.centralclass.edu.core.presentation.components.misc.Loadable
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.HorizontalPoints
import bb.centralclass.edu.core.presentation.components.sheets.modal.ConfirmationModalSheet
import bb.centralclass.edu.core.presentation.components.tab.PealTab
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.core.utils.formatDate
import bb.centralclass.edu.destinations.AddStudentScreenDestination
import bb.centralclass.edu.student.presentation.detail.content.BasicDetailContent
import bb.centralclass.edu.student.presentation.detail.content.DetailHealthTabContent
import bb.centralclass.edu.student.presentation.detail.content.ProfileDetailAttendanceTabContent
import bb.centralclass.edu.student.presentation.detail.content.StudentDetailAssignmentTabContent
import bb.centralclass.edu.student.presentation.detail.content.StudentDetailMarksheetTabContent
import bb.centralclass.edu.student.presentation.detail.content.StudentDetailMiscTabContent
import bb.centralclass.edu.student.presentation.detail.content.StudentDetailParentTabContent
import bb.centralclass.edu.student.presentation.detail.content.StudentDetailStoriesTabContent
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.palm.composestateevents.EventEffect

/**
 * Navigation destination for the screen. studentId comes from the navigation arguments and is used
 * twice: to load the student and to open the edit screen for the same student.
 */
@Destination
@Composable
fun StudentDetailScreen(
    studentId: String,
    navigator: DestinationsNavigator,
    model: StudentDetailViewModel = hiltViewModel()
) {
    // Collecting as state means each new uiState value recomposes the sheet and the content below
    // with the latest snapshot.
    val state by model.uiState.collectAsState()

    // The key is Unit, so the load request is sent once when the screen enters composition and is
    // not sent again on recomposition.
    LaunchedEffect(Unit) { model.onEvent(StudentDetailEvents.LoadStudent(studentId)) }

    // Leave the screen once the student has been deleted
    EventEffect(
        event = state.deleteSuccessEvent,
        onConsumed = { model.onEvent(StudentDetailEvents.OnDeleteSuccessEventConsumed) }
    ) {
        // After going back, EventEffect calls onConsumed, which tells the view model to clear
        // deleteSuccessEvent. That way a later recomposition does not navigate up a second time.
        navigator.navigateUp()
    }

    // The sheet holds no visibility of its own. It shows whenever showDeleteConfirmation is true,
    // and both dismissal and Cancel send ShowDeleteStudentConfirmation back to the view model.
    // Confirm sends DeleteStudent, whose success reaches the EventEffect above. For a student
    // named Asha the title reads "Delete Asha".
    ConfirmationModalSheet(
        isVisible = state.showDeleteConfirmation,
        title = "Delete ${state.name}",
        message = "Are you sure you want to continue",
        confirmLabel = "Delete",
        cancelLabel = "Cancel",
        confirmButtonTheme = ButtonTheme.Error,
        onVisibilityChange = {model.onEvent(StudentDetailEvents.ShowDeleteStudentConfirmation(it))},
        onCancel = {model.onEvent(StudentDetailEvents.ShowDeleteStudentConfirmation(false))},
        onConfirm = {model.onEvent(StudentDetailEvents.DeleteStudent)}
    )

    // Edit opens AddStudentScreenDestination with this studentId, so the add-student screen is
    // reused to edit this record.
    StudentDetailScreenContent(state,
        navigateUp = { navigator.navigateUp() },
        edit = { navigator.navigate(AddStudentScreenDestination(studentId)) },
        onEvent = model::onEvent
    )
}

/**
 * Stateless apart from scroll position and tab choice, so the preview can drive it with a plain
 * state object. The opt-in is needed because of stickyHeader below.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun StudentDetailScreenContent(
    state: StudentDetailState,
    navigateUp: () -> Unit,
    edit: () -> Unit,
    onEvent: (StudentDetailEvents) -> Unit,
){
    // Remembered so the scroll offset survives recomposition.
    val listState = rememberLazyListState()
    // Only these four values of StudentDetailTabs appear in the tab row. The when further down
    // also has branches for values such as Stories and Marksheet, but nothing in this list selects
    // them.
    val tabs = listOf(
        StudentDetailTabs.Attendance,
        StudentDetailTabs.Basic,
        StudentDetailTabs.Health,
        StudentDetailTabs.ParentsDetails
    )
    // The selected tab lives only in this composition and not in the view model. It starts on
    // Attendance because that is first in the list.
    var selectedTab by remember { mutableStateOf(tabs.first()) }

    // Loading and error come straight from the view model's state, and the error action goes back
    // up instead of retrying.
    Loadable(
        isLoading = state.isLoading,
        errorMessage = state.error,
        onErrorAction = navigateUp
    ) {
        // The title is left empty because the student's name is shown as a heading inside the
        // list.
        Scaffold (
            topBar = {
                NavTopBar(
                    title = "",
                    onNavigate = navigateUp
                )
            }
        ) { paddingValues ->
            LazyColumn(modifier = Modifier.fillMaxSize().padding(paddingValues), state = listState) {
                // Header, summary and action buttons share one list item, so they scroll away
                // together while the tab row below stays pinned.
                item {
                    // The images and summary are drawn only after studentDetailDto has arrived.
                    // The Edit and Delete row below is drawn even when it is null.
                    state.studentDetailDto?.let { details ->
                        StudentDetailHeader(state = state, onEvent = onEvent)

                        Column(modifier = Modifier.padding(16.dp)) {
                            Row (
                                verticalAlignment = Alignment.CenterVertically
                            ){
                                // weight(1f) gives the name all of the row's width, so a long name
                                // wraps inside the row.
                                Text(
                                    text = state.name,
                                    modifier = Modifier.weight(1f),
                                    style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Bold)
                                )
                            }
                            // The public id is added only when state.studentId is non-null, but
                            // the value shown is details.result.publicId. For example, with an id,
                            // an admission date and two classes 10 A and 10 B, the list has four
                            // entries.
                            val items = buildList {
                                state.studentId?.let { add(details.result.publicId) }
                                state.dateOfAdmission?.let { add(formatDate(it)) }
                                details.classDetails?.forEach {
                                    add("${it.className} ${it.sectionName}")
                                }
                            }
                            // The summary values are passed as one list.
                            HorizontalPoints(items)
                            Spacer(modifier = Modifier.height(4.dp))
                        }
                    }
                    Row (
                        modifier = Modifier.padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ){
                        // Edit is always shown but disabled without write permission, while the
                        // delete box is left out entirely. As the only weighted child in the row,
                        // weight(0.4f) still takes all the width left after the fixed 48dp delete
                        // box.
                        Button(
                            onClick = edit,
                            modifier = Modifier.weight(0.4f).height(48.dp),
                            enabled = state.hasWritingPermission,
                            shape = RoundedCornerShape(8.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = CustomTheme.customColors.primaryColor,
                                contentColor = MaterialTheme.colorScheme.surface
                            )
                        ) {
                            Text(text = "Edit")
                        }
                        if (state.hasWritingPermission) {
                            // Clipping comes before background and clickable, so both the fill and
                            // the press ripple stay inside the rounded 48dp square, which matches
                            // the Edit button's height.
                            Box(
                                modifier = Modifier.size(48.dp)
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(CustomTheme.customColors.primaryColor)
                                    .clickable(onClick = {onEvent(StudentDetailEvents.ShowDeleteStudentConfirmation(true))}),
                                contentAlignment = Alignment.Center
                            ) {
                                Icon(
                                    imageVector = Icons.Default.Delete,
                                    contentDescription = null,
                                    tint = MaterialTheme.colorScheme.surface
                                )
                            }
                        }
                    }
                    // Spacing and a small divider separate the top item from the sticky tab row.
                    Spacer(modifier = Modifier.height(16.dp).fillMaxWidth())
                    CustomDivider(size = CustomDividerSize.SMALL)
                }

                // The tab row is a sticky header, so it stays at the top while the tab content
                // below scrolls under it.
                stickyHeader {
                    // indicator = {} removes the default underline, so the selected tab is shown
                    // only through PealTab's selected flag.
                    ScrollableTabRow(
                        selectedTabIndex = selectedTab.ordinal,
                        edgePadding = 16.dp,
                        indicator = {}
                    ){
                        tabs.forEach {
                            // A tap only changes the local selectedTab, which recomposes the row
                            // and makes AnimatedContent below switch content.
                            PealTab(it.label, selectedTab == it){selectedTab = it}
                        }
                    }
                }

                item {
                    // AnimatedContent animates the change whenever selectedTab changes. The label
                    // only names the animation for tooling.
                    AnimatedContent(
                        targetState = selectedTab,
                        label = "tab selected"
                    ) { tab ->
                        when(tab) {
                            // Stories receives the stories from state and an empty callback.
                            StudentDetailTabs.Stories -> StudentDetailStoriesTabContent(state.stories) {}
                            StudentDetailTabs.Basic -> {
                                // orEmpty turns each missing field into an empty string, and the
                                // date of birth is formatted only when dOB is present. A student
                                // with no email therefore gets "" rather than null.
                                BasicDetailContent(
                                    email = state.studentDetailDto?.result?.email.orEmpty(),
                                    mobileNumber = state.studentDetailDto?.result?.number.orEmpty(),
                                    aadhar = state.studentDetailDto?.result?.adharNumber.orEmpty(),
                                    dateOfBirth = state.studentDetailDto?.result?.dOB?.let { formatDate(it) }.orEmpty(),
                                    gender = state.studentDetailDto?.result?.gender.orEmpty(),
                                    religion = state.studentDetailDto?.result?.religion.orEmpty(),
                                    caste = state.studentDetailDto?.result?.caste.orEmpty(),
                                    nationality = state.studentDetailDto?.result?.nationality.orEmpty()
                                )
                            }
                            // Unlike the Basic tab, these values stay nullable, so
                            // DetailHealthTabContent receives a missing value as null. The two
                            // vision values are turned into strings only when present.
                            StudentDetailTabs.Health -> DetailHealthTabContent(
                                listOf(
                                    "Blood Group" to state.studentDetailDto?.result?.bloodGroup,
                                    "Height" to state.studentDetailDto?.result?.heightInCM,
                                    "Weight" to state.studentDetailDto?.result?.weightInKG,
                                    "Dental Hydiene" to state.studentDetailDto?.result?.dental,
                                    "Vision(L)" to state.studentDetailDto?.result?.visionL?.toString(),
                                    "Vision(R)" to state.studentDetailDto?.result?.visionR?.toString(),
                                )
                            )
                            // Parent and guardian fields use the same orEmpty rule as the Basic
                            // tab.
                            StudentDetailTabs.ParentsDetails -> {
                                StudentDetailParentTabContent(
                                    fatherName = state.studentDetailDto?.result?.fatherFullName.orEmpty(),
                                    fatherMobile = state.studentDetailDto?.result?.fatherNumber.orEmpty(),
                                    fatherOccupation = state.studentDetailDto?.result?.fatherOccupation.orEmpty(),
                                    motherName = state.studentDetailDto?.result?.motherFullName.orEmpty(),
                                    motherMobile = state.studentDetailDto?.result?.motherNumber.orEmpty(),
                                    motherOccupation = state.studentDetailDto?.result?.motherOccupation.orEmpty(),
                                    guardianName = state.studentDetailDto?.result?.localGuardianName.orEmpty(),
                                    guardianMobile = state.studentDetailDto?.result?.localGuardianNumber.orEmpty(),
                                    relationWithStudent = state.studentDetailDto?.result?.relationWithStudent.orEmpty(),
                                )
                            }

                            // Any missing attendance value falls back to zero. With no attendance
                            // object the tab shows 0 of 0 days, 0f percent and an empty record
                            // list. Each present record is mapped to SingleUserAttendanceModel,
                            // with holidayName passed as holidayReason.
                            StudentDetailTabs.Attendance -> {
                                ProfileDetailAttendanceTabContent(
                                    daysAttended = state.studentDetailDto?.attendance?.present ?: 0,
                                    totalDays = state.studentDetailDto?.attendance?.total ?: 0,
                                    attendancePercent = state.studentDetailDto?.attendance?.percentage ?: 0f,
                                    sickLeaves = state.studentDetailDto?.attendance?.leave ?: 0,
                                    attendanceRecords = state.studentDetailDto?.attendance?.presentList?.map { it ->
                                        SingleUserAttendanceModel(
                                            date = it.date,
                                            holidayReason = it.holidayName,
                                            isPresent = it.isPresent
                                        )
                                    } ?: emptyList()
                                )
                            }

                            // Marksheet, Assignments and Misc get no data from state.
                            StudentDetailTabs.Marksheet -> StudentDetailMarksheetTabContent()

                            StudentDetailTabs.Assignments -> StudentDetailAssignmentTabContent()

                            StudentDetailTabs.Misc -> StudentDetailMiscTabContent()

                            else -> {}

                        }
                    }
                }

            }
        }
    }
}

/**
 * The banner is placed at the top and the profile picture at the bottom of one 190dp box. Each
 * picker sends its own image event.
 */
@Composable
fun StudentDetailHeader(
    state: StudentDetailState,
    onEvent: (StudentDetailEvents) -> Unit
){
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(190.dp)
    ) {
        // Deselecting sends a null URI to clear the banner. Only Success results are passed on,
        // and any other picker result is dropped.
        SimpleImagePicker(
            modifier = Modifier.align(Alignment.TopCenter),
            url = state.banner,
            type = SimpleImagePickerType.ProfileBanner,
            onPressDeselect = {onEvent(StudentDetailEvents.OnUpdateStoreBannerImage(null))},
            onResult = { result ->
                if (result is ImagePickerResult.Success)
                    onEvent(StudentDetailEvents.OnUpdateStoreBannerImage(result.uri))
            }
        )

        // Same rule as the banner: null on deselect, and only a Success URI updates the profile
        // picture.
        SimpleImagePicker(
            modifier = Modifier.align(Alignment.BottomCenter),
            url = state.profile,
            type = SimpleImagePickerType.ProfilePicture,
            onPressDeselect = {onEvent(StudentDetailEvents.OnUpdateStoreProfileImage(null))},
            onResult = { result ->
                if (result is ImagePickerResult.Success)
                    onEvent(StudentDetailEvents.OnUpdateStoreProfileImage(result.uri))
            }
        )
    }
}

/**
 * Draws the content with a default StudentDetailState and no-op callbacks, so no view model or
 * navigator is needed.
 */
@Preview
@Composable
fun StudentDetailScreenContentPreview() {
    CustomTheme {
        StudentDetailScreenContent(
            state = StudentDetailState(),
            navigateUp = { },
            edit = {  },
            onEvent = {},
        )
    }
}

/*
 * Renders a teacher's detail page: it loads the teacher by id, then shows banner and profile
 * images, name, subject and class, edit and delete actions, and a tabbed section of details.
 * TeacherDetailScreen owns the view model: it collects its state, asks for the teacher once, and
 * hosts the delete confirmation sheet and the navigation that follows a successful delete. It
 * passes the state and plain callbacks to TeacherDetailScreenContent, which never touches the view
 * model and reports every user action back as a TeacherDetailEvents value. Only the selected tab
 * lives in local Compose state; everything else is read from TeacherDetailState.
 */
package bb.centralclass.edu.teacher.presentation.detail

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
import androidx.compose.material3.TabRow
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
import bb.centralclass.edu.destinations.AddTeacherScreenDestination
import bb.centralclass.edu.student.presentation.detail.content.BasicDetailContent
import bb.centralclass.edu.student.presentation.detail.content.DetailHealthTabContent
import bb.centralclass.edu.student.presentation.detail.content.ProfileDetailAttendanceTabContent
import bb.centralclass.edu.student.presentation.detail.content.StudentDetailStoriesTabContent
import bb.centralclass.edu.teacher.presentation.detail.content.TeacherDetailAttendanceTabContent
import bb.centralclass.edu.teacher.presentation.detail.content.TeacherDetailMarksheetTabContent
import bb.centralclass.edu.teacher.presentation.detail.content.TeacherDetailMiscTabContent
import bb.centralclass.edu.teacher.presentation.detail.content.TeacherDetailParentTabContent
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.palm.composestateevents.EventEffect

/**
 * Overlays two image pickers in one 190dp box, with the banner at top centre and the profile
 * picture at bottom start. Each picker's remove callback sends its update event with null, which
 * clears that image. A pick sends the new uri only when the result is ImagePickerResult.Success;
 * any other result sends nothing, so the current image stays.
 */
@Composable
fun TeacherDetailHeader(state: TeacherDetailState, onEvent: (TeacherDetailEvents) -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().height(190.dp)) {
        SimpleImagePicker(Modifier.align(Alignment.TopCenter), state.banner, SimpleImagePickerType.ProfileBanner, {
            onEvent(TeacherDetailEvents.OnUpdateStoreBannerImage(null))
        }) {
            if (it is ImagePickerResult.Success) {
                onEvent(TeacherDetailEvents.OnUpdateStoreBannerImage(it.uri))
            }
        }
        SimpleImagePicker(Modifier.align(Alignment.BottomStart), state.profile, SimpleImagePickerType.ProfilePicture, {
            onEvent(TeacherDetailEvents.OnUpdateStoreProfileImage(null))
        }) {
            if (it is ImagePickerResult.Success) {
                onEvent(TeacherDetailEvents.OnUpdateStoreProfileImage(it.uri))
            }
        }
    }
}

/**
 * Entry composable that ties the view model to navigation; the content below only sees state and
 * callbacks.
 */
@Composable
fun TeacherDetailScreen(
    teacherId: String,
    navigator: DestinationsNavigator,
    viewModel: TeacherDetailViewModel = hiltViewModel()
) {
    // Reading .value here subscribes this composable, so every new state emission recomposes the
    // sheet and the content with the latest state.
    val state = viewModel.state.collectAsState().value
    // Keyed on Unit, so the load runs once when the screen enters composition, not on each
    // recomposition. A different teacherId arriving while it stays composed would not trigger a
    // second load.
    LaunchedEffect(Unit) {
        viewModel.onEvent(TeacherDetailEvents.LoadTeacher(teacherId))
    }
    // Fires when the view model marks the delete as successful and leaves the screen. The consumed
    // event marks it handled, so later recompositions do not navigate again.
    EventEffect(state.deleteSuccessEvent, { viewModel.onEvent(TeacherDetailEvents.OnDeleteSuccessEventConsumed) }) {
        navigator.navigateUp()
    }
    // The delete flow runs in a loop: the trash box in the content sends
    // ShowDeleteTeacherConfirmation(true), the resulting showDeleteConfirmation flag shows this
    // sheet, and confirming sends DeleteTeacher. Cancel or dismiss sends the flag back as false.
    // The title is built from the loaded name.
    ConfirmationModalSheet(
        title = "Delete ${state.name}",
        message = "Are you sure you want to continue",
        confirmLabel = "Delete",
        cancelLabel = "Cancel",
        confirmButtonTheme = ButtonTheme.Error,
        isVisible = state.showDeleteConfirmation,
        onVisibilityChange = { viewModel.onEvent(TeacherDetailEvents.ShowDeleteTeacherConfirmation(it)) },
        onCancel = { viewModel.onEvent(TeacherDetailEvents.ShowDeleteTeacherConfirmation(false)) },
        onConfirm = { viewModel.onEvent(TeacherDetailEvents.DeleteTeacher) })
    // Edit opens the add-teacher destination with this same teacherId; back navigation is shared
    // with the top bar.
    TeacherDetailScreenContent(state, { navigator.navigateUp() }, { navigator.navigate(AddTeacherScreenDestination.createRoute(teacherId)) }, viewModel::onEvent)
}

/**
 * Stateless apart from the selected tab, which is why the preview below can render it with a
 * default state and no-op callbacks.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TeacherDetailScreenContent(
    state: TeacherDetailState, navigateUp: () -> Unit, edit: () -> Unit, onEvent: (TeacherDetailEvents) -> Unit
) {
    // The selected tab starts as the first entry, Attendance. remember keeps it across
    // recompositions but not across a configuration change.
    val tabList = listOf(TeacherDetailTabs.Attendance, TeacherDetailTabs.Basic, TeacherDetailTabs.Health)
    var selectedTab: TeacherDetailTabs by remember { mutableStateOf(tabList.first()) }
    // The whole Scaffold is handed to Loadable as its content, together with the loading flag, the
    // error and navigateUp.
    Loadable(state.isLoading, state.error, null, navigateUp) {
        Scaffold(
            topBar = {
                NavTopBar(title = "", onNavigate = { navigateUp() })
            }
        ) { paddingValues ->
            val listState = rememberLazyListState()
            LazyColumn(modifier = Modifier.fillMaxSize().padding(paddingValues), state = listState) {
                item {
                    TeacherDetailHeader(state = state, onEvent)
                    Column(modifier = Modifier.padding(16.dp)) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = state.name,
                                modifier = Modifier.weight(1f),
                                style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.SemiBold)
                            )
                        }
                        // Builds the short facts shown under the name. The subject is added when
                        // its name is present. Class and section are added only as a pair: class
                        // "8" with section "B" becomes "8-B", and if either one is missing the
                        // pair is dropped. With no dto loaded the list is empty.
                        val points = ArrayList<String>()
                        val teacherInfo = state.dto?.result
                        teacherInfo?.subject?.name?.let { points.add(it) }
                        val className = teacherInfo?.classId?.name
                        val sectionName = teacherInfo?.sectionId?.name
                        if (className != null && sectionName != null) {
                            points.add("$className-$sectionName")
                        }
                        HorizontalPoints(points)
                        Spacer(Modifier.height(4.dp))
                    }
                    Row(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Without write permission, Edit is shown disabled and the delete box
                        // below is not drawn at all. Because the 48dp delete box has a fixed size
                        // and the button is the only weighted child, the button fills all the
                        // remaining row width whatever the 0.4 value.
                        Button(
                            onClick = edit,
                            modifier = Modifier.weight(0.4f).height(48.dp),
                            enabled = state.hasWritingPermission,
                            shape = RoundedCornerShape(8.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = CustomTheme.customColors.primaryColor,
                                contentColor = MaterialTheme.colorScheme.onPrimary
                            )
                        ) {
                            Text(text = "Edit")
                        }
                        if (state.hasWritingPermission) {
                            Box(
                                modifier = Modifier
                                    .size(48.dp)
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(CustomTheme.customColors.primaryColor)
                                    .clickable { onEvent(TeacherDetailEvents.ShowDeleteTeacherConfirmation(true)) },
                                contentAlignment = Alignment.Center
                            ) {
                                Icon(Icons.Default.Delete, null, tint = MaterialTheme.colorScheme.onPrimary)
                            }
                        }
                    }
                    Spacer(Modifier.height(16.dp).fillMaxWidth())
                    CustomDivider(CustomDividerSize.SMALL)
                }
                // The tab row is a sticky header, so it stays pinned at the top while the header
                // item above scrolls away. Passing an empty indicator removes the default
                // underline; PealTab's selected flag shows which tab is active.
                stickyHeader {
                    TabRow(selectedTabIndex = selectedTab.ordinal, indicator = {}) {
                        tabList.forEachIndexed { _, t ->
                            PealTab(t.label, selectedTab == t) { selectedTab = t }
                        }
                    }
                }
                item {
                    val attendanceInfo = state.dto?.attendance
                    val teacherInfo = state.dto?.result
                    // The content slot animates whenever selectedTab changes. The when branches
                    // match on the enum's ordinal, not on the tab's position in tabList.
                    AnimatedContent(targetState = selectedTab, label = "tab selected") { tab ->
                        // Content is picked by the tab's declaration order in TeacherDetailTabs
                        when (tab.ordinal) {
                            // The stories list is shown with a no-op click handler.
                            0 -> StudentDetailStoriesTabContent(state.stories) {}
                            // Missing attendance data falls back to zeros and an empty record
                            // list, so the tab still renders before the dto loads. Each
                            // present-list entry is copied into a SingleUserAttendanceModel with
                            // its date, holiday name and present flag.
                            1 -> ProfileDetailAttendanceTabContent(
                                daysAttended = attendanceInfo?.present ?: 0,
                                totalDays = attendanceInfo?.total ?: 0,
                                attendancePercent = attendanceInfo?.percentage ?: 0f,
                                sickLeaves = attendanceInfo?.leave ?: 0,
                                attendanceRecords = attendanceInfo?.presentList?.map {
                                    SingleUserAttendanceModel(it.date, it.holidayName, it.isPresent)
                                } ?: emptyList()
                            )
                            2 -> TeacherDetailMarksheetTabContent()
                            3 -> TeacherDetailAttendanceTabContent()
                            // Text fields fall back to empty strings through orEmpty. The date of
                            // birth is passed to formatDate even when it is null.
                            4 -> BasicDetailContent(
                                teacherInfo?.email.orEmpty(),
                                teacherInfo?.number.orEmpty(),
                                teacherInfo?.adharNumber.orEmpty(),
                                formatDate(teacherInfo?.dOB),
                                teacherInfo?.gender.orEmpty(),
                                teacherInfo?.religion.orEmpty(),
                                teacherInfo?.caste.orEmpty(),
                                teacherInfo?.nationality.orEmpty()
                            )
                            // The labels are paired with raw values. The two vision readings
                            // become strings, or empty strings when missing, while the other
                            // values are passed as they are, nulls included.
                            5 -> DetailHealthTabContent(
                                listOf(
                                    "Blood Group" to teacherInfo?.bloodGroup,
                                    "Height" to teacherInfo?.heightInCM,
                                    "Weight" to teacherInfo?.weightInKG,
                                    "Dental Hydiene" to teacherInfo?.dental,
                                    "Vision(L)" to (teacherInfo?.visionL?.toString() ?: ""),
                                    "Vision(R)" to (teacherInfo?.visionR?.toString() ?: "")
                                )
                            )
                            6 -> TeacherDetailParentTabContent()
                            7 -> TeacherDetailMiscTabContent()
                            else -> {}
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders the content inside CustomTheme with a default TeacherDetailState and no-op callbacks, so
 * no view model or navigator is needed.
 */
@Preview(showSystemUi = true)
@Composable
private fun TeacherDetailScreenContentPreview() {
    CustomTheme {
        TeacherDetailScreenContent(
            state = TeacherDetailState(),
            navigateUp = {},
            edit = {}) {}
    }
}

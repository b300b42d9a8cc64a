/*
 * Turns the signed-in profile's staff type into one of two loading paths and publishes the result
 * as AttendanceListScreenState. The type is captured in init, and each LoadData event starts a
 * coroutine that calls the matching AttendanceRepository method, maps the API response into UI
 * models and writes them into the shared state flow. Selection events change the state directly on
 * the caller's thread. The sections picker works in two steps: SetShowSectionsSelection stores
 * sections plus a date, and OnSectionSelected clears that date.
 */
package bb.centralclass.edu.attendance.presentation.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bb.centralclass.edu.attendance.data.repository.AttendanceRepository
import bb.centralclass.edu.attendance.domain.AttendanceClassListItem
import bb.centralclass.edu.attendance.presentation.models.AttendanceFor
import bb.centralclass.edu.attendance.presentation.models.GroupAttendanceUiModel
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.errorMessage
import bb.centralclass.edu.home.data.repository.ProfileRepository
import bb.centralclass.edu.home.domain.AttendanceStaffType

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import timber.log.Timber

class AttendanceListScreenViewModel(
    private val attendanceRepository: AttendanceRepository,
    profileRepository: ProfileRepository,
) : ViewModel() {

    /**
     * Single mutable source of the screen state; callers only see the read-only state below, so
     * every change goes through onEvent.
     */
    private val mutableState = MutableStateFlow(AttendanceListScreenState())
    val state = mutableState.asStateFlow()

    init {
        // The profile is read once, so a later profile change does not switch the branch. With no
        // profile the type stays null, and LoadData then shows the else branch's error.
        val attendanceType = profileRepository.profile.value?.type
        mutableState.value = mutableState.value.copy(
            attendanceStaffType = attendanceType
        )
        Timber.d("")
    }

    /**
     * Dispatches every screen event. LoadData runs asynchronously in viewModelScope, so it is
     * cancelled with the view model and may finish after later events; the other events update
     * state immediately.
     */
    fun onEvent(event: AttendanceListScreenEvent) {
        when (event) {
            AttendanceListScreenEvent.LoadData -> {
                viewModelScope.launch {
                    // Only Admin and ClassTeacher are handled. Any other value, including null,
                    // shows an error.
                    when (mutableState.value.attendanceStaffType) {
                        AttendanceStaffType.Admin -> {
                            // The spinner is shown only for a first load; a reload with existing
                            // group data refreshes silently.
                            if (mutableState.value.groupAttendances.isEmpty()) {
                                mutableState.value = mutableState.value.copy(
                                    isLoading = true
                                )
                            }
                            val groupAttendances =
                                attendanceRepository.getAdminAttendanceList()
                            if (groupAttendances is ApiResponse.Success) {
                                // Each day becomes exactly one UI model, picked in priority order:
                                // a non-null holidayName gives Holiday, otherwise non-null
                                // presentData gives TakeGroupAttendance, otherwise the day is a
                                // Weekend. A holiday that also has presentData therefore still
                                // shows as a holiday.
                                val groupAttendancesUiModels = groupAttendances.body.data.map {
                                    val date = it.date
                                    it.holidayName?.let { holidayName ->
                                        GroupAttendanceUiModel.Holiday(
                                            holidayDate = date,
                                            reason = holidayName
                                        )
                                    } ?: it.presentData?.let { presentData ->
                                        val attendanceFor = mutableListOf<AttendanceFor>()
                                        // The staff entry, when present, is added before all class
                                        // entries, so it is listed first; its conductor list holds
                                        // zero or one id, and any action other than "add" maps to
                                        // Detail.
                                        presentData.staff?.let { staff ->
                                            val staffIds = listOfNotNull(staff.by)
                                            attendanceFor.add(
                                                AttendanceFor.Staffs(
                                                    staffPresentCount = staff.totalPresentTeacherCount,
                                                    staffTotalCount = staff.totalTeacherCount,
                                                    staffConductedBy = staffIds,
                                                    action =
                                                        if (staff.action == "add") AttendanceClassListItem.Action.Add else AttendanceClassListItem.Action.Detail
                                                )
                                            )
                                        }
                                        // Each class becomes one entry whose sections are
                                        // label-to-id pairs, the label being class name, a space
                                        // and section name; for class "5" with section "A" the
                                        // label is "5 A". studentConductedBy keeps the same order
                                        // as sections.
                                        presentData.classes.forEach { classe ->
                                            attendanceFor.add(
                                                AttendanceFor.StudentClass(
                                                    classId = classe.classId,
                                                    classPresentCount = classe.totalPresentStudentCount,
                                                    classTotalCount = classe.totalStudentCount,
                                                    className = classe.className,
                                                    sections = classe.sections.map { sectionItem -> classe.className + " " + sectionItem.sectionName to sectionItem.sectionId },
                                                    studentConductedBy = classe.sections.map { it.by }
                                                )
                                            )
                                        }
                                        return@let GroupAttendanceUiModel.TakeGroupAttendance(
                                            takeAttendanceDate = date,
                                            attendances = attendanceFor
                                        )
                                    } ?: GroupAttendanceUiModel.Weekend(
                                        weekendDate = date
                                    )
                                }
                                // update retries atomically, so a concurrent state change is not
                                // overwritten; a success also clears any earlier error.
                                mutableState.update {
                                    it.copy(
                                        groupAttendances = groupAttendancesUiModels,
                                        loadingError = null
                                    )
                                }
                                Timber.d("")
                            }
                            // On error the previous groupAttendances stay in place and only the
                            // message is shown.
                            if (groupAttendances is ApiResponse.Error) {
                                mutableState.update {
                                    it.copy(
                                        loadingError = groupAttendances.errorMessage(),
                                        isLoading = false
                                    )
                                }
                            }
                            // Clears the spinner after the response is handled, whatever its
                            // outcome.
                            mutableState.value = mutableState.value.copy(
                                isLoading = false
                            )
                        }
                        AttendanceStaffType.ClassTeacher -> {
                            // As in the Admin branch, the spinner appears only when there is no
                            // class list yet.
                            if (mutableState.value.classAttendanceList.isEmpty()) {
                                mutableState.value = mutableState.value.copy(
                                    isLoading = true
                                )
                            }
                            val classAttendances =
                                attendanceRepository.getClassAttendancesList()
                            if (classAttendances is ApiResponse.Success) {
                                // Maps each class section with its per-day attendance; action
                                // strings other than "add", "detail" and "edit" become None, and
                                // the last, positional argument stays null when a day has no
                                // presentData.
                                val mappedClassAttendances =
                                    classAttendances.body.data.map { classAttendance ->
                                        AttendanceClassListItem(
                                            name = classAttendance.name,
                                            sectionId = classAttendance.sectionId,
                                            attendance = classAttendance.attendances.map { item ->
                                                AttendanceClassListItem.AttendanceItem(
                                                    date = item.date,
                                                    holidayReason = item.holidayName,
                                                    action = when(item.action) {
                                                        "add" -> AttendanceClassListItem.Action.Add
                                                        "detail" -> AttendanceClassListItem.Action.Detail
                                                        "edit" -> AttendanceClassListItem.Action.Edit
                                                        else -> AttendanceClassListItem.Action.None
                                                    },
                                                    item.presentData?.let { presentData ->
                                                        AttendanceClassListItem.PresentData(
                                                            totalUsersCount = presentData.totalUsersCount,
                                                            totalPresentCount = presentData.totalPresentCount
                                                        )
                                                    }
                                                )
                                            }
                                        )
                                    }
                                // Compare-and-set loop: if another update lands between reading
                                // and writing, the copy is rebuilt from the newer state and
                                // retried, so no concurrent change is lost.
                                do {
                                    val oldState = mutableState.value
                                    // Selection rule: with nothing selected, the first class is
                                    // picked; otherwise the class with the same sectionId in the
                                    // new list replaces the old object, and if that section is
                                    // gone the old selection is kept. Example: selected sectionId
                                    // s2 and new list [s1, s2] selects the fresh s2; new list [s1]
                                    // keeps the stale s2; an empty list with nothing selected
                                    // leaves it null.
                                    val newState = oldState.copy(
                                        isLoading = false,
                                        loadingError = null,
                                        classAttendanceList = mappedClassAttendances,
                                        selectedAttendanceClass =
                                            if (mutableState.value.selectedAttendanceClass == null && mappedClassAttendances.isNotEmpty())
                                                mappedClassAttendances.first() else mappedClassAttendances.find { it.sectionId == mutableState.value.selectedAttendanceClass?.sectionId } ?: mutableState.value.selectedAttendanceClass
                                    )
                                } while (!mutableState.compareAndSet(
                                        oldState,
                                        newState
                                    )
                                )
                                Timber.d("")
                            }
                            // On error the existing class list and selection are kept; only the
                            // message and spinner change.
                            if (classAttendances is ApiResponse.Error) {
                                do {
                                    val oldState = mutableState.value
                                    val newState = oldState.copy(
                                        loadingError = classAttendances.errorMessage(),
                                        isLoading = false
                                    )
                                } while (!mutableState.compareAndSet(oldState, newState))
                            }
                        }
                        else -> mutableState.update {
                            // For a null type, as when no profile was loaded, the message reads
                            // "Attendance not implemented for null".
                            it.copy(loadingError = "Attendance not implemented for ${it.attendanceStaffType}", isLoading = false)
                        }
                    }
                }
            }
            is AttendanceListScreenEvent.SelectAttendanceClassListItem -> {
                // Replaces the selection directly; a null item clears it, and the next successful
                // ClassTeacher load then selects the first class again.
                mutableState.value = mutableState.value.copy(
                    selectedAttendanceClass = event.item
                )
            }
            is AttendanceListScreenEvent.OnSectionSelected -> {
                // Only selectedDate is reset; sections stay stored until the next
                // SetShowSectionsSelection overwrites them.
                mutableState.value = mutableState.value.copy(
                    selectedDate = null
                )
            }
            is AttendanceListScreenEvent.SetShowSectionsSelection -> {
                // Stores the candidate sections together with the date they apply to; either may
                // be null.
                mutableState.value = mutableState.value.copy(
                    sections = event.sections,
                    selectedDate = event.date
                )
            }
        }
    }

}

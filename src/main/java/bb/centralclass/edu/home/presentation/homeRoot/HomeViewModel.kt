/*
 * Builds the home screen's single UI state by merging several repository flows and reacting to
 * user events. Four coroutines started at construction each keep their own fields of HomeState
 * current: the profile drives the permission-filtered feature grid and, separately, the user data
 * and reports, while confetti and academy videos are mirrored as they arrive. Events from the
 * screen either change state directly (selected report), write back to a repository (confetti), or
 * launch work such as logout and the refresh that reloads user data and then slides. Every update
 * copies the current state so fields owned by other collectors are kept.
 */
package bb.centralclass.edu.home.presentation.homeRoot

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bb.centralclass.edu.R
import bb.centralclass.edu.auth.data.useCase.LogoutUseCase
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.localData.LocalStorage
import bb.centralclass.edu.core.data.repository.AcademyVideoRepository
import bb.centralclass.edu.core.domain.model.auth.InstitutePermission
import bb.centralclass.edu.core.domain.model.auth.RolePermissions
import bb.centralclass.edu.core.domain.model.auth.StaffRole
import bb.centralclass.edu.destinations.AlbumListScreenDestination
import bb.centralclass.edu.destinations.AttendanceListScreenDestination
import bb.centralclass.edu.destinations.ClassesListScreenDestination
import bb.centralclass.edu.destinations.ComplainListScreenDestination
import bb.centralclass.edu.destinations.DoubtListScreenDestination
import bb.centralclass.edu.destinations.FeeListScreenDestination
import bb.centralclass.edu.destinations.FrontOfficeScreenDestination
import bb.centralclass.edu.destinations.GenerateCertificateScreenDestination
import bb.centralclass.edu.destinations.HolidayListScreenDestination
import bb.centralclass.edu.destinations.LeaveListScreenDestination
import bb.centralclass.edu.destinations.NoticeListScreenDestination
import bb.centralclass.edu.destinations.PermissionGroupListScreenDestination
import bb.centralclass.edu.destinations.PtmListScreenDestination
import bb.centralclass.edu.destinations.RoleListScreenDestination
import bb.centralclass.edu.destinations.SelectWeekendScreenDestination
import bb.centralclass.edu.destinations.SlideListScreenDestination
import bb.centralclass.edu.destinations.StudentListScreenDestination
import bb.centralclass.edu.destinations.SubjectListScreenDestination
import bb.centralclass.edu.destinations.TeacherListScreenDestination
import bb.centralclass.edu.destinations.TimetableDetailScreenDestination
import bb.centralclass.edu.home.data.repository.ProfileRepository
import bb.centralclass.edu.home.data.usecase.LoadUserDataUseCaseImpl
import bb.centralclass.edu.home.domain.SchoolFeature
import bb.centralclass.edu.slider.data.model.toSlides
import bb.centralclass.edu.slider.data.repository.SlideRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import com.onesignal.OneSignal

/**
 * Holds no data of its own beyond the state flow; everything shown comes from the injected
 * repositories, local storage and use cases.
 */
class HomeViewModel(
    private val stateRepository: HomeStateRepository,
    private val profileRepository: ProfileRepository,
    private val localStorage: LocalStorage,
    private val loadUserDataUseCase: LoadUserDataUseCaseImpl,
    private val logoutUseCase: LogoutUseCase,
    private val slideRepository: SlideRepository,
    private val academyVideoRepository: AcademyVideoRepository,
) : ViewModel() {

    /**
     * Only this class writes the mutable flow; the screen observes the read-only view exposed
     * below.
     */
    private val _state = MutableStateFlow(HomeState())
    val state = _state.asStateFlow()

    /**
     * Each launch runs in viewModelScope, so all four collectors stop when the ViewModel is
     * cleared; slides and selectedReport are not set here and stay at their defaults until an
     * event fills them.
     */
    init {
        viewModelScope.launch {
            // collectLatest restarts this block for each new profile; with a null profile nothing
            // is added, so the feature list becomes empty and the grid is cleared.
            profileRepository.profile.collectLatest { profile ->

                val allFeatures = mutableListOf<SchoolFeature>()

                // The push login or logout, the stored role strings and the feature list below all
                // run only for a non-null profile.
                profile?.let { currentProfile ->

                    // Link the current user id, or log out when there is none
                    currentProfile.userId?.let { OneSignal.login(it) }
                        ?: OneSignal.logout()

                    // Save role info to SharedPreferences
                    localStorage.preferences.edit()
                        .putString("staff_type", currentProfile.staffType?.name)
                        .apply()
                    // A null staff type or staff role is written as null, which SharedPreferences
                    // treats as removing that key, so stale roles from an earlier profile do not
                    // linger.
                    localStorage.preferences.edit()
                        .putString("staff_sub_role", currentProfile.staffRole?.name)
                        .apply()
                    localStorage.preferences.edit()
                        .putString("institute_role", currentProfile.userType.name)
                        .apply()

                    // Permissions are resolved for the user's institute role and staff role
                    val permissions = RolePermissions.permissionsFor(
                        role = currentProfile.userType,
                        staffRole = currentProfile.staffRole,
                    )

                    // Entries passed true are shown to every user with a profile; the rest depend
                    // on the resolved permissions. Attendance, Fees, Calendar and Front Office
                    // carry orders 1 to 4, and every other entry uses Int.MAX_VALUE so it falls
                    // after them.
                    allFeatures.addAll(
                        listOf(
                            SchoolFeature("Student", R.drawable.g, StudentListScreenDestination, permissions.contains(InstitutePermission.VIEW_STUDENT), order = Int.MAX_VALUE),
                            SchoolFeature("Teacher", R.drawable.f, TeacherListScreenDestination, permissions.contains(InstitutePermission.VIEW_TEACHER), order = Int.MAX_VALUE),
                            SchoolFeature("Attendance", R.drawable.a, AttendanceListScreenDestination, permissions.contains(InstitutePermission.VIEW_ATTENDANCE), order = 1),
                            SchoolFeature("Front Office", R.drawable.l, FrontOfficeScreenDestination, true, order = 4),
                            SchoolFeature("Leave", R.drawable.h, LeaveListScreenDestination, permissions.contains(InstitutePermission.VIEW_LEAVE), order = Int.MAX_VALUE),
                            SchoolFeature("Subject", R.drawable.c, SubjectListScreenDestination, permissions.contains(InstitutePermission.VIEW_SUBJECT), order = Int.MAX_VALUE),
                            SchoolFeature("Class", R.drawable.j, ClassesListScreenDestination, permissions.contains(InstitutePermission.MANAGE_CLASS), order = Int.MAX_VALUE),
                            SchoolFeature("Doubt", R.drawable.m, DoubtListScreenDestination, true, order = Int.MAX_VALUE),
                            SchoolFeature("PTM", R.drawable.s, PtmListScreenDestination, permissions.contains(InstitutePermission.VIEW_PTM), order = Int.MAX_VALUE),
                            SchoolFeature("Calendar", R.drawable.d, HolidayListScreenDestination, permissions.contains(InstitutePermission.VIEW_CALENDAR), order = 3),
                            SchoolFeature("Timetable", R.drawable.u, TimetableDetailScreenDestination, true, order = Int.MAX_VALUE),
                            SchoolFeature("Roles", R.drawable.ff_institu_role, RoleListScreenDestination, true, order = Int.MAX_VALUE),
                            SchoolFeature("Permissions", R.drawable.ff_institu_permission, PermissionGroupListScreenDestination, true, order = Int.MAX_VALUE),
                            SchoolFeature("Fees", R.drawable.k, FeeListScreenDestination, permissions.contains(InstitutePermission.MANAGE_FEES), order = 2),
                            SchoolFeature("Weekend", R.drawable.y, SelectWeekendScreenDestination, permissions.contains(InstitutePermission.MANAGE_WEEKEND), order = Int.MAX_VALUE),
                            SchoolFeature("Notice", R.drawable.r, NoticeListScreenDestination, permissions.contains(InstitutePermission.VIEW_NOTICE), order = Int.MAX_VALUE),
                            SchoolFeature("Banner", R.drawable.b, SlideListScreenDestination, permissions.contains(InstitutePermission.MANAGE_SLIDE), order = Int.MAX_VALUE),
                            SchoolFeature("CSB", R.drawable.i, ComplainListScreenDestination, true, order = Int.MAX_VALUE),
                            SchoolFeature("Certificates", R.drawable.e, GenerateCertificateScreenDestination, permissions.contains(InstitutePermission.MANAGE_CERTIFICATES), order = Int.MAX_VALUE),
                            SchoolFeature("Gallery", R.drawable.n, AlbumListScreenDestination, true, order = Int.MAX_VALUE),
                        )
                    )
                }

                // sortedBy is stable, so entries with equal order keep their list order. For
                // example, a user with only VIEW_STUDENT and MANAGE_FEES sees Fees (2), Front
                // Office (4), then Student, Doubt, Timetable, Roles, Permissions, CSB and Gallery.
                val features = allFeatures
                    .filter { it.hasPermission }
                    .sortedBy { it.order }

                // copy replaces only features, leaving confetti, user data, reports, videos and
                // slides as the other collectors and events set them.
                _state.value = _state.value.copy(features = features)
            }
        }

        viewModelScope.launch {
            // Mirrors the repository's confetti state into the UI state; this is the only place
            // that field of HomeState is written.
            stateRepository.readOnlyConfettiState.collectLatest { confettiState ->
                _state.value = _state.value.copy(confettiState = confettiState)
            }
        }

        viewModelScope.launch {
            // A second, independent collector on the same profile flow; a null profile clears
            // userData and sets reports to an empty list rather than null.
            profileRepository.profile.collectLatest { profile ->
                _state.value = _state.value.copy(
                    userData = profile,
                    reports = profile?.reports ?: emptyList(),
                )
            }
        }

        viewModelScope.launch {
            // Each new video list from the repository replaces the previous one in state.
            academyVideoRepository.videos.collectLatest { videos ->
                _state.value = _state.value.copy(videos = videos)
            }
        }
    }

    /**
     * Dispatches screen events; branches without launch update state synchronously on the caller's
     * thread.
     */
    fun onEvent(event: HomeEvent) {
        when (event) {
            is HomeEvent.UpdateConfettiState -> {
                // Writes to the repository rather than to _state, so the screen's confetti value
                // changes only through the init collector.
                viewModelScope.launch { stateRepository.confettiState.value = event.state }
            }
            HomeEvent.Logout -> {
                // Only the use case is called here; state is not touched.
                viewModelScope.launch {
                    logoutUseCase()
                }
            }
            is HomeEvent.SetShowDeleteConfirmationDialog -> {
                _state.value = _state.value.copy()
            }
            HomeEvent.RefreshUserData -> {
                viewModelScope.launch {
                    // A missing stored token is passed on as an empty string rather than skipping
                    // the load.
                    val authToken = localStorage.preferences.getString("auth_token", null) ?: ""
                    loadUserDataUseCase(authToken)

                    // Slides are fetched only after the user-data load call returns, since both
                    // run in this one coroutine; any non-Success response leaves the previously
                    // loaded slides in state.
                    when (val slidesResponse = slideRepository.getMySlides()) {
                        is ApiResponse.Success -> {
                            // The response body's data is mapped into slide models before being
                            // stored.
                            val slides = slidesResponse.body.data.toSlides()
                            _state.value = _state.value.copy(slides = slides)
                        }
                        else -> Unit
                    }
                }
            }
            is HomeEvent.SetSelectedGraph -> {
                // Stores the chosen graph so the screen can show that report; the reports list
                // itself is unaffected.
                _state.value = _state.value.copy(selectedReport = event.graph)
            }
        }
    }
}

/*
 * Turns detail-screen events into repository calls and publishes the results as a single state
 * flow. Each section or staff event launches its own coroutine in viewModelScope, marks loading,
 * fetches the response, then maps it into header strings, optional stats and a list of attendance
 * rows. On success the whole state is rebuilt from defaults, which clears isLoading and any
 * earlier error; on error only some fields are copied over. Nothing cancels an earlier load, so
 * whichever request finishes last decides what is shown.
 */
package bb.centralclass.edu.attendance.presentation.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.attendance.data.mapper.toStudent
import bb.centralclass.edu.attendance.data.mapper.toTeacher
import bb.centralclass.edu.attendance.data.model.SectionAttentionDetailRequestDto
import bb.centralclass.edu.attendance.data.model.StaffAttendanceDetailResponseDto
import bb.centralclass.edu.attendance.data.model.StaffAttentionDetailRequestDto
import bb.centralclass.edu.attendance.data.model.TeacherAttendanceDetailDto
import bb.centralclass.edu.attendance.data.repository.AttendanceRepository
import bb.centralclass.edu.attendance.presentation.markAttendance.MarkAttendanceState
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.errorMessage
import bb.centralclass.edu.core.data.model.Response
import bb.centralclass.edu.core.utils.formatDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AttendanceDetailViewModel(val repository: AttendanceRepository) : ViewModel() {

    /**
     * Private mutable source; the screen only sees the read-only uiState view of this same flow.
     */
    private val state = MutableStateFlow(AttendanceDetailState())
    val uiState: StateFlow<AttendanceDetailState> = state.asStateFlow()

    /**
     * Dispatches by event type; each load branch returns at once and does its work in a launched
     * coroutine.
     */
    fun onEvent(event: AttendanceDetailEvent) {
        when (event) {
            is AttendanceDetailEvent.LoadSection -> {
                viewModelScope.launch {
                    // Only show the loading indicator when nothing is displayed yet
                    if (uiState.value.details == null)
                        state.value = state.value.copy(isLoading = true)
                    // Suspends until the repository answers; the date is passed by position and
                    // the section id by name.
                    val res = repository.getAttendanceDetail(
                        SectionAttentionDetailRequestDto(
                            event.date,
                            sectionId = event.sectionId,
                        )
                    )

                    if (res is ApiResponse.Success) {
                        // The success body is cast to the section response wrapper, whose data
                        // holds class, section, date, optional summary and students.
                        val responseDto = res.body as Response<TeacherAttendanceDetailDto>
                        val attendance: TeacherAttendanceDetailDto = responseDto.data
                        val dateStr = formatDate(attendance.date)
                        // Example: class name "10" and section name "B" give the title "10 B", and
                        // the subtitle appends " attendance" to the formatted date.
                        val title = attendance.classX.name + " " + attendance.section.name
                        val subTitle = "$dateStr attendance"
                        val dateRaw = attendance.date
                        val date = formatDate(dateRaw)
                        // Stats stay null when the response has no summary, so the screen gets no
                        // stats block.
                        val details = attendance.detail?.let {
                            AttendanceDetailState.AttendanceDetail.SectionDetails.Stats(
                                presentCount = it.presentCount,
                                presentPercentage = it.presentPercentage,
                                totalStrength = it.totalStrength,
                                teacherName = it.teacher.fName + " " + it.teacher.lName
                            )
                        }
                        // Each student becomes a row keyed by its id, carrying the mapped student
                        // and its presence flag.
                        val students = attendance.students.map {
                            MarkAttendanceState.Attendance(
                                id = it.id,
                                user = it.toStudent(),
                                present = it.isPresent
                            )
                        }
                        val detail = AttendanceDetailState.AttendanceDetail.SectionDetails(
                            dateRaw,
                            date,
                            attendance.classX.name,
                            attendance.section.name,
                            attendance.section.id,
                            details,
                            students = students as ArrayList<MarkAttendanceState.Attendance>
                        )
                        // Built fresh rather than copied, so isLoading falls back to false and
                        // loadingError to null.
                        state.value = AttendanceDetailState(
                            title = title,
                            subtitle = subTitle,
                            details = detail
                        )
                    }

                    // On error, any details already shown are kept, so a failed refresh leaves the
                    // old section list on screen next to the error text.
                    if (res is ApiResponse.Error) {
                        state.value = state.value.copy(
                            loadingError = res.errorMessage(),
                            isLoading = false,
                        )
                    }
                }
            }

            is AttendanceDetailEvent.LoadClass -> {

            }

            is AttendanceDetailEvent.LoadStaff -> {
                viewModelScope.launch {
                    // Unlike the section branch, loading is set every time, even when staff
                    // details are already displayed.
                    state.value = state.value.copy(isLoading = true)
                    val res = repository.getStaffAttendanceDetail(
                        StaffAttentionDetailRequestDto(
                            event.date,
                        )
                    )

                    if (res is ApiResponse.Success) {
                        val responseDto = res.body as Response<StaffAttendanceDetailResponseDto>
                        val attendance: StaffAttendanceDetailResponseDto = responseDto.data
                        val dateRaw = attendance.date
                        // For staff, the subtitle is only the formatted date and the title is
                        // fixed.
                        val subTitle = formatDate(dateRaw)
                        val title = "Staff Attendance"
                        val date = formatDate(dateRaw)
                        // Same summary mapping as for sections; staff details reuse the section
                        // Stats type.
                        val details = attendance.detail?.let {
                            AttendanceDetailState.AttendanceDetail.SectionDetails.Stats(
                                presentCount = it.presentCount,
                                presentPercentage = it.presentPercentage,
                                totalStrength = it.totalStrength,
                                teacherName = it.teacher.fName + " " + it.teacher.lName
                            )
                        }
                        // Teacher rows are mapped with toTeacher instead of toStudent, keyed by
                        // each teacher's id.
                        val staffs = attendance.teachers.map {
                            MarkAttendanceState.Attendance(
                                id = it.id,
                                user = it.toTeacher(),
                                present = it.isPresent
                            )
                        }
                        val detail = AttendanceDetailState.AttendanceDetail.StaffDetails(
                            dateRaw,
                            date,
                            details,
                            staffs = staffs as ArrayList<MarkAttendanceState.Attendance>
                        )
                        // Rebuilt from defaults as in the section branch, which clears both the
                        // loading flag and any error.
                        state.value = AttendanceDetailState(
                            title = title,
                            subtitle = subTitle,
                            details = detail
                        )
                    }

                    if (res is ApiResponse.Error) {
                        // Unlike the section branch, an error here also drops details, so only the
                        // error remains to show.
                        state.value = state.value.copy(
                            loadingError = res.errorMessage(),
                            isLoading = false,
                            details = null
                        )
                    }
                }
            }
        }
    }
}

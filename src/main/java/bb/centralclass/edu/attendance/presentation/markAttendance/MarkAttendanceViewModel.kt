/*
 * Loads one day's attendance roster for a section or for staff, lets the user flip each person's
 * present flag, and sends the roster as a create or update request. All screen data sits in one
 * MutableStateFlow that is shown read-only. Each event starts its own coroutine in viewModelScope,
 * which copies and replaces that state. LoadData has to run first, because toggling and submitting
 * return early while detail is null. A successful submit sets submitSuccess to triggered, and it
 * stays that way until ConsumeSubmitSuccess sets it to consumed.
 */
package bb.centralclass.edu.attendance.presentation.markAttendance

import de.palm.composestateevents.consumed
import de.palm.composestateevents.triggered
import timber.log.Timber
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.attendance.data.mapper.toStudent
import bb.centralclass.edu.attendance.data.mapper.toTeacher
import bb.centralclass.edu.attendance.data.model.CreateAttendanceRequestDto
import bb.centralclass.edu.attendance.data.model.SectionAttentionDetailRequestDto
import bb.centralclass.edu.attendance.data.model.StaffAttendanceDetailResponseDto
import bb.centralclass.edu.attendance.data.model.StaffAttentionDetailRequestDto
import bb.centralclass.edu.attendance.data.model.StudentAttendance
import bb.centralclass.edu.attendance.data.model.TeacherAttendance
import bb.centralclass.edu.attendance.data.model.TeacherAttendanceDetailDto
import bb.centralclass.edu.attendance.data.repository.AttendanceRepository
import bb.centralclass.edu.attendance.presentation.detail.AttendanceDetailState
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.domain.model.Student
import bb.centralclass.edu.core.domain.model.Teacher
import bb.centralclass.edu.core.utils.ToastService
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Takes the repository for every network call and the toast service for messages after a submit.
 * It holds no state apart from the flow below.
 */
class MarkAttendanceViewModel(
    private val repository: AttendanceRepository,
    private val toastService: ToastService,
) : ViewModel() {
    /**
     * Only this class writes the state; the UI reads it through the read-only state flow.
     */
    private val _state = MutableStateFlow(MarkAttendanceState())
    val state = _state.asStateFlow()

    init {
        Timber.d("")
    }

    /**
     * Each branch launches its own coroutine, so events can interleave. A toggle that arrives
     * during the submit pause is not in that submit's request, because the request is built before
     * the pause.
     */
    fun onEvent(event: MarkAttendanceEvent) {
        when (event) {
            MarkAttendanceEvent.CompleteAttendance -> viewModelScope.launch {
                // A second CompleteAttendance that arrives while a submit is running is dropped.
                if (state.value.isSubmitting) {
                    return@launch
                }

                // isSubmitting is set before detail is checked, so the null path below has to
                // clear it again.
                _state.value = state.value.copy(isSubmitting = true)
                val detail =
                    state.value.detail ?: return@launch _state.update { it.copy(isSubmitting = false) }

                // Each row becomes a teacher or student record according to its user type. Any
                // other user type gives null, and the filterIsInstance calls below drop it.
                val attendances = detail.attendance
                    .map {
                        when (val user = it.user) {
                            is Teacher -> TeacherAttendance(
                                teacherId = user.id,
                                isPresent = it.present,
                            )

                            is Student -> StudentAttendance(
                                studentId = user.id,
                                isPresent = it.present,
                            )

                            else -> null
                        }
                    }

                // Staff rosters are loaded with an empty section id, so a staff submit sends a
                // null sectionId.
                val sectionId = detail.section.id.takeIf { it.isNotEmpty() }
                // Empty lists are sent as null. A staff roster, for example, sends
                // teacherAttendance and a null studentAttendance.
                val createAttendance = CreateAttendanceRequestDto(
                    sectionId = sectionId,
                    date = detail.rawDate,
                    studentAttendance = attendances
                        .filterIsInstance<StudentAttendance>()
                        .takeIf { it.isNotEmpty() },
                    teacherAttendance = attendances
                        .filterIsInstance<TeacherAttendance>()
                        .takeIf { it.isNotEmpty() },
                )

                // Waits one second before sending the request.
                delay(1000L)
                val currentDetail =
                    state.value.detail ?: return@launch _state.update { it.copy(isSubmitting = false) }
                // Stats is only filled when the server already returned a record for that date, so
                // non-null stats selects update over create.
                val isUpdateAttendance = currentDetail.stats != null
                val response = if (isUpdateAttendance) {
                    // updating attendance
                    repository.updateAttendance(createAttendance)
                } else {
                    // creating attendance
                    repository.createAttendance(createAttendance)
                }

                // Both outcomes clear isSubmitting. Only success raises the one-shot submitSuccess
                // event.
                when (response) {
                    is ApiResponse.Error -> {
                        _state.value = state.value.copy(isSubmitting = false)
                        toastService.showError(response)
                    }

                    is ApiResponse.Success -> {
                        // triggered makes the UI run its success action once; the UI then sends
                        // ConsumeSubmitSuccess.
                        _state.value = state.value.copy(isSubmitting = false, submitSuccess = triggered)
                        toastService.showText(response.body.msg)
                    }
                }
            }

            is MarkAttendanceEvent.LoadData -> viewModelScope.launch {
                _state.value = _state.value.copy(isLoading = true)
                // Joda parsing of the raw date string. A string it cannot parse throws inside this
                // coroutine, and isLoading then stays true.
                val date = DateTime.parse(event.date)

                // Display form of the date: two-digit day, short month name, four-digit year.
                val formattedDate = DateTimeFormat.forPattern("dd MMM yyyy")
                    .print(date)

                // Gets the weekday name as text. The null locale makes Joda use the default
                // locale.
                val property = date.dayOfWeek()
                val endDate = property.field
                    .getAsText(date.millis, null)

                // Student attendance is read per section; staff attendance is read by date only.
                if (!event.staffAttendance) {
                    // A missing section id ends loading with a generic error and sends no request.
                    val sectionId = event.sectionId ?: return@launch _state.update { it.copy(isLoading = false, apiError = ApiResponse.Error.GenericError(null, "Section id cannot be for student selection")) }
                    val detailResult = repository.getAttendanceDetail(
                        request = SectionAttentionDetailRequestDto(
                            date = event.date,
                            sectionId = sectionId
                        )
                    )

                    if (detailResult is ApiResponse.Success) {
                        // Unchecked cast. A payload of any other type throws ClassCastException.
                        val res = detailResult.body.data as TeacherAttendanceDetailDto
                        val detail = res.detail
                        // Replaces the whole detail. studentsCount is the size of the returned
                        // roster, not a server total.
                        _state.value = state.value.copy(
                            detail = MarkAttendanceState.Detail(
                                attendanceTypeStaff = false,
                                className = res.classX.name,
                                section = MarkAttendanceState.Section(
                                    id = res.section.id,
                                    studentsCount = res.students.size,
                                    name = res.section.name
                                ),
                                rawDate = event.date,
                                date = formattedDate,
                                day = endDate,
                                stats = detail?.let {
                                    // Stats are built only when the response holds an existing
                                    // record. The teacher name is formed as first name, a space,
                                    // then last name.
                                    AttendanceDetailState.AttendanceDetail.SectionDetails.Stats(
                                        presentCount = detail.presentCount,
                                        presentPercentage = detail.presentPercentage,
                                        totalStrength = detail.totalStrength,
                                        teacherName = detail.teacher
                                            .let { "${it.fName} ${it.lName}" },
                                    )
                                },
                                attendance = res.students.map { student ->
                                    MarkAttendanceState.Attendance(
                                        id = student.id,
                                        present = student.isPresent,
                                        user = student.toStudent()
                                    )
                                }
                            ),
                            title = "Mark Attendance",
                            description = "Click on students who are absent",
                        )
                    }

                    // A failed load keeps any earlier detail and only sets apiError.
                    if (detailResult is ApiResponse.Error) {
                        _state.update { it.copy(apiError = detailResult) }
                    }
                } else {
                    val detailResult = repository.getStaffAttendanceDetail(
                        request = StaffAttentionDetailRequestDto(
                            date = event.date,
                        )
                    )

                    if (detailResult is ApiResponse.Success) {
                        // Unchecked cast for the staff payload. Any other type throws
                        // ClassCastException.
                        val res = detailResult.body.data as StaffAttendanceDetailResponseDto
                        val detail = res.detail
                        // Staff has no class or section, so id and name are empty and the class
                        // label is fixed to Staff. The empty id later becomes the null sectionId
                        // on submit.
                        _state.value = state.value.copy(
                            detail = MarkAttendanceState.Detail(
                                attendanceTypeStaff = true,
                                className = "Staff",
                                section = MarkAttendanceState.Section(
                                    id = "",
                                    studentsCount = res.teachers.size,
                                    name = ""
                                ),
                                rawDate = event.date,
                                date = formattedDate,
                                day = endDate,
                                stats = detail?.let {
                                    AttendanceDetailState.AttendanceDetail.SectionDetails.Stats(
                                        presentCount = detail.presentCount,
                                        presentPercentage = detail.presentPercentage,
                                        totalStrength = detail.totalStrength,
                                        teacherName = detail.teacher
                                            .let { "${it.fName} ${it.lName}" },
                                    )
                                },
                                attendance = res.teachers.map { student ->
                                    MarkAttendanceState.Attendance(
                                        id = student.id,
                                        present = student.isPresent,
                                        user = student.toTeacher()
                                    )
                                }
                            ),
                            title = "Mark Attendance",
                            description = "Click on staffs who are absent",
                        )
                    }

                    if (detailResult is ApiResponse.Error) {
                        _state.update { it.copy(apiError = detailResult) }
                    }
                }

                // Clears loading after either branch succeeds or fails. The early return for a
                // missing section id clears it separately.
                _state.value = _state.value.copy(isLoading = false)
            }

            is MarkAttendanceEvent.OnTogglePresent -> viewModelScope.launch {
                // Toggling before any roster has loaded does nothing.
                val detail = state.value.detail ?: return@launch
                _state.value = state.value.copy(
                    detail = detail.copy(
                        attendance = detail.attendance.map {
                            // Flips every row whose id matches, so rows with duplicate ids change
                            // together. All other rows are kept as they are.
                            if (it.id == event.id) {
                                it.copy(present = !it.present)
                            } else {
                                it
                            }
                        },
                    ),
                )
            }

            // Marks the success event as handled so it does not fire again on recomposition.
            MarkAttendanceEvent.ConsumeSubmitSuccess -> viewModelScope.launch {
                _state.value = state.value.copy(submitSuccess = consumed)
            }
        }
    }
}

/*
 * Drives the timetable detail screen: events enter through onEvent, and each result is copied into
 * one MutableStateFlow that the UI reads through state. Construction loads the section list, picks
 * the first section and requests its timetable, so the screen sends no first event. All timetable
 * requests go through loadTimetable, where loadJob lets a newer request cancel the one in flight.
 */
package bb.centralclass.edu.timetable.presentation.timetableDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bb.centralclass.edu.classes.data.mapper.toClassPeriodItems
import bb.centralclass.edu.classes.data.mapper.toDropdownItems
import bb.centralclass.edu.classes.data.repository.SchoolClassRepository
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.errorMessage
import bb.centralclass.edu.core.data.localData.LocalStorage
import bb.centralclass.edu.core.domain.model.auth.InstitutePermission

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TimetableDetailViewModel(
    private val classRepository: SchoolClassRepository,
    private val localStorage: LocalStorage,
): ViewModel() {

    private val _state = MutableStateFlow(TimetableDetailState())
    val state = _state.asStateFlow()

    /**
     * Job of the latest timetable request; it is set from inside that coroutine and cancelled when
     * the next request starts.
     */
    private var loadJob: Job? = null

    init {
        onEvent(
            TimetableDetailEvent.LoadTimetables
        )
    }

    fun onEvent(event: TimetableDetailEvent) {
        when(event) {
            is TimetableDetailEvent.LoadTimetable -> {
                loadTimetable(event.sectionId)
            }

            TimetableDetailEvent.LoadTimetables -> {
                viewModelScope.launch {
                    // A failed fetch gives an empty list, which leaves no section selected and
                    // sends no timetable request.
                    val sections = classRepository.fetchClasses()
                        .getOrNull()
                        ?.toDropdownItems()
                        ?: emptyList()

                    val selectedSection = sections.firstOrNull()

                    _state.value = _state.value.copy(
                        selectedSection = selectedSection,
                        sections = sections,
                        canEdit = localStorage.hasPermission(InstitutePermission.EDIT_TIME_TABLE)
                    )

                    if (selectedSection != null) {
                        loadTimetable(selectedSection.value)
                    }
                }
            }

            is TimetableDetailEvent.SelectSection -> {
                _state.value = _state.value.copy(
                    selectedSection = event.section
                )
                // A null selection still clears the dropdown but keeps the last title and periods
                // on screen.
                if (event.section?.value != null) {
                    loadTimetable(event.section.value)
                }
            }
        }
    }

    private fun loadTimetable(sectionId: String?) = viewModelScope.launch {
        // A null id returns before cancelling anything, so an earlier request keeps running.
        if (sectionId == null) return@launch
        // If A is selected and then B quickly, B's coroutine cancels A's job before storing its
        // own, so A's slower reply should not replace B's timetable.
        loadJob?.cancel()
        loadJob = coroutineContext[Job]
        _state.value = _state.value.copy(isLoading = true)
        when(val result = classRepository.getSectionDetail(sectionId)) {
            is ApiResponse.Error -> {
                // On error the previous title and periods stay on screen, and only the message
                // changes.
                _state.value = _state.value.copy(loadingError = result.errorMessage())
            }
            is ApiResponse.Success -> {
                val classDetail = result.body.data

                val periods = classDetail.classPeriod.toClassPeriodItems()

                _state.value = state.value.copy(
                    title = "${classDetail.section.classX.name} ${classDetail.section.name}",
                    classPeriods = periods,
                    loadingError = null
                )
            }
        }
        _state.value = _state.value.copy(isLoading = false)
    }

}

/*
 * Drives the class detail screen through one MutableStateFlow of ClassDetailState, exposed
 * read-only as uiState, where every update copies the current value. On creation it starts
 * listening to the repository's teacher list and triggers a fetch. After that the screen sends
 * ClassDetailEvent values to onEvent. onEvent loads the class and its sections, assigns a teacher
 * to a section and then reloads, or records which section is having its teacher picked.
 */
package bb.centralclass.edu.classes.presentation.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.classes.data.model.AssignSectionTeacherRequestDto
import bb.centralclass.edu.classes.data.repository.SchoolClassRepository
import bb.centralclass.edu.classes.domain.ClassSection
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.teacher.data.repository.TeacherRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ClassDetailViewModel(
    private val classRepository: SchoolClassRepository,
    private val teacherRepository: TeacherRepository,
) : ViewModel() {

    /**
     * Every write goes through copy on the current value, so fields not named in a copy keep what
     * earlier steps set.
     */
    private val state = MutableStateFlow(ClassDetailState())
    val uiState: StateFlow<ClassDetailState> = state.asStateFlow()

    init {
        viewModelScope.launch {
            // Only teaching staff can be assigned to a section
            teacherRepository.teacherFlow.collectLatest { teachers ->
                state.value = state.value.copy(teachers = ArrayList(teachers.filter { it.staffType == "Teaching" }))
            }
        }
        // collectLatest does not return while the flow is active, so the fetch needs its own
        // coroutine; placed after the collect in the first launch it would never run.
        viewModelScope.launch { teacherRepository.fetchTeachers() }
    }

    fun onEvent(event: ClassDetailEvent) {
        when (event) {
            is ClassDetailEvent.LoadClassDetail -> {
                viewModelScope.launch {
                    // The loading flag is cleared after the when below, whichever branch was
                    // taken.
                    state.value = state.value.copy(isLoading = true)
                    classRepository.getClassSectionList(event.id).let { response ->
                        when (response) {
                            is ApiResponse.Error -> {

                                // The error text is the response's toString; neither branch resets
                                // error, so an earlier message stays in state after a later
                                // success.
                                state.value = state.value.copy(error = response.toString())
                            }
                            is ApiResponse.Success -> {
                                // Each section DTO becomes a ClassSection; teacherProfilePic is
                                // null when the section has no class teacher.
                                val data = response.body.data
                                state.value = state.value.copy(
                                    id = data.id,
                                    name = data.className,
                                    sections = ArrayList(data.sections.map {
                                        ClassSection(
                                            studentsCount = it.studentCount,
                                            name = it.name,
                                            id = it.id,
                                            teacherProfilePic = it.classTeacher?.imagePath
                                        )
                                    })
                                )
                            }
                        }
                    }


                    state.value = state.value.copy(isLoading = false)
                }
            }

            is ClassDetailEvent.AssignSectionTeacher -> {
                viewModelScope.launch {
                    state.value = state.value.copy(isLoading = true)
                    classRepository.assignSectionTeacher(
                        AssignSectionTeacherRequestDto(
                            secId = event.sectionId,
                            teacherId = event.teacherId
                        )
                    ).let { response ->
                        when (response) {
                            is ApiResponse.Error -> {
                                state.value = state.value.copy(error = response.toString(), isLoading = false)
                            }
                            is ApiResponse.Success -> {
                                // This needs id to have been filled by an earlier LoadClassDetail.
                                // The reload launches its own coroutine, so the next line runs
                                // without waiting for the new section list.
                                onEvent(ClassDetailEvent.LoadClassDetail(id = uiState.value.id!!))
                                // Clearing the selected section ends teacher selection once the
                                // assignment has succeeded; on error the selection is kept.
                                state.value = state.value.copy(isLoading = false, selectedSectionIdForTeacherSelection = null)

                            }
                        }
                    }
                }
            }

            is ClassDetailEvent.SetSelectedSectionId -> {

                // This only stores the section id and fetches nothing; a successful
                // AssignSectionTeacher sets it back to null.
                state.value = state.value.copy(selectedSectionIdForTeacherSelection = event.sectionId)
            }
        }
    }


}

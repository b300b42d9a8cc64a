/*
 * Loads one section through the class repository and exposes the result as a read-only StateFlow
 * of SectionDetailState. Each LoadSection event launches a coroutine in viewModelScope that sets
 * isLoading, awaits getSectionDetail, then either fills in the name, id, students and class
 * periods or records an error message, and finally clears isLoading. Every update replaces the
 * whole state with a copy, so collectors always get a complete snapshot.
 */
package bb.centralclass.edu.classes.presentation.section

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.classes.data.mapper.toClassPeriodItems
import bb.centralclass.edu.classes.data.mapper.toStudents
import bb.centralclass.edu.classes.data.repository.SchoolClassRepository
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.errorMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SectionDetailViewModel @Inject constructor(
    private val classRepository: SchoolClassRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(SectionDetailState())
    val uiState = _uiState.asStateFlow()

    fun onEvent(event: SectionDetailEvent) {
        when (event) {
            is SectionDetailEvent.LoadSection -> viewModelScope.launch {

                _uiState.value = _uiState.value.copy(isLoading = true)

                when (val response = classRepository.getSectionDetail(event.id)) {
                    is ApiResponse.Success -> {
                        response.body.data.let {
                            // The name joins the class name and the section name with a space, so
                            // class "10" and section "A" give "10 A"; loadingError is cleared so
                            // an earlier failure no longer shows.
                            _uiState.value = _uiState.value.copy(
                                name = "${it.section.classX.name} ${it.section.name}",
                                id = it.section.id,
                                studentState = SectionDetailState.StudentsState(students = it.toStudents()),
                                classPeriods = it.classPeriod.toClassPeriodItems(),
                                loadingError = null
                            )
                        }
                    }

                    is ApiResponse.Error -> {
                        // Only the error changes, so data from an earlier successful load stays
                        // visible.
                        _uiState.value = _uiState.value.copy(loadingError = response.errorMessage())
                    }
                }

                // This runs after either branch, so the loading flag is cleared on both success
                // and error.
                _uiState.value = _uiState.value.copy(isLoading = false)
            }
        }
    }
}

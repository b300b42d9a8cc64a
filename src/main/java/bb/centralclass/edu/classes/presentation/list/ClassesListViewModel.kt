/*
 * Holds the classes list screen state and turns screen events into repository calls. Class data
 * and errors reach the state only through the repository's flows, which are collected from
 * creation. Fetching and deleting just trigger the repository, and delete results appear as
 * toasts.
 */
package bb.centralclass.edu.classes.presentation.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.classes.data.repository.SchoolClassRepository
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.errorMessage
import bb.centralclass.edu.core.utils.ToastService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ClassesListViewModel(
    private val classRepository: SchoolClassRepository,
    private val toastService: ToastService
) : ViewModel() {
    private val state = MutableStateFlow(ClassesListState())
    val uiState = state.asStateFlow()

    init {
        viewModelScope.launch {
            // Each emitted list replaces only schoolClasses and keeps the other fields, such as
            // isLoading and searchQuery.
            classRepository.classesFlow.collect { list ->
                state.value = state.value.copy(schoolClasses = list)
            }
        }

        viewModelScope.launch {
            classRepository.errorFlow.collect { error ->
                state.value = state.value.copy(error = error)
            }
        }
        // Loading starts as soon as the view model is created, after both collectors have been
        // launched.
        onEvent(ClassesListEvent.LoadData)
    }

    fun onEvent(event: ClassesListEvent) {
        when (event) {
            ClassesListEvent.LoadData -> {
                viewModelScope.launch { loadData() }
            }

            is ClassesListEvent.OnUpdateSearchQuery -> {
                // This only stores the query, and the class list is left unchanged here.
                state.value = state.value.copy(searchQuery = event.query)
            }

            is ClassesListEvent.ExecuteDelete -> {
               // The list is not edited here, so any removal has to arrive through classesFlow.
               viewModelScope.launch {
                   val response = classRepository.deleteClassById(event.id)
                   when(response) {
                       is ApiResponse.Error -> toastService.showToast(response.errorMessage())
                       is ApiResponse.Success -> toastService.showText(response.body.msg)
                   }
               }
            }
        }
    }


    private suspend fun loadData() {
        // isLoading wraps the suspended fetch, so it stays true until fetchClasses returns.
        state.value = state.value.copy(isLoading = true)
        classRepository.fetchClasses()
        state.value = state.value.copy(isLoading = false)
    }


}

/*
 * Holds the fee-collection screen state in one state flow and changes it from repository streams
 * and UI events. At start it copies the student list and the fee classes, as dropdown items, into
 * state, then asks both repositories to fetch. onEvent applies edits, ties selecting a student to
 * loading its fee details, and runs Submit. Submit checks the amounts, sends one collection
 * request and clears the submitting flag when it finishes.
 */
package bb.centralclass.edu.fee.presentation.feeCollection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem
import bb.centralclass.edu.core.utils.ToastService
import bb.centralclass.edu.fee.data.model.CollectFeeDto
import bb.centralclass.edu.fee.data.repository.FeeClassRepository
import bb.centralclass.edu.fee.data.repository.FeeStudentRepository
import bb.centralclass.edu.navigation.AppNavigator
import bb.centralclass.edu.student.data.repository.StudentRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FeeCollectionViewModel(
    private val feeStudentRepository: FeeStudentRepository,
    private val toastService: ToastService,
    private val studentRepository: StudentRepository,
    private val classRepository: FeeClassRepository
) : ViewModel() {
    /**
     * Only this class writes the state, and every write goes through update; screens read the
     * read-only uiState.
     */
    private val state = MutableStateFlow(FeeCollectionState())
    val uiState = state.asStateFlow()

    init {
        viewModelScope.launch {
            // collectLatest replaces allStudents with each emitted list, so state always shows the
            // repository's newest list.
            studentRepository.students.collectLatest { studentList ->
                state.update {
                    it.copy(allStudents = studentList)
                }
            }
        }
        viewModelScope.launch {
            classRepository.resourceState.asStateFlow().collectLatest { resource ->
                val data = resource.data ?: emptyList()
                val items = data.map { DropdownItem(it.name, null, it.classId) }
                state.update {
                    it.copy(allClasses = items)
                }
            }
        }
        viewModelScope.launch {
            // Both fetches run in one coroutine, so the class fetch starts only after the student
            // fetch returns; results reach state through the collectors above.
            studentRepository.fetchStudents()
            classRepository.fetchFeeClasses()
        }
    }

    fun onEvent(event: FeeCollectionEvent) {
        when (event) {
            is FeeCollectionEvent.ChangeCollectedAmount -> {
                state.update {
                    it.copy(collectedAmount = event.amount)
                }
            }

            is FeeCollectionEvent.ChangeSpecialPrice -> {
                state.update {
                    it.copy(specialPrice = event.amount)
                }
            }

            is FeeCollectionEvent.LoadStudentData -> {
                viewModelScope.launch {
                    // The cycle and normal price are fixed strings here, whatever the event
                    // carries.
                    state.update {
                        it.copy(paymentCycle = "Monthly", normalPrice = "500")
                    }
                }
            }

            FeeCollectionEvent.Submit -> {
                viewModelScope.launch {
                    // While a submission is pending, further Submit events return at once, so
                    // repeated taps send no second request.
                    if (state.value.submitting) return@launch
                    // Both fields must parse as whole numbers: "500" gives 500, while "" or "12.5"
                    // give null, which shows a toast and sends nothing.
                    val amount = state.value.collectedAmount.toIntOrNull()
                    val specialPrice = state.value.specialPrice.toIntOrNull()
                    if (amount == null || specialPrice == null) {
                        toastService.showText("Enter the amounts as whole numbers")
                        return@launch
                    }
                    state.update {
                        it.copy(submitting = true)
                    }
                    // The collected amount is sent both as price and as collectedAmount;
                    // classId is the value carried by the chosen class item.
                    val dto = CollectFeeDto(
                        price = amount,
                        specialPrice = specialPrice,
                        classId = state.value.selectedClass!!.value,
                        studentId = state.value.selectedStudent!!.id,
                        collectedAmount = amount
                    )
                    // On success the server's message is shown and the screen navigates up; on
                    // error the error toast is shown instead.
                    val response = feeStudentRepository.addUpdateFeeCollection(dto)
                    if (response is ApiResponse.Success) {
                        toastService.showText(response.body.msg)
                        AppNavigator.navigateUp()
                    }
                    if (response is ApiResponse.Error) {
                        toastService.showError(response)
                    }
                    // The flag is cleared after either outcome, so the user can submit again after
                    // an error.
                    state.update {
                        it.copy(submitting = false)
                    }
                }
            }

            is FeeCollectionEvent.UpdateClass -> {
                state.update {
                    it.copy(selectedClass = event.dropdownItem)
                }
            }

            is FeeCollectionEvent.UpdateStudent -> {
                state.update {
                    it.copy(selectedStudent = event.dropdownItem)
                }

                // Each student selection triggers LoadStudentData, which resets the cycle and
                // normal price for the new choice.
                onEvent(FeeCollectionEvent.LoadStudentData(""))
            }
        }
    }

}

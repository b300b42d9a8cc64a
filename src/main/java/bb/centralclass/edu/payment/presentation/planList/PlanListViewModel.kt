/*
 * Drives the plan list screen. Each event goes through onEvent, which writes copies of
 * PlanListScreenState into one MutableStateFlow that is exposed read-only as state. Construction
 * immediately triggers a load. The load fetches plans from the repository using the current search
 * query and maps each returned item into a PaymentPlan. Search text and selection only update
 * state, so a new query takes effect only when LoadPlan is sent again.
 */
package bb.centralclass.edu.payment.presentation.planList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.errorMessage
import bb.centralclass.edu.payment.data.repository.PaymentRepository
import bb.centralclass.edu.payment.domain.PaymentPlan
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PlanListViewModel(private val paymentRepository: PaymentRepository) : ViewModel() {

    private val mutableState: MutableStateFlow<PlanListScreenState> = MutableStateFlow(PlanListScreenState())
    val state = mutableState.asStateFlow()

    init {
        onEvent(PlanListEvent.LoadPlan)
    }

    fun onEvent(event: PlanListEvent) {
        when (event) {
            PlanListEvent.LoadPlan -> viewModelScope.launch {
                // This is set again because reloads after the first one start with isLoading
                // already false.
                mutableState.update { it.copy(isLoading = true) }
                val response =
                    paymentRepository.getPlans(search = state.value.searchQuery)

                if (response is ApiResponse.Success) {
                    val plans = response.body.data.map {
                        PaymentPlan(
                            code = it.code,
                            studentAllowed = it.students,
                            teacherAllowed = it.staffs,
                            features = it.features,
                            perStudentPrice = it.perStudentPrice,
                            tagText = it.tagName,
                            tagColor = it.tagColor,
                            monthlyPrice = it.perMonthPrice,
                            yearlyPrice = it.perYearPrice,
                        )
                    }
                    // Clearing error here removes a message left by an earlier failed load.
                    mutableState.update { it.copy(plans = plans, error = null) }
                } else if (response is ApiResponse.Error){
                    // Previously loaded plans are kept, so the list can show old data alongside
                    // the error.
                    mutableState.update { it.copy(error = response.errorMessage()) }
                }
                // This runs after either branch, and also for a response that is neither Success
                // nor Error.
                mutableState.update { it.copy(isLoading = false) }
            }

            is PlanListEvent.SelectPlan -> viewModelScope.launch {
                mutableState.update { it.copy(selectedPlan = event.plan) }
            }

            is PlanListEvent.UpdateSearchQuery -> mutableState.update { it.copy(searchQuery = event.query) }
        }
    }
}

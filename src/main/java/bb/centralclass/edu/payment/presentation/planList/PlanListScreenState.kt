/*
 * Holds the immutable UI state for the plan list; loading defaults to true so the first render
 * shows progress.
 */
package bb.centralclass.edu.payment.presentation.planList

import bb.centralclass.edu.payment.domain.PaymentPlan

data class PlanListScreenState(
    val plans: List<PaymentPlan> = emptyList(),
    val selectedPlan: PaymentPlan? = null,
    val isLoading: Boolean = true,
    val error: String? = null,
    val searchQuery: String = "",
) {
    /**
     * Computed at construction, so each copy recomputes it from selectedPlan.
     */
    val isPlanSelected = selectedPlan != null
}

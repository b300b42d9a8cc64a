/*
 * Models plan list actions as a sealed hierarchy, so a `when` over them can be exhaustive:
 * selecting a plan, editing the search query, or loading.
 */
package bb.centralclass.edu.payment.presentation.planList

import bb.centralclass.edu.payment.domain.PaymentPlan

sealed class PlanListEvent {
    data class SelectPlan(val plan: PaymentPlan) : PlanListEvent()
    data class UpdateSearchQuery(val query: String) : PlanListEvent()
    data object LoadPlan: PlanListEvent()
}

/*
 * Shows payment plans that the user can search through and pick one of before upgrading.
 * PlanListScreen reads the view model's state flow. It passes that state, the view model's onEvent
 * and a navigate-up callback to the stateless PlanListScreenContent. That content wraps the plans
 * in ApiScaffold, which handles the loading, error and empty states. Every user action goes back
 * out as a PlanListEvent instead of changing state here.
 */
package bb.centralclass.edu.payment.presentation.planList

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.core.presentation.components.input.search.OutlinedSearchView
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.payment.presentation.components.PaymentPlanItemComponent
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun PlanListScreen(
    model: PlanListViewModel = hiltViewModel(),
    navigator: DestinationsNavigator
) {
    // collectAsState recomposes the content each time the view model emits a new state.
    val state by model.state.collectAsState()
    PlanListScreenContent(
        state = state,
        onEvent = model::onEvent,
        navigateUp = { navigator.navigateUp() }
    )
}

/**
 * Takes only plain state and callbacks, so it can be driven without a view model, for example in a
 * preview.
 */
@Composable
fun PlanListScreenContent(
    state: PlanListScreenState,
    onEvent: (PlanListEvent) -> Unit,
    navigateUp: () -> Unit
) {
    // An empty plan list makes ApiScaffold show emptyContent in place of the list.
    val noData = state.plans.isEmpty()

    ApiScaffold(
        isLoading = state.isLoading,
        showEmpty = noData,
        message = state.error,
        onRetry = { onEvent(PlanListEvent.LoadPlan) },
        emptyContent = noPlansFoundMessage,
        bottom = {
            ContainedButton(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                onClick = { },
                text = "Upgrade Now",
                enabled = state.isPlanSelected
            )
        },
        topBar = {
            Column {
                NavTopBar(
                    title = "",
                    onNavigate = navigateUp

                )
                Spacer(modifier = Modifier.height(16.dp))
                // Each keystroke sends UpdateSearchQuery, and clearing the field sends LoadPlan,
                // the same event that retry sends.
                OutlinedSearchView(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 8.dp),
                    value = state.searchQuery,
                    onValueChange = { onEvent(PlanListEvent.UpdateSearchQuery(it)) },
                    onClear = { onEvent(PlanListEvent.LoadPlan) },
                    placeholder = "Enter Coupon Code"
                )
            }
        }
    ) {
        //Content
        LazyColumn {
            item(content = planListItemContent)
            // A plan is highlighted when it is == to selectedPlan, so highlighting depends on the
            // plan type's equals. Tapping a plan sends SelectPlan with that plan. The index is
            // used only to decide the gap below each item.
            itemsIndexed(state.plans) { index, plan ->
                PaymentPlanItemComponent(
                    plan = plan,
                    highlighted = plan == state.selectedPlan,
                    onClick = { onEvent(PlanListEvent.SelectPlan(plan)) }
                )
                // Gap between items, none after the last one
                if (index < state.plans.lastIndex) {
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }
    }
}

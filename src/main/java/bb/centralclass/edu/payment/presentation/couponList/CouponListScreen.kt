/*
 * Shows a searchable list of coupons. CouponListScreen collects the view model's state flow and
 * passes each snapshot, plus the model's onEvent, to a stateless content composable. The content
 * wraps everything in ApiScaffold, feeding it loading, empty and error values from state. User
 * input and retry travel back only as CouponListEvent values, so the model stays the single owner
 * of state.
 */
package bb.centralclass.edu.payment.presentation.couponList

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import bb.centralclass.edu.core.presentation.components.input.search.OutlinedSearchView
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.navigation.AppNavigator
import bb.centralclass.edu.payment.presentation.components.CouponItemComponent

@Composable
fun CouponListScreen(
    model: CouponListViewModel = viewModel()
) {
    // The `by` delegate reads the latest value on each recomposition, so every new state copy the
    // model emits redraws the content.
    val state by model.state.collectAsState()

    CouponListScreenContent(
        state = state,
        onEvent = model::onEvent
    )
}

@Composable
fun CouponListScreenContent(
    state: CouponListState,
    onEvent: (CouponListEvent) -> Unit,
) {

    ApiScaffold(
        isLoading = state.isLoading,
        showEmpty = state.coupons.isEmpty(),
        message = state.loadingError,
        onRetry = { onEvent(CouponListEvent.LoadCoupons) },
        topBar = {
            Column {
                // The title is an empty string; the back action pops navigation, the same as
                // onBack below.
                NavTopBar(
                    "",
                    onNavigate = { AppNavigator.navigateUp() },
                )

                OutlinedSearchView(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    value = state.searchQuery,
                    onValueChange = {
                        onEvent(CouponListEvent.UpdateSearch(it))
                    },
                    placeholder = "Enter Coupon Code"
                )
            }
        },
        bottom = { },
        emptyContent = { },
        onBack = { AppNavigator.navigateUp() }
    ) {
        LazyColumn {
            itemsIndexed(
                items = state.coupons
            ) { i, coupon ->
                CouponItemComponent(
                    coupon = coupon,
                    onClick = { }
                )

                // Spacers go only between items: with 3 coupons lastIndex is 2, so spacers follow
                // indices 0 and 1 but not the last.
                if (i < state.coupons.lastIndex) Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}

/*
 * Keeps coupon screen state in a MutableStateFlow and exposes it as a read-only StateFlow. onEvent
 * is the one entry point that maps each event to a state change. Each change goes through update,
 * which applies its copy atomically so concurrent events keep each other's fields.
 */
package bb.centralclass.edu.payment.presentation.couponList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CouponListViewModel: ViewModel() {
    val mutableState = MutableStateFlow(CouponListState())
    val state = mutableState.asStateFlow()

    fun onEvent(event: CouponListEvent) {
        when (event) {
            CouponListEvent.LoadCoupons -> {
                // The launched coroutine does no work.
                viewModelScope.launch {
                }
            }

            is CouponListEvent.SelectCoupon -> {
                mutableState.update { it.copy(selectedCoupon = event.coupon) }
            }

            is CouponListEvent.UpdateSearch -> {
                // The query is stored exactly as typed, with no trimming, so an empty string
                // clears it.
                mutableState.update { it.copy(searchQuery = event.search) }
            }
        }
    }
}

/*
 * Immutable snapshot of the coupon screen; the defaults describe the first, empty screen, and each
 * change replaces it through copy().
 */
package bb.centralclass.edu.payment.presentation.couponList

import bb.centralclass.edu.payment.domain.Coupon

data class CouponListState(
    val isLoading: Boolean = false,
    val loadingError: String? = null,
    val coupons: List<Coupon> = emptyList(),
    val selectedCoupon: Coupon? = null,
    val searchQuery: String = "",
)

/*
 * Closed set of actions the coupon list screen can raise for its handler.
 */
package bb.centralclass.edu.payment.presentation.couponList

import bb.centralclass.edu.payment.domain.Coupon

sealed class CouponListEvent {
    data object LoadCoupons: CouponListEvent()
    /**
     * Holds the full current search text, not a single change.
     */
    data class UpdateSearch(val search: String): CouponListEvent()

    data class SelectCoupon(val coupon: Coupon): CouponListEvent()
}

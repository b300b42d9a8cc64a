/*
 * Identifies a coupon by its code string alone, so two coupons are equal only when their codes
 * match.
 */
package bb.centralclass.edu.payment.domain

data class Coupon(
  val code : String
)

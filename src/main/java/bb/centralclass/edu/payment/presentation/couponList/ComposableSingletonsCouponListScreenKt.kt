/*
 * Keeps three composable lambdas as shared object-level values so callers reuse the same
 * instances; the first two draw nothing.
 */
package bb.centralclass.edu.payment.presentation.couponList

import androidx.compose.runtime.Composable
import bb.centralclass.edu.core.presentation.components.misc.ShowEmpty

object ComposableSingletonsCouponListScreenKt {
    val `lambda-1`: @Composable () -> Unit = {
    }

    val `lambda-2`: @Composable () -> Unit = {
    }

    /**
     * Draws the empty-state message prompting the user to enter and apply a coupon code.
     */
    val `lambda-3`: @Composable () -> Unit = {
        ShowEmpty(
            title = "If you have any coupon codes enter and apply",
            description = "Enter your coupon code and apply to enjoy discounts on your purchase. Upgrade to Examply premium now."
        )
    }
}

package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import bb.centralclass.edu.payment.presentation.couponList.CouponListScreen

object CouponListScreenDestination : f8.a_2(), f8.h_2 {

    override val route: String
        get() = "coupon_list_screen"

    @Composable
    override fun e8.a_2.Content() {
        CouponListScreen(null)
    }

    /**
     * The coupon list reads no arguments, so the bundle is ignored and nothing can fail here.
     */
    override fun argsFrom(bundle: Bundle?): Unit = Unit

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override fun toString(): String = "CouponListScreenDestination"
}

/*
 * Renders one coupon as a clickable, outlined surface that shows only its code; the whole surface
 * is the tap target and passes taps to the caller's onClick.
 */
package bb.centralclass.edu.payment.presentation.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.payment.domain.Coupon

@Composable
fun CouponItemComponent(
    coupon: Coupon,
    onClick: () -> Unit
) {
    val shapes = MaterialTheme.shapes

    // The border is always 1dp in the theme's outline color, with no selected state.
    Surface(
        onClick = onClick,
        shape = shapes.small,
        border = BorderStroke(1.dp, CustomTheme.customColors.outlineColor)
    ) {
        Text(text = coupon.code, style = MaterialTheme.typography.titleMedium)
    }
}

/*
 * Draws a full-width outlined card that promotes coupon codes, and tapping it opens the coupon
 * list screen through AppNavigator. Inside, a two-line text column sits beside a mascot image, and
 * the row's width is split 60/40 between them. A preview renders the card inside CustomTheme.
 */
package bb.centralclass.edu.payment.presentation.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.destinations.CouponListScreenDestination
import bb.centralclass.edu.navigation.AppNavigator

@Composable
fun ApplyCouponButton(modifier: Modifier = Modifier) {
    // The Surface gets its own fixed modifier, not the caller's. It draws only a 1.dp outline on a
    // transparent fill, with 16.dp side padding and 8.dp below.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 8.dp),
        shape = MaterialTheme.shapes.small,
        color = Color.Transparent,
        border = BorderStroke(1.dp, CustomTheme.customColors.outlineColor)
    ) {
        // Because clickable comes before padding(16.dp), the tap area and ripple include that
        // padding. The caller's modifier is chained last, inside the padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { AppNavigator.navigateTo(CouponListScreenDestination) }
                .padding(16.dp)
                .then(modifier),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weights share the width left after the 16.dp spacing. For example, a 300dp row
            // leaves 284dp, which gives about 170dp to the text and 114dp to the image.
            Column(
                modifier = Modifier.weight(.6f),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    text = "Apply Coupon Code & Get Everything Premium",
                    color = CustomTheme.customColors.textColor.value,
                    style = MaterialTheme.typography.bodyMedium
                )
                // The 10.sp size overrides bodySmall's font size, and the \n puts the price on its
                // own line.
                Text(
                    text = "Ger everything premium just for\n₹250 per month forever ",
                    color = CustomTheme.customColors.placeholderColor.value,
                    style = MaterialTheme.typography.bodySmall.copy(fontSize = 10.sp)
                )
            }
            Image(
                painter = painterResource(R.drawable.mascot_surprise_pick),
                contentDescription = "Animation",
                modifier = Modifier.weight(.4f)
            )
        }
    }
}

/**
 * Wraps the button in CustomTheme so the CustomTheme colours it reads are supplied in the preview.
 */
@Preview
@Composable
private fun ApplyCouponButtonPreview() {
    CustomTheme {
        ApplyCouponButton()
    }
}

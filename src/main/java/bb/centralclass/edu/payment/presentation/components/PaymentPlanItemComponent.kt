/*
 * Draws one payment plan as a tappable card in three bands: the code and per-student price, then
 * seat counts beside the monthly and yearly prices, then, under a dashed divider, the joined
 * feature list with an optional tag badge. Every price goes through CurrencyUtils.formatRupee. The
 * caller sets selection by passing highlighted, which changes only the border, and taps go to
 * onClick without any state held here.
 */
package bb.centralclass.edu.payment.presentation.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import bb.centralclass.edu.core.presentation.components.misc.CustomDivider
import bb.centralclass.edu.core.presentation.components.misc.CustomDividerStyle
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.core.utils.StringUtil
import bb.centralclass.edu.core.utils.formatting.CurrencyUtils
import bb.centralclass.edu.payment.domain.PaymentPlan
import bb.centralclass.edu.payment.domain.colorFor

/**
 * Holds no state of its own, so moving the selection means the parent recomposes this with a
 * different highlighted value.
 */
@Composable
fun PaymentPlanItemComponent(
    plan: PaymentPlan,
    highlighted: Boolean,
    onClick: () -> Unit
) {

    val colors = CustomTheme.customColors.outlineColor
    val contentColor = CustomTheme.customColors.primaryColor
    val shapes = MaterialTheme.shapes

    // The horizontal padding sits outside the border, so it spaces the card from the screen edges.
    // The border is 2dp in the primary color when highlighted and 1dp in the outline color
    // otherwise.
    Surface(
        modifier = Modifier.padding(horizontal = 16.dp),
        shape = shapes.small,
        color = Color.Transparent,
        border = BorderStroke(
            if (highlighted) 2.dp else 1.dp,
            if (highlighted) contentColor else colors
        )
    ) {
        // clickable comes before background and padding, so the click area covers the whole card
        // including its 16dp inner padding. The gradient runs along the default diagonal: faded
        // text color up to 30% of the way, blending to faint primary by 50%, then flat beyond
        // that.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .background(
                    Brush.linearGradient(
                        0.3f to CustomTheme.customColors.textColor.value.copy(alpha = 0.14f),
                        0.5f to CustomTheme.customColors.primaryColor.copy(alpha = 0.05f)
                    )
                )
                .padding(16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = plan.code,
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
                )
                // For example, the preview's 1.99 is formatted by formatRupee and followed by the
                // words per student.
                Text(
                    text = "${CurrencyUtils.formatRupee(plan.perStudentPrice)} per student",
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(text = "${plan.studentAllowed} Students")
                    Text(text = "${plan.teacherAllowed} Teachers")
                }
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // Only the monthly amount is bold, 15sp and primary colored, while the /month
                    // suffix keeps the bodySmall style, so the monthly price stands out over the
                    // yearly line below.
                    BasicText(
                        text = buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    color = CustomTheme.customColors.primaryColor,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            ) {
                                append(CurrencyUtils.formatRupee(plan.monthlyPrice))
                            }
                            append("/month")
                        },
                        style = MaterialTheme.typography.bodySmall
                    )
                    Text(
                        text = "${CurrencyUtils.formatRupee(plan.yearlyPrice)}/year",
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            // The dashed divider separates pricing from features, and its verticalPadding gives
            // the gap here in place of a Spacer.
            CustomDivider(verticalPadding = 12f, dotSize = 4f, style = CustomDividerStyle.DASHED)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This text is the only weighted child in the Row, so once the tag badge is
                // measured it takes all the remaining width, whatever the 0.7 value. A long
                // feature list wraps instead of pushing the badge out.
                Text(
                    text = StringUtil.joinWithAmpersand(plan.features),
                    modifier = Modifier.weight(0.7f),
                    style = MaterialTheme.typography.bodySmall.copy(fontSize = 11.sp)
                )
                // The tag badge is only shown when both its text and its color are set
                plan.tagText?.let { tag ->
                    plan.tagColor?.let { tagColorCode ->
                        Box(
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(tagColorCode.colorFor())
                                .padding(horizontal = 10.dp, vertical = 3.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // The tag text uses the theme's selected color whatever background
                            // colorFor returns for the tag color.
                            Text(
                                text = tag,
                                color = CustomTheme.customColors.selectedColor,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                }
            }
        }
    }
}

/*
 * Preview-only sample that shows a highlighted plan card, so the 2dp primary border and the tag
 * badge both render.
 */
package bb.centralclass.edu.payment.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import bb.centralclass.edu.payment.domain.ColorCodes
import bb.centralclass.edu.payment.domain.PaymentPlan

@Preview
@Composable
private fun PaymentPlanPreview() {
    // Both tagText and tagColor are set, because the badge is drawn only when neither is null.
    val samplePlan = PaymentPlan(
        code = "BASIC",
        studentAllowed = 50,
        teacherAllowed = 5,
        features = listOf("Basic Support", "Access to Library", "10GB Storage"),
        perStudentPrice = 1.99,
        tagText = "Best Value",
        tagColor = ColorCodes.WARNING,
        monthlyPrice = 19.99,
        yearlyPrice = 199.99
    )

    PaymentPlanItemComponent(
        plan = samplePlan,
        highlighted = true,
        onClick = {},
    )
}

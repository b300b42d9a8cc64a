/*
 * Describes a plan's student and teacher limits, features and prices. tagText and tagColor may
 * both be null.
 */
package bb.centralclass.edu.payment.domain

data class PaymentPlan(
    val code: String,
    val studentAllowed: Int,
    val teacherAllowed: Int,
    val features: List<String>,
    val perStudentPrice: Double,
    val tagText: String?,
    val tagColor: ColorCodes?,
    val monthlyPrice: Double,
    val yearlyPrice: Double
)

/*
 * Defines three payment cycles whose ordinals run monthly 0, quarterly 1, yearly 2.
 */
package bb.centralclass.edu.fee.domain

enum class PaymentCycle {
    MONTHLY, QUARTERLY, YEARLY
}

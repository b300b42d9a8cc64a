package bb.centralclass.edu.complain.domain.model

import bb.centralclass.edu.payment.domain.ColorCodes

/**
 * State of a complaint as the backend stores it (serialisedName), with the label and colour shown.
 */
enum class ComplainStatus(val serialisedName: String, val label: String, val colorCode: ColorCodes) {
    Pending("Pending", "Pending", ColorCodes.WARNING),
    ActionTaken("ActionTaken", "Action Taken", ColorCodes.SUCCESS),
    Rejected("Rejected", "Rejected", ColorCodes.ERROR),
}

/*
 * Maps each doubt status to a ColorCodes value: Pending to ERROR, Resolved to SUCCESS.
 */
package bb.centralclass.edu.doubt.domain.model

import bb.centralclass.edu.payment.domain.ColorCodes

enum class DoubtStatus(val colorCodes: ColorCodes) {
    Pending(colorCodes = ColorCodes.ERROR),
    Resolved(colorCodes = ColorCodes.SUCCESS)
}

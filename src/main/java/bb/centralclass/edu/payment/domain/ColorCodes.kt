/*
 * Lists the colour roles that colorFor maps onto theme colours.
 */
package bb.centralclass.edu.payment.domain

enum class ColorCodes {
    SUCCESS, ERROR, WARNING, INFO, DEFAULT, SURFACE, SURFACE2, INACTIVE
}

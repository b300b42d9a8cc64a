/*
 * A no-op function, passed by reference where a click handler is required.
 */
package bb.centralclass.edu.fee.presentation.feeCollection

internal fun EmptyClickAction() {

}

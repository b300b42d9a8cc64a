/*
 * Holds the optional shift id; null means no shift was passed.
 */
package bb.centralclass.edu.destinations

data class AddShiftScreenDestinationNavArgs(
    val id: String? = null,
)

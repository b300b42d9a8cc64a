/*
 * Holds the single mandatory id argument of the leave detail destination.
 */
package bb.centralclass.edu.destinations

data class LeaveDetailScreenDestinationNavArgs(
    val id: String,
)

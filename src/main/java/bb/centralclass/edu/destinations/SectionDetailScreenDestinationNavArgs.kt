/*
 * Holds the single section id string the detail destination uses.
 */
package bb.centralclass.edu.destinations

data class SectionDetailScreenDestinationNavArgs(
    val id: String,
)

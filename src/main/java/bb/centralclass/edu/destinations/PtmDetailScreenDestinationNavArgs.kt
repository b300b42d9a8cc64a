/*
 * Carries the one ptm id string that the detail destination parses.
 */
package bb.centralclass.edu.destinations

data class PtmDetailScreenDestinationNavArgs(
    val ptmId: String,
)

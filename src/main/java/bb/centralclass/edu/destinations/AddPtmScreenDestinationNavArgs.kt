/*
 * Holds the optional ptmId; null means no entry was passed.
 */
package bb.centralclass.edu.destinations

data class AddPtmScreenDestinationNavArgs(
    val ptmId: String? = null,
)

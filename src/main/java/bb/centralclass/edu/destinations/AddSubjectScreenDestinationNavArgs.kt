/*
 * Holds the optional subject id, which is null when callers omit it.
 */
package bb.centralclass.edu.destinations

data class AddSubjectScreenDestinationNavArgs(
    val id: String? = null

)

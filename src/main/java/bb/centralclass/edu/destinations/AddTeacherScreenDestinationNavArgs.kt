/*
 * Holds the nullable teacher id, which has no default value.
 */
package bb.centralclass.edu.destinations

data class AddTeacherScreenDestinationNavArgs(
    val id: String?

)

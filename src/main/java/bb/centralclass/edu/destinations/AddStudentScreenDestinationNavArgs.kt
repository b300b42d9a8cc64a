/*
 * Holds the optional student id and classId, both null by default.
 */
package bb.centralclass.edu.destinations

data class AddStudentScreenDestinationNavArgs(
    val id: String? = null,
    val classId: String? = null
)

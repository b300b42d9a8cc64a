/*
 * Holds the single teacherId string that the teacher detail route carries.
 */
package bb.centralclass.edu.destinations

data class TeacherDetailScreenDestinationNavArgs(
    val teacherId: String
)

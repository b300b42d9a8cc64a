package bb.centralclass.edu.destinations

/**
 * Carries the mandatory student id that the detail route reads and writes.
 */
data class StudentDetailScreenDestinationNavArgs (
  val studentId: String,
)

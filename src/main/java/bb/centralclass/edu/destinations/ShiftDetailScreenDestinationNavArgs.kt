package bb.centralclass.edu.destinations

/**
 * Carries the mandatory shift id that the detail route reads and writes.
 */
data class ShiftDetailScreenDestinationNavArgs (
   val id: String,
)

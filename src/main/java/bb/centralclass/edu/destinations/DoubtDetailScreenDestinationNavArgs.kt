/*
 * Carries the one mandatory string doubtId as a navigation argument.
 */
package bb.centralclass.edu.destinations

data class DoubtDetailScreenDestinationNavArgs(
  val doubtId: String
)

/*
 * Carries the one mandatory string complainId as a navigation argument.
 */
package bb.centralclass.edu.destinations

data class ComplainDetailScreenDestinationNavArgs(
  val complainId: String
)

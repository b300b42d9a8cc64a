/*
 * Carries the one mandatory string id as a navigation argument.
 */
package bb.centralclass.edu.destinations

data class ClassDetailScreenDestinationNavArgs(
  val id: String
)

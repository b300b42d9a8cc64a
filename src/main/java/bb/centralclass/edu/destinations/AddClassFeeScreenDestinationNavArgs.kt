/*
 * Holds the two required strings passed to the add-class-fee screen.
 */
package bb.centralclass.edu.destinations

public data class AddClassFeeScreenDestinationNavArgs(
  public val classId: String,
  public val className: String,
)

/*
 * Holds this screen's arguments, of which only classPeriodId may be null.
 */
package bb.centralclass.edu.destinations

public data class AddClassPeriodScreenDestinationNavArgs(
  public val classPeriodId: String?,
  public val day: String,
  public val sectionId: String,
)

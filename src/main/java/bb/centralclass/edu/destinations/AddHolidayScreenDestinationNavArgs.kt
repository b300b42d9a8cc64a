package bb.centralclass.edu.destinations

/**
 * holidayId defaults to null, so args can be built without one.
 */
public data class AddHolidayScreenDestinationNavArgs(
  public val holidayId: String? = null,
)

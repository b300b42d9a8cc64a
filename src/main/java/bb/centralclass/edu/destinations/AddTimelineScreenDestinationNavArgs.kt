package bb.centralclass.edu.destinations

/**
 * Navigation Argument(s) for AddTimelineScreenDestination
 */
public data class AddTimelineScreenDestinationNavArgs public constructor(
	public val id: String?,
	public val shiftId: String,
)

package bb.centralclass.edu.destinations

/**
 * Navigation Argument(s) for AddTimetableScreenDestination
 */
public data class AddTimetableScreenDestinationNavArgs public constructor(
	public val sectionId: String,
)

package bb.centralclass.edu.destinations

/**
 * Navigation Argument(s) for AddVisitorRecordScreenDestination
 */
public data class AddVisitorRecordScreenDestinationNavArgs public constructor(
	public val vrId: String? = null,
)

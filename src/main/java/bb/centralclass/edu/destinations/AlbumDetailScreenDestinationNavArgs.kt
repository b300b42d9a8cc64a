package bb.centralclass.edu.destinations

/**
 * Navigation Argument(s) for AlbumDetailScreenDestination
 */
public data class AlbumDetailScreenDestinationNavArgs public constructor(
	public val albumId: String,
)

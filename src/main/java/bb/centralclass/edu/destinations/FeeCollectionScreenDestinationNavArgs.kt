package bb.centralclass.edu.destinations

/**
 * Carries the optional studentId, which is null when none is passed.
 */
data class FeeCollectionScreenDestinationNavArgs(val studentId: String? = null)

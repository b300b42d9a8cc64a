package bb.centralclass.edu.destinations

/**
 * doubtId defaults to null, so args can be built without one.
 */
public data class AddDoubtScreenDestinationNavArgs(
  public val doubtId: String? = null,
)

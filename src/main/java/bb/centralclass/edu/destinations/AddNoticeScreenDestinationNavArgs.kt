/*
 * Navigation arguments of the add-notice screen; id is null when none is given.
 */
package bb.centralclass.edu.destinations

public data class AddNoticeScreenDestinationNavArgs(
  public val id: String? = null,
)

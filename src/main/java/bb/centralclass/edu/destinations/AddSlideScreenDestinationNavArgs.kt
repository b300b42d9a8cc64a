/*
 * Holds the optional slideId read from the add-slide route.
 */
package bb.centralclass.edu.destinations

data class AddSlideScreenDestinationNavArgs(
    val slideId: String?

)

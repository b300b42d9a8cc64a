/*
 * Holds the single string argument that the visitor record detail destination requires.
 */
package bb.centralclass.edu.destinations

data class VisitorRecordDetailScreenDestinationNavArgs(
    val visitorId: String,
)

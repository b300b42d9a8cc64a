/*
 * Immutable value pairing a timeline icon's id and name with its image URL.
 */
package bb.centralclass.edu.shift.domain

data class TimelineIcon(
    val id: String,
    val name: String,
    val iconUrl: String
)

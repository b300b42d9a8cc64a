/*
 * Holds the single mandatory section id passed to the assign-students screen.
 */
package bb.centralclass.edu.destinations

public data class AssignStudentsScreenDestinationNavArgs(
    public val sectionId: String,
)

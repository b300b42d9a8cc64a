/*
 * Holds the decoded sectionId that the roll-number destination requires.
 */
package bb.centralclass.edu.destinations

data class EditStudentListRollNoScreenDestinationNavArgs(val sectionId: String)

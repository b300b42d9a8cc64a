/*
 * Declares an empty singleton object with no members in the same package as the timeline screens.
 */
package bb.centralclass.edu.shift.presentation.addTimeline

object MockImages

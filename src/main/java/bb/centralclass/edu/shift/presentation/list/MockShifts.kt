/*
 * Declares an empty singleton object with no members in the shift list package.
 */
package bb.centralclass.edu.shift.presentation.list

object MockShifts

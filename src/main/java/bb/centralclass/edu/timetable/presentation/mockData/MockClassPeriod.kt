/*
 * Declares an empty singleton object with no members or data.
 */
package bb.centralclass.edu.timetable.presentation.mockData

object MockClassPeriod

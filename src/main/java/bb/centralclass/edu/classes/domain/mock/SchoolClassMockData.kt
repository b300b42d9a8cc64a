/*
 * Declares an empty singleton object in the mock package, with no members.
 */
package bb.centralclass.edu.classes.domain.mock

object SchoolClassMockData

/*
 * Declares an empty singleton object in the mock package, holding no members.
 */
package bb.centralclass.edu.core.data.mock

object OnboardingMockResponse {

}

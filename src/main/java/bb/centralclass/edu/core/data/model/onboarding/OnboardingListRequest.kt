/*
 * Serializable request holding a single user string, which defaults to "admin" when none is given.
 */
package bb.centralclass.edu.core.data.model.onboarding

import kotlinx.serialization.Serializable

@Serializable
data class OnboardingListRequest(
    val user: String = "admin"
)

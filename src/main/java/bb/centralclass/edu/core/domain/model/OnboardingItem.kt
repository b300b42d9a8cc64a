/*
 * Holds a title, a description and a String image identifier for one onboarding item.
 */
package bb.centralclass.edu.core.domain.model

data class OnboardingItem(
    val title: String,
    val description: String,
    val imageResId: String
)

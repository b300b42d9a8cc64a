/*
 * Holds the pages shown by the onboarding pager; the list stays empty until the repository emits.
 */
package bb.centralclass.edu.auth.presentation.onboarding

import bb.centralclass.edu.core.domain.model.OnboardingItem

data class OnboardingState(
    val pages: List<OnboardingItem> = emptyList()
)

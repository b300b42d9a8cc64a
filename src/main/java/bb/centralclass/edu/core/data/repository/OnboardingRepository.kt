/*
 * Fetches onboarding items through SchoolApi and publishes them as a StateFlow that starts empty.
 * On an error the list is left as it was, so it stays empty if no fetch has succeeded yet.
 */
package bb.centralclass.edu.core.data.repository

import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.SchoolApi
import bb.centralclass.edu.core.domain.model.OnboardingItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class OnboardingRepository(private val api: SchoolApi) {

    private val mutableOnboardings = MutableStateFlow<List<OnboardingItem>>(emptyList())
    val onboardings = mutableOnboardings.asStateFlow()

    suspend fun fetchOnboardings() {
        when(val response = api.getOnboardings()) {
            is ApiResponse.Success -> {
                // Each item's thumbnail goes into imageResId, its name into title and its
                // description into description.
                mutableOnboardings.value = response.body.data.map {
                    OnboardingItem(
                        imageResId = it.thumbnail,
                        title = it.name,
                        description = it.description,
                    )
                }
            }
            is ApiResponse.Error -> {}
        }
    }

}

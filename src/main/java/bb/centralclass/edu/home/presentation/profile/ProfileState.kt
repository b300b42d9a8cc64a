/*
 * Immutable snapshot of the profile screen; the view model replaces it as a whole through copy.
 */
package bb.centralclass.edu.home.presentation.profile

import bb.centralclass.edu.home.domain.UserProfile

data class ProfileState(
    val loadingError: String? = null,
    val isLoading: Boolean = false,
    val userData: UserProfile? = null,
    val showDeleteConfirmation: Boolean = false
)

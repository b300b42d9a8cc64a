/*
 * Holds the complaint list screen's state; defaults start in loading with no complains, no search
 * query and no error.
 */
package bb.centralclass.edu.complain.presentation.complainList

import bb.centralclass.edu.complain.domain.model.Complain
import bb.centralclass.edu.core.data.api.ApiResponse

data class ComplainListState(
    val isLoading: Boolean = true,
    val complains: List<Complain> = emptyList(),
    val searchQuery: String = "",
    val loadingError: ApiResponse.Error? = null,
)

/*
 * Immutable state for the list screen. isLoading starts as true, so the screen reports loading
 * until the repository first emits.
 */
package bb.centralclass.edu.doubt.presentation.doubtList

import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.doubt.domain.model.DoubtListItem

data class DoubtListState(
  val isLoading: Boolean = true,
  val error: ApiResponse.Error? = null,
  val doubts: List<DoubtListItem> = emptyList(),
)

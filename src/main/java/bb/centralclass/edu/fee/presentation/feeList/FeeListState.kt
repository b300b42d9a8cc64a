/*
 * Immutable snapshot of the fee list screen, replaced through copy by the view model on each event
 * or repository emission.
 */
package bb.centralclass.edu.fee.presentation.feeList

import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.fee.presentation.model.FeeClassListItem
import bb.centralclass.edu.fee.presentation.model.FeeStudentListItem

/**
 * Defaults show every tab, with Collection selected.
 */
data class FeeListState(
  val allTabs: List<FeeListTabs> = FeeListTabs.entries,
  val selectedTab: FeeListTabs = FeeListTabs.Collection,
  val loadingError: ApiResponse.Error? = null,
  val isLoading: Boolean = false,

  val feeStudentList: List<FeeStudentListItem> = emptyList(),
  val feeClassList: List<FeeClassListItem> = emptyList()
)

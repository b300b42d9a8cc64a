/*
 * Actions the fee list screen sends to the view model's onEvent.
 */
package bb.centralclass.edu.fee.presentation.feeList

sealed class FeeListEvent {
  data object LoadData : FeeListEvent()
  data class SelectTab(val tab: FeeListTabs) : FeeListEvent()
}

package bb.centralclass.edu.fee.presentation.feeList

/**
 * The fee list's tabs, in the order the tab row shows them (FeeListState.allTabs is [entries]); written from
 * FeeListScreen and FeeListState, which read it (the class was missing).
 */
enum class FeeListTabs(val title: String) {
    Collection("Collection"),
    Class("Class"),
    Student("Student"),
}

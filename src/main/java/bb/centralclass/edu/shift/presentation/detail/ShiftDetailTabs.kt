package bb.centralclass.edu.shift.presentation.detail

/** The shift detail's tabs, written from ShiftDetailScreenContent (its only caller): the tab row shows each label. */
enum class ShiftDetailTabs(val label: String) {
    Timeline("Timeline"),
    Staffs("Staffs"),
    Classes("Classes"),
}

/*
 * Holds one leave request's display fields, and derives from them its status colour and a
 * three-item summary list.
 */
package bb.centralclass.edu.leave.presentation.model

import androidx.compose.ui.graphics.Color

data class LeaveUiModel(
    val id: String,
    val name: String,
    val fromDate: String,
    val toDate: String,
    val status: Status,
    val leaveType: String,
    val leaveDuration: String,
    val actionedBy: String?,
    val cancelReason: String?,
    val avatar: String?,
) {
    val statusColor = status.color
    /**
     * The first item joins the two dates with a spaced dash, so "A" and "B" give "A - B".
     */
    val summaryItems = listOf(
        "$fromDate - $toDate",
        leaveType,
        leaveDuration
    )

    enum class Status(val color: Color, val label: String) {
        Approve(Color(0XFF139132), "Approved"),
        Reject(Color(0XFFE9322E), "Rejected"),
        Pending(Color(0XFFECA701), "Pending")
    }
}

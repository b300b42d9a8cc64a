package bb.centralclass.edu.notice.domain.model

import kotlinx.serialization.Serializable

/**
 * Who a notice is for; the server reads and sends it as the constant's name (noticeStaff).
 */
@Serializable
enum class NoticeFor {
    All,
    Staff,
    Student,
    Parent,
}

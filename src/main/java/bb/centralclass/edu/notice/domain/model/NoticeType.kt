package bb.centralclass.edu.notice.domain.model

/**
 * The kind of a notice; value is the code the server keeps (noticeType), label the text shown.
 */
enum class NoticeType(val value: String, val label: String) {
    General("General", "General"),
    ExamResult("ExamResult", "Exam Result"),
    Holiday("Holiday", "Holiday"),
    Event("Event", "Event"),
}

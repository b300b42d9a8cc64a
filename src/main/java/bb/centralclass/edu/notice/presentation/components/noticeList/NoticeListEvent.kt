/*
 * Actions the notice list screen sends to its view model: reload, set search text, delete by id.
 */
package bb.centralclass.edu.notice.presentation.components.noticeList

sealed class NoticeListEvent {
    data object LoadNotices : NoticeListEvent()
    data class UpdateSearchQuery(val query: String) : NoticeListEvent()
    data class DeleteItem(val id: String) : NoticeListEvent()
}

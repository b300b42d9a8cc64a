/*
 * Immutable screen snapshot that the view model replaces by copy; defaults mean an empty, idle
 * list, no error and no write access.
 */
package bb.centralclass.edu.notice.presentation.components.noticeList

import bb.centralclass.edu.notice.domain.model.NoticeUIModel

data class NoticeListState(
    val notices: List<NoticeUIModel> = emptyList(),
    val searchQuery: String = "",
    val isLoading: Boolean = false,
    val loadingError: String? = null,
    val hasWritePermission: Boolean = false
)

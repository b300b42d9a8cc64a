/*
 * Supplies a reusable lazy-list row renderer that draws each NoticeUIModel as a NoticeListItem.
 */
package bb.centralclass.edu.notice.presentation.components.noticeList

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import bb.centralclass.edu.notice.domain.model.NoticeUIModel
import bb.centralclass.edu.notice.presentation.components.NoticeListItem

internal val lambda: (@Composable LazyItemScope.(NoticeUIModel) -> Unit) = { model: NoticeUIModel ->
    NoticeListItem(
        noticeUiModel = model
    )
}

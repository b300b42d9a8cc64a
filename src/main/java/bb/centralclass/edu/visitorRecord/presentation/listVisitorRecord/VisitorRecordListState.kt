/*
 * Screen state for the visitor list: one Resource of items, loading until the repository first
 * emits.
 */
package bb.centralclass.edu.visitorRecord.presentation.listVisitorRecord

import bb.centralclass.edu.core.data.api.Resource
import bb.centralclass.edu.visitorRecord.domain.model.VisitorRecordListItem

data class VisitorRecordListState(
    val data: Resource<List<VisitorRecordListItem>> = Resource.loading()
)

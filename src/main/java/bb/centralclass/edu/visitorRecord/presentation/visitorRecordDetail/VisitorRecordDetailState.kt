/*
 * Holds the visitor detail screen's state: the load result, whether the delete dialog shows, and
 * the record id used for requests.
 */
package bb.centralclass.edu.visitorRecord.presentation.visitorRecordDetail

import bb.centralclass.edu.core.data.api.Resource
import bb.centralclass.edu.visitorRecord.domain.model.VisitorDetail

data class VisitorRecordDetailState(
    val data: Resource<VisitorDetail> = Resource.loading(),
    val showDeleteDialog: Boolean = false,
    val vrId: String = "",
)

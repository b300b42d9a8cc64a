package bb.centralclass.edu.visitorRecord.presentation.listVisitorRecord

import bb.centralclass.edu.core.data.api.Resource

/**
 * Starts as loading, so the screen has a value before the repository emits anything.
 */
data class VisitorRecordListState(
    val data: Resource = Resource.loading()
)

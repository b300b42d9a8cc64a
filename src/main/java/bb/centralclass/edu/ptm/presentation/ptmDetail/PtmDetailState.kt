/*
 * Holds the PTM detail screen's state: the loaded detail, the meeting id and whether the delete
 * dialog is visible.
 */
package bb.centralclass.edu.ptm.presentation.ptmDetail

import bb.centralclass.edu.core.data.api.Resource
import bb.centralclass.edu.ptm.domain.model.PtmDetail

data class PtmDetailState(
    val detail: Resource<PtmDetail> = Resource.loading(),
    val id: String = "",
    val showDeleteDialog: Boolean = false
)

/*
 * Screen state for the PTM list, starting as a success holding PtmListItem.items until the view
 * model replaces it.
 */
package bb.centralclass.edu.ptm.presentation.ptmList

import bb.centralclass.edu.core.data.api.Resource
import bb.centralclass.edu.ptm.domain.model.PtmListItem

data class PtmListState(
    val data: Resource<List<PtmListItem>> = Resource.success(PtmListItem.items),
)

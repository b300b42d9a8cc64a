package bb.centralclass.edu.doubt.presentation.doubtDetail

import U0.z_2
import bb.centralclass.edu.core.data.api.Resource
import bb.centralclass.edu.doubt.domain.model.DoubtDetail

/**
 * doubtDetail starts as loading, so the screen shows progress before any fetch runs.
 */
data class DoubtDetailState(
    val doubtId:String = "",
    val comment: z_2 = z_2(),
    val doubtDetail: Resource<DoubtDetail> = Resource.loading()
)

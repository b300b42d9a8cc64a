package bb.centralclass.edu.doubt.presentation.doubtDetail

import U0.z_2

/**
 * SetDoubtId must be sent before LoadData, because LoadData reads the stored id.
 */
sealed class DoubtDetailEvent {
    data class SetDoubtId(val doubtId:String):DoubtDetailEvent()
    data object LoadData: DoubtDetailEvent()
    data class UpdateComment(val comment: z_2): DoubtDetailEvent()
    data object PostComment: DoubtDetailEvent()

}

/*
 * Actions the doubt detail screen sends to its view model: choose a doubt, load it, edit a comment
 * and post it.
 */
package bb.centralclass.edu.doubt.presentation.doubtDetail

import androidx.compose.ui.text.input.TextFieldValue

sealed class DoubtDetailEvent {
    data class SetDoubtId(val doubtId:String):DoubtDetailEvent()
    data object LoadData: DoubtDetailEvent()
    data class UpdateComment(val comment: TextFieldValue): DoubtDetailEvent()
    data object PostComment: DoubtDetailEvent()

}

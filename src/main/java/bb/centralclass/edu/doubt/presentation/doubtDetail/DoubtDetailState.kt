/*
 * Immutable screen state for one doubt: its id, the comment being typed, and the detail load
 * status, which starts as loading.
 */
package bb.centralclass.edu.doubt.presentation.doubtDetail

import androidx.compose.ui.text.input.TextFieldValue
import bb.centralclass.edu.core.data.api.Resource
import bb.centralclass.edu.doubt.domain.model.DoubtDetail

data class DoubtDetailState(
    val doubtId:String = "",
    val comment: TextFieldValue = TextFieldValue(),
    val doubtDetail: Resource<DoubtDetail> = Resource.loading()
)

/*
 * Holds the doubt detail screen state in a StateFlow and changes it in response to events passed
 * to onEvent. SetDoubtId must come before LoadData, because loading reads the id from state and
 * would otherwise send the default empty id. LoadData fetches the doubt through the repository and
 * maps the response into a DoubtDetail for the UI. PostComment sends the typed text and, on
 * success, runs LoadData again so the new comment shows up.
 */
package bb.centralclass.edu.doubt.presentation.doubtDetail

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.Resource
import bb.centralclass.edu.core.data.api.errorResource
import bb.centralclass.edu.core.utils.ToastService
import bb.centralclass.edu.doubt.data.mapper.toPerson
import bb.centralclass.edu.doubt.data.repository.DoubtRepository
import bb.centralclass.edu.doubt.domain.model.DoubtDetail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DoubtDetailViewModel(
    private val doubtRepository: DoubtRepository,
    private val toastService: ToastService,

): ViewModel(){
    /**
     * Only this class writes the state; the UI reads the read-only view exposed below.
     */
    private val mutableState = MutableStateFlow(DoubtDetailState())
    val state = mutableState.asStateFlow()


    fun onEvent(event: DoubtDetailEvent){
        when(event){
            DoubtDetailEvent.LoadData -> {
                viewModelScope.launch {
                    // The state goes back to loading on every load, including the refresh after a
                    // comment is posted, so the screen shows loading again until the new response
                    // arrives.
                    mutableState.update { it.copy(doubtDetail = Resource.loading()) }
                    val doubtId = mutableState.value.doubtId
                    val response = doubtRepository.getDoubtDetail(doubtId)
                    if(response is ApiResponse.Success){
                        // The body's data payload is copied field by field into the domain model.
                        // Nullable parts such as the class, teacher, student and each comment's
                        // author are mapped only when present and are left null otherwise.
                        val dto = response.body.data
                        val doubtDetail
                                = DoubtDetail(
                            canViewOtherStudent = dto.canViewOtherStudent,
                            classX = dto.classX?.let {
                                DoubtDetail.Class(id = it.id, name = it.name)
                            },
                            comments = dto.comments.map {
                                DoubtDetail.Comment(
                                    comment = it.comment,
                                    createdAt = it.createdAt,
                                    id = it.id,
                                    images = it.images,
                                    student = it.student?.toPerson(),
                                    teacher = it.teacher?.toPerson()
                                )
                            },
                            createdAt = dto.createdAt,
                            explain = dto.explain,
                            id = dto.id,
                            instituteLink = dto.instituteLink,
                            isStayAnonymous = dto.isStayAnonymous,
                            question = dto.question,
                            status = dto.status,
                            subject = DoubtDetail.Subject(
                                id = dto.subject.id,
                                name = dto.subject.name
                            ),
                            teacher = dto.teacher?.toPerson(),
                            student = dto.student?.toPerson(),
                            totalComments = dto.totalComments,
                            totalLikes = dto.totalLikes,
                            updatedAt = dto.updatedAt
                        )

                        mutableState.update { it.copy(doubtDetail = Resource.success(doubtDetail)) }
                    }
                    // An error response becomes an error resource, so the screen can show the
                    // failure in place of the detail.
                    if(response is ApiResponse.Error){
                        mutableState.update {
                            it.copy(
                                doubtDetail = errorResource(response)
                            )
                        }
                    }

                }
            }
            is DoubtDetailEvent.SetDoubtId -> {
                // Only stores the id; nothing is fetched until LoadData is sent.
                mutableState.update { it.copy(doubtId = event.doubtId) }
            }

            DoubtDetailEvent.PostComment -> {
                viewModelScope.launch {
                    // The text is captured before the field is cleared, so the request sends what
                    // the user typed while the input empties at once. No blank check is made, so
                    // an empty field sends an empty comment.
                    val comment = mutableState.value.comment.text
                    mutableState.update { it.copy(comment = state.value.comment.copy(text = "")) }
                    val doubtId = mutableState.value.doubtId
                    val response = doubtRepository.postComment(doubtId,comment)
                    if (response is ApiResponse.Success){
                        // Refetches the whole doubt instead of adding the comment locally, so the
                        // comment list and counts come from the server's response.
                        onEvent(DoubtDetailEvent.LoadData)
                    }
                    if(response is ApiResponse.Error){
                        // A failed post is shown as a toast instead of being written to state, so
                        // the loaded detail stays as it was.
                        toastService.showError(response)
                    }
                }
            }
            is DoubtDetailEvent.UpdateComment -> {
                // The full TextFieldValue is stored, which keeps the cursor and selection along
                // with the text.
                mutableState.update { it.copy(comment = event.comment) }
            }
        }
    }
}

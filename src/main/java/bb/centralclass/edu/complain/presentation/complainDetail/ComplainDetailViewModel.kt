/*
 * Drives the complaint detail screen by turning ComplainDetailEvent values into updates of one
 * ComplainDetailState flow, which the UI observes read-only. SetId must come before LoadData,
 * AcceptComplain or RejectComplain, since all three read the id from state instead of taking it as
 * an argument. LoadData fetches the complaint through the repository and maps the response into
 * domain types, resolving enums by their serialised names. Accept and reject post a status change
 * guarded by changingStatus, then send LoadData again so the screen shows the server's new state,
 * while their failures go to a toast instead of the error field.
 */
package bb.centralclass.edu.complain.presentation.complainDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.complain.data.model.UpdateComplainStatusDto
import bb.centralclass.edu.complain.data.repository.ComplainStateRepository
import bb.centralclass.edu.complain.domain.model.ComplainAgainst
import bb.centralclass.edu.complain.domain.model.ComplainDetail
import bb.centralclass.edu.complain.domain.model.ComplainStatus
import bb.centralclass.edu.complain.domain.model.ComplainType
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.errorMessage
import bb.centralclass.edu.core.utils.ToastService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ComplainDetailViewModel(
    private val complainRepository: ComplainStateRepository,
    private val toastService: ToastService
) : ViewModel() {

    /**
     * Only this class writes the mutable flow; uiState exposes the same values read-only, so every
     * change passes through state.update below.
     */
    private val state = MutableStateFlow(ComplainDetailState())
    val uiState = state.asStateFlow()

    fun onEvent(event: ComplainDetailEvent) {
        when (event) {
            ComplainDetailEvent.LoadData -> {
                viewModelScope.launch {
                    state.update {
                        it.copy(
                            isLoading = true
                        )
                    }
                    // Uses the id stored by an earlier SetId; isLoading was raised just before, so
                    // the UI shows progress on the first load and on reloads after a status
                    // change.
                    when (val response = complainRepository.getComplainDetail(state.value.id)) {
                        is ApiResponse.Success -> {

                            val data = response.body

                            // Converts the response complaint into ComplainDetail.Complaint field
                            // by field: nested people become domain classes and string codes
                            // become enum entries.
                            val complaint = data.data.complaint.let {

                                // Finds the entry whose serialisedName equals the raw string; the
                                // code requires exactly such a match, because with none the !!
                                // throws and the coroutine ends before state is updated.
                                val against = ComplainAgainst.entries.find { u ->
                                    u.serialisedName == it.against
                                }!!

                                // againstBy is optional in the response; when it is absent the
                                // domain field stays null rather than becoming an empty object.
                                val againstBy = it.againstBy?.let { a ->
                                    ComplainDetail
                                        .Complaint
                                        .AgainstBy(
                                            id = a.id,
                                            lName = a.lName,
                                            image = a.image,
                                            mName = a.mName,
                                            fName = a.fName,
                                            number = a.number
                                        )
                                }

                                // Same lookup rule as against: requestType must equal some
                                // ComplainType serialisedName.
                                val type = ComplainType.entries.find { c ->
                                    c.serialisedName == it.requestType
                                }!!

                                // Like againstBy, an absent reviewer maps to null.
                                val reviewBy = it.reviewBy?.let { c ->
                                    ComplainDetail
                                        .Complaint
                                        .ReviewBy(
                                            lName = c.lName,
                                            id = c.id,
                                            fName = c.fName,
                                            image = c.image,
                                            mName = c.mName
                                        )
                                }


                                val selectTeacher = it.selectTeacher

                                // Same lookup rule again; status must equal some ComplainStatus
                                // serialisedName.
                                val status = ComplainStatus.entries.find { c ->
                                    c.serialisedName == it.status
                                }!!

                                // Unlike againstBy and reviewBy, submittedBy is read without a
                                // null check, so the mapping always produces a SubmittedBy.
                                val submittedBy = it
                                    .submittedBy
                                    .let { s ->
                                        ComplainDetail
                                            .Complaint
                                            .SubmittedBy(
                                                mName = s.mName,
                                                lName = s.lName,
                                                image = s.image,
                                                id = s.id,
                                                fName = s.fName,
                                                number = s.number,
                                                gender = s.gender,
                                                userType = s.userType
                                            )
                                    }


                                val submittedByType = it.submittedByType
                                val teacherId = it.teacherId

                                // The domain message field is filled from requestName; the other
                                // scalar fields are copied over unchanged.
                                ComplainDetail
                                    .Complaint(
                                        against = against,
                                        againstBy = againstBy,
                                        cancelReason = it.cancelReason,
                                        createdAt = it.createdAt,
                                        id = it.id,
                                        instituteLink = it.instituteLink,
                                        isStayAnonymous = it.isStayAnonymous,
                                        message = it.requestName,
                                        type = type,
                                        reviewBy = reviewBy,
                                        selectTeacher = selectTeacher,
                                        status = status,
                                        submittedBy = submittedBy,
                                        submittedByType = submittedByType,
                                        teacherId = teacherId,
                                        updatedAt = it.updatedAt
                                    )
                            }



                            // showButton is stored both inside ComplainDetail and at the top level
                            // of state, and both come from the same response value; error is
                            // cleared so that a successful retry hides an earlier failure message.
                            state.update {
                                it.copy(
                                    complain = ComplainDetail(
                                        complaint = complaint,
                                        showButton = data.data.showButton
                                    ),
                                    isLoading = false,
                                    error = null,
                                    showButton = data.data.showButton
                                )
                            }
                        }

                        is ApiResponse.Error -> {
                            // On failure, any complaint loaded earlier stays in state; only error
                            // and isLoading change.
                            state.update {
                                it.copy(
                                    error = response.errorMessage(),
                                    isLoading = false
                                )
                            }
                        }
                    }
                }
            }

            is ComplainDetailEvent.SetId -> {
                // Only records the id and makes no request, so the caller must send LoadData
                // afterwards.
                state.update {
                    it.copy(id = event.id)
                }
            }

            ComplainDetailEvent.AcceptComplain -> {
                viewModelScope.launch {
                    // Ignores this request while another accept or reject is still running; the
                    // flag is set before the suspending call, so a repeated tap sees it and
                    // returns.
                    if (state.value.changingStatus)
                        return@launch
                    state.update {
                        it.copy(changingStatus = true)
                    }
                    val id = state.value.id
                    // Accepting is sent as the ActionTaken status with no cancel reason.
                    when (val response = complainRepository.updateStatus(
                        UpdateComplainStatusDto(
                            complaintId = id,
                            status = ComplainStatus.ActionTaken.serialisedName,
                            cancelReason = null
                        )
                    )
                    ) {
                        is ApiResponse.Success -> {
                            // Clearing the flag before the reload lets the buttons be used again
                            // even while the refetch is still running.
                            state.update {
                                it.copy(changingStatus = false)
                            }
                            // Refetches the complaint so that its new status and the server's
                            // showButton value replace the old ones.
                            onEvent(ComplainDetailEvent.LoadData)
                        }

                        is ApiResponse.Error -> {
                            state.update {
                                it.copy(changingStatus = false)
                            }
                            // Shown as a toast rather than through state.error, so the loaded
                            // complaint stays on screen.
                            toastService.showError(response)
                        }
                    }
                }
            }

            is ComplainDetailEvent.RejectComplain -> {
                viewModelScope.launch {
                    // Shares the changingStatus guard with AcceptComplain, so an accept and a
                    // reject cannot run at the same time.
                    if (state.value.changingStatus)
                        return@launch
                    state.update {
                        it.copy(changingStatus = true)
                    }
                    val id = state.value.id
                    // Rejecting sends the Rejected status and passes the user's reason as
                    // cancelReason.
                    when (val response = complainRepository.updateStatus(
                        UpdateComplainStatusDto(
                            complaintId = id,
                            status = ComplainStatus.Rejected.serialisedName,
                            cancelReason = event.reason
                        )
                    )
                    ) {
                        is ApiResponse.Success -> {
                            // Same sequence as accept: release the guard, then reload to show the
                            // rejected state.
                            state.update {
                                it.copy(changingStatus = false)
                            }
                            onEvent(ComplainDetailEvent.LoadData)
                        }

                        is ApiResponse.Error -> {
                            // The flag is released on error as well; otherwise every later accept
                            // or reject would return at the guard.
                            state.update {
                                it.copy(changingStatus = false)
                            }
                            toastService.showError(response)
                        }
                    }
                }
            }

            // Only toggles the flag the UI reads for the reject confirmation sheet; no request is
            // made.
            ComplainDetailEvent.HideRejectSheet -> {
                state.update {
                    it.copy(showRejectConfirmationSheet = false)
                }
            }

            ComplainDetailEvent.ShowRejectSheet -> {
                state.update {
                    it.copy(showRejectConfirmationSheet = true)
                }
            }
        }
    }
}

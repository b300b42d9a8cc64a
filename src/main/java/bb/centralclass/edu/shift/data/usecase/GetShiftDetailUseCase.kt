/*
 * Builds a shift detail view model from two sequential repository calls: it looks up the shift by
 * id, then fetches that shift's timelines. A successful shift lookup seeds a model whose timeline,
 * staff and class lists start empty. Timeline results are mapped into a local list and copied into
 * that model at the end. An error from the timeline call leaves the list empty rather than failing
 * the whole result.
 */
package bb.centralclass.edu.shift.data.usecase

import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.shift.data.model.ShiftItemResponseDto
import bb.centralclass.edu.shift.data.model.TimelineListItemDto
import bb.centralclass.edu.shift.data.repository.ShiftRepository
import bb.centralclass.edu.shift.data.repository.TimelineRepository
import bb.centralclass.edu.shift.presentation.list.ShiftDetailUiModel
import bb.centralclass.edu.shift.presentation.list.TimelineUiModel

class GetShiftDetailUseCase(
    private val shiftRepository: ShiftRepository,
    private val timelineRepository: TimelineRepository
) {
    suspend operator fun invoke(id: String): Result<ShiftDetailUiModel> {
        var shiftDetailUiModel: ShiftDetailUiModel? = null
        // The result stays null unless this lookup succeeds, and that null later decides between
        // success and failure.
        val shiftResponse = shiftRepository.findShiftById(id)

        when (shiftResponse) {
            is ApiResponse.Success -> with(shiftResponse.body.data) {
                shiftDetailUiModel = ShiftDetailUiModel(
                    id = this.id,
                    name = shiftName,
                    startingTime = startTime,
                    timelineUiModels = emptyList(),
                    staffs = emptyList(),
                    classes = emptyList()
                )
            }

            is ApiResponse.Error -> {}
        }

        // Runs after the shift lookup whatever its outcome, using the same id as the shift lookup.
        val timelineResponse = timelineRepository.fetchTimelines(id)

        val timelineUiModels = mutableListOf<TimelineUiModel>()

        when (timelineResponse) {
            is ApiResponse.Success -> {
                timelineUiModels.addAll(
                    timelineResponse.body.data.map {
                        // Each timeline DTO maps one to one, with breakReason carried over as the
                        // UI note.
                        with(it) {
                            TimelineUiModel(
                                id = this.id,
                                name = name,
                                startTime = startTime,
                                endTime = endTime,
                                note = breakReason
                            )
                        }
                    })
            }

            is ApiResponse.Error -> {}
        }

        // Without the shift itself there is nothing to show, so report a failure
        return shiftDetailUiModel?.run {
            // copy keeps id, name and startingTime from the shift and replaces only the timeline
            // list, so staffs and classes stay empty.
            Result.success(copy(timelineUiModels = timelineUiModels))
        } ?: Result.failure(Exception())
    }
}

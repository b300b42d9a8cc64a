/*
 * Maps leave DTOs to presentation types: leave types to dropdown entries, and leave records to UI
 * models with formatted dates and the reviewer's full name.
 */
package bb.centralclass.edu.leave.data.mapper

import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem
import bb.centralclass.edu.core.utils.formatDate
import bb.centralclass.edu.leave.data.model.LeaveDto
import bb.centralclass.edu.leave.data.model.LeaveTypeDto
import bb.centralclass.edu.leave.presentation.model.LeaveUiModel

/**
 * Labels join code and name, so code CL and name Casual give "CL - Casual", with the leave type id
 * passed alongside.
 */
fun List<LeaveTypeDto>.toDropdownItems(): List<DropdownItem> =
    map { DropdownItem("${it.code} - ${it.name}", null, it.id) }

/**
 * The status must equal an enum constant's name exactly, or valueOf throws; a null reviewer leaves
 * actionedBy null.
 */
fun List<LeaveDto>.toLeaveUiModels(isTeacher: Boolean): List<LeaveUiModel> =
    map { dto ->
        LeaveUiModel(
            id = dto.id,
            name = dto.name,
            fromDate = formatDate(dto.fromDate),
            toDate = formatDate(dto.toDate),
            status = LeaveUiModel.Status.valueOf(dto.status),
            leaveType = dto.leaveType.code,
            leaveDuration = dto.duration,
            actionedBy = dto.reviewBy?.let { "${it.fName} ${it.lName}" },
            cancelReason = dto.cancelReason,
            // Teachers get no image; otherwise the student's data, falling back to the teacher's
            avatar = if (!isTeacher) {
                (dto.studentId ?: dto.teacherId)?.imagePath
            } else {
                null
            }
        )
    }

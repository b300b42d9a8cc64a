/*
 * Bundles what a shift detail shows; every field defaults to null, so ShiftDetail() is a valid
 * empty value.
 */
package bb.centralclass.edu.shift.presentation.detail

import bb.centralclass.edu.core.domain.model.Teacher
import bb.centralclass.edu.shift.presentation.list.TimelineUiModel

data class ShiftDetail(
    val id: String? = null,
    val name: String? = null,
    val timeline: List<TimelineUiModel>? = null,
    val staffs: List<Teacher>? = null,
    val classes: List<String>? = null,
)

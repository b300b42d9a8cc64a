/*
 * Holds the screen state for adding or editing a timeline: load status, form input, a one-shot
 * success event, and the icon and teacher lists. The values isValid, title, actionLabel and
 * assignedTeachers are derived in init from formData and teachers. Since copy() runs the
 * constructor again, each new copy recomputes them.
 */
package bb.centralclass.edu.shift.presentation.addTimeline

import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.consumed
import io.konform.validation.Validation
import io.konform.validation.jsonschema.minLength
import bb.centralclass.edu.core.domain.model.Teacher
import bb.centralclass.edu.shift.domain.TimelineIcon

data class AddTimelineState(
    val loadingError: String? = null,
    val isLoading: Boolean = false,
    val formData: FormData = FormData(),
    val onSuccess: StateEvent = consumed,
    val icons: List<TimelineIcon> = emptyList(),
    val teachers: List<Teacher> = emptyList()
) {

    data class FormData(
        val id: String? = null,
        val shiftId: String? = null,
        val name: String = "",
        val startTime: String? = null,
        val endTime: String? = null,
        val periodTimetableWillBeAttached: Boolean = false,
        val iconAdded: Boolean = false,
        val icon: String? = null,
        val assignTeacher: Boolean = false,
        val assignedTeacherIds: List<String> = emptyList()
    )

    val isValid: Boolean

    val title: String
    val actionLabel: String

    val assignedTeachers: MutableList<Teacher> = mutableListOf()

    init {
        // The name needs at least 2 characters and both times must be non-null. The icon is
        // checked only when iconAdded, and at least one teacher id only when assignTeacher. For
        // example, the name "A" makes isValid false.
        isValid = Validation<FormData> {
        FormData::name {
            minLength(2)
        }
        FormData::startTime required {}
        FormData::endTime required {}
        if (formData.iconAdded) {
            FormData::icon required {}
        }
        if (formData.assignTeacher) {
            FormData::assignedTeacherIds {
                // At least one item is required; only collections, arrays and maps can be checked.
                addConstraint("must have at least {0} items", 1.toString()) { value: Any? ->
                    when (value) {
                        is Iterable<*> -> value.count() >= 1
                        is Array<*> -> value.size >= 1
                        is Map<*, *> -> value.size >= 1
                        else -> throw IllegalStateException("minItems can not be applied to type ${List::class}")
                    }
                }
            }
        }
        }.validate(formData).errors.isEmpty()

        // A null id means a new entry and gives the add wording; any id selects the update and
        // edit wording.
        title = if (formData.id == null) "Add Timeline" else "Update Timeline"
        actionLabel = if (formData.id == null) "Add Working Timeline" else "Edit Timeline"

        // The result follows the order of teachers, not of assignedTeacherIds, and ids with no
        // matching teacher are dropped.
        teachers.forEach { teacher ->
            if (formData.assignedTeacherIds.contains(teacher.id))
                assignedTeachers.add(teacher)
        }
    }
}

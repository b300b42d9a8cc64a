package bb.centralclass.edu.shift.presentation.addTimeline

import G8.Callback
import G8.NoOpCallback
import K8.f_2
import bb.centralclass.edu.core.domain.model.Teacher
import com.bumptech.glide.e_2

data class AddTimelineState(
    val loadingError: String? = null,
    val isLoading: Boolean = false,
    val formData: FormData = FormData(),
    val onSuccess: Callback = NoOpCallback,
    val icons: List<String> = emptyList(),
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

    /**
     * Declared in the body, so equals, hashCode and copy ignore it; each new state refills it in
     * init.
     */
    val assignedTeachers: MutableList<Teacher> = mutableListOf()

    init {
        val validationBuilder = f_2<FormData>()
        validationBuilder.c(FormData::name) { nameBuilder ->
            e_2.z(nameBuilder, 2)
        }
        validationBuilder.c(FormData::startTime) {}
        validationBuilder.c(FormData::endTime) {}
        // Icon and teacher rules apply only while their switch is on, so turning one off accepts a
        // missing icon or empty id list.
        if (formData.iconAdded) {
            validationBuilder.c(FormData::icon) {}
        }
        if (formData.assignTeacher) {
            validationBuilder.c(FormData::assignedTeacherIds) { idsBuilder ->
                // At least one item is required; only collections, arrays and maps can be checked.
                idsBuilder.a("must have at least {0} items", 1.toString()) { value: Any? ->
                    when (value) {
                        is Iterable<*> -> value.count() >= 1
                        is Array<*> -> value.size >= 1
                        is Map<*, *> -> value.size >= 1
                        else -> throw IllegalStateException("minItems can not be applied to type ${List::class}")
                    }
                }
            }
        }
        isValid = validationBuilder.b().a(formData).a

        // A null id means a new timeline; any id switches both labels to edit wording.
        title = if (formData.id == null) "Add Timeline" else "Update Timeline"
        actionLabel = if (formData.id == null) "Add Working Timeline" else "Edit Timeline"

        // Order follows the teachers list, not the ids; an id with no loaded teacher is skipped,
        // and a teacher listed twice is added twice.
        teachers.forEach { teacher ->
            if (formData.assignedTeacherIds.contains(teacher.id))
                assignedTeachers.add(teacher)
        }
    }
}

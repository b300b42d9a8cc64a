/*
 * Holds the app bar title and the already selected teacher ids that open the teacher selection
 * screen.
 */
package bb.centralclass.edu.teacher.presentation.teacherSelection

import kotlinx.serialization.Serializable

@Serializable
data class TeacherSelectionArg(
    val appbarTitle: String,
    val selectedTeacherIds: List<String>
) {
    /**
     * Callers that pass only ids get the fixed default title.
     */
    constructor(selectedTeacherIds: List<String>): this(
        "Assign Teacher/Staffs",selectedTeacherIds = selectedTeacherIds
    )
}

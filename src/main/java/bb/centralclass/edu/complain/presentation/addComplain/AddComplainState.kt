/*
 * Immutable snapshot of the request form, holding the pickable options and a derived flag that
 * says whether the form may be submitted.
 */
package bb.centralclass.edu.complain.presentation.addComplain

import bb.centralclass.edu.complain.domain.model.ComplainAgainst
import bb.centralclass.edu.complain.domain.model.ComplainType
import bb.centralclass.edu.core.domain.model.Teacher

data class AddComplainState(
    val isLoading: Boolean = true,
    val message: String = "",
    val type: ComplainType? = null,
    val against: ComplainAgainst? = null,
    val stayAnonymous: Boolean = false,
    val allTypes: List<ComplainType> = ComplainType.entries,
    val allAgainst: List<ComplainAgainst> = ComplainAgainst.entries,
    val submitting: Boolean = false,
    val selectedTeacher: Teacher? = null,
    val allTeachers: List<Teacher> = emptyList(),
) {
    /**
     * Computed on every construction, including copy; for example, a message of "  " with type and
     * against set still gives false.
     */
    val canSubmit = message.isNotBlank() && type != null && against != null && !submitting
}

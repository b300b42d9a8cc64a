/*
 * Sealed set of events for adding a complaint; each field-update event carries one new value, and
 * a `when` over the events must cover every subclass.
 */
package bb.centralclass.edu.complain.presentation.addComplain

import bb.centralclass.edu.complain.domain.model.ComplainAgainst
import bb.centralclass.edu.complain.domain.model.ComplainType
import bb.centralclass.edu.core.domain.model.Teacher

sealed class AddComplainEvent {
    data class UpdateType(val type: ComplainType) : AddComplainEvent()
    data class UpdateStayAnonymous(val stayAnonymous: Boolean) : AddComplainEvent()
    data class UpdateMessage(val message: String) : AddComplainEvent()
    data class UpdateAgainst(val against: ComplainAgainst) : AddComplainEvent()

    /**
     * Unlike the update events, this one accepts null.
     */
    data class SelectTeacher(val teacher: Teacher?) : AddComplainEvent()

    /**
     * Data objects have no payload, so every use is one shared instance.
     */
    data object LoadData : AddComplainEvent()
    data object Submit : AddComplainEvent()
}

/*
 * Defines the four user actions on the feedback form: edits to name, email or message, and the
 * submit request.
 */
package bb.centralclass.edu.feedback.presentation.addFeedback

sealed class AddFeedbackEvent {
    data class NameChanged(val name: String) : AddFeedbackEvent()
    data class EmailChanged(val email: String) : AddFeedbackEvent()
    data class MessageChanged(val message: String) : AddFeedbackEvent()
    data object Submit : AddFeedbackEvent()
}

/*
 * Holds the add-feedback form's field values and its loading, submit-enabled and in-flight flags
 * as one immutable snapshot.
 */
package bb.centralclass.edu.feedback.presentation.addFeedback

data class AddFeedbackState(
    val loadingError: String? = null,
    val isLoading: Boolean = false,
    val name: String = "",
    val email: String = "",
    val message: String = "",
    val isSubmitEnabled: Boolean = false,
    val isSubmitting: Boolean = false,
)

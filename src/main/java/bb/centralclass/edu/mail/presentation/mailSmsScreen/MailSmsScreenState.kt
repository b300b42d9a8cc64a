/*
 * Holds the screen state; isLoading defaults to true, so the screen starts out loading.
 */
package bb.centralclass.edu.mail.presentation.mailSmsScreen

data class MailSmsScreenState(
    val isLoading: Boolean = true
)

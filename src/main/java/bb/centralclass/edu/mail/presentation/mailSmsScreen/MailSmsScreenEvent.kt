/*
 * Defines the events the mail and SMS screen sends; LoadData is the only one.
 */
package bb.centralclass.edu.mail.presentation.mailSmsScreen

sealed class MailSmsScreenEvent {
    object LoadData : MailSmsScreenEvent()
}

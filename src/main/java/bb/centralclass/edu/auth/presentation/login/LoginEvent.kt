/*
 * Sealed set of login-screen inputs, so a `when` over LoginEvent can be exhaustive; the data
 * classes carry a new value, while the data objects carry none.
 */
package bb.centralclass.edu.auth.presentation.login

public sealed class LoginEvent {
    public data class UpdatePhoneNumber(val value: String) : LoginEvent()

    public data class UpdateInstituteUrl(val value: String) : LoginEvent()

    public data object Login : LoginEvent()

    public data object ConsumeSuccess : LoginEvent()

    public data object HideError : LoginEvent()

    public data class SetShowRoleSelectionSheet(val value: Boolean) : LoginEvent()

    public data class SetSelectedRole(val value: String) : LoginEvent()
}

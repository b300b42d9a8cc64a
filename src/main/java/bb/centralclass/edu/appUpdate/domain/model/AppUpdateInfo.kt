/*
 * Domain update state; defaults mean no update required, dismissible, empty message and no
 * redirect.
 */
package bb.centralclass.edu.appUpdate.domain.model

data class AppUpdateInfo(
    val dismissAllowed: Boolean = true,
    val isMandatory: Boolean = false,
    val isUpdateRequired: Boolean = false,
    val message: String = "",
    val redirectUrl: String? = null,
)

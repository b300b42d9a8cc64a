/*
 * Models a staff member and adapts it to User the same way Student does: name returns profilePic,
 * email returns the joined first and last name, and title returns id. userSelectionType defaults
 * to Staff, and the companion holds one persistent sample teacher.
 */
package bb.centralclass.edu.core.domain.model

import bb.centralclass.edu.core.data.utils.NameUtils
import bb.centralclass.edu.core.presentation.components.sheets.userSelection.UserSelectionType
import kotlinx.collections.immutable.persistentListOf

data class Teacher(
    val id: String,
    val firstname: String,
    val lastname: String,
    val phone: String,
    val subject: String? = null,
    val classx: String? = null,
    val profilePic: String?,
    val gender: String? = null,
    val staffType: String? = null,
    override val userSelectionType: UserSelectionType = UserSelectionType.Staff,
) : User() {

    override val name: String?
        get() = profilePic

    override val email: String
        get() = NameUtils.joinNames(firstname, third = lastname)

    override val title: String
        get() = id

    /**
     * phone is non-null, so it always comes first, followed by subject and classx when present.
     * For the sample, roles is just ["1234567890"].
     */
    override val roles: List<String?>
        get() = listOfNotNull(
            phone,
            subject,
            classx
        )

    companion object {
        val SAMPLE_TEACHERS = persistentListOf(
            Teacher(
                "1",
                firstname = "abc",
                lastname = "xyz",
                phone = "1234567890",
                subject = null,
                classx = null,
                profilePic = "",
                gender = "Male",
                staffType = "Admin",
            )
        )
    }
}

/*
 * Models a student and adapts it to the User properties, which are computed from the stored fields
 * on every read. name returns profilePic, email returns the full name joined by NameUtils, and
 * title returns id. roles chooses its detail strings by screen, and userSelectionType defaults to
 * Student. Both samples in the companion use the StudentList screen.
 */
package bb.centralclass.edu.core.domain.model

import bb.centralclass.edu.core.data.utils.NameUtils
import bb.centralclass.edu.core.presentation.components.sheets.userSelection.UserSelectionType

data class Student(
    val id: String,
    val firstname: String,
    val lastname: String,
    val publicId: String,
    val className: String? = null,
    val bloodGroup: String? = null,
    val phone: String,
    val profilePic: String? = null,
    val gender: String? = null,
    val admissionDate: String? = null,
    val screen: StudentScreen,
    var rollNumber: String? = null,
    override val userSelectionType: UserSelectionType = UserSelectionType.Student,
) : User() {

    override val name: String?
        get() = profilePic

    /**
     * Passing lastname as the third part keeps it even when blank, because only the middle part is
     * blank-checked, and the trim removes the leftover space.
     */
    override val email: String
        get() = NameUtils.joinNames(firstname, third = lastname)

    override val title: String
        get() = id

    /**
     * listOfNotNull drops missing values, so roles may have fewer than three items. For the John
     * Doe sample it is ["1234567890", "1234567890", "A+"].
     */
    override val roles: List<String?>
        get() = when (screen) {
            StudentScreen.StudentList -> listOfNotNull(
                publicId,
                phone,
                bloodGroup
            )

            StudentScreen.SectionStudentList -> listOfNotNull(
                publicId,
                rollNumber,
                admissionDate
            )

            // On the attendance screen roles stays empty until rollNumber is set, and rollNumber
            // is a var that can be assigned after construction.
            StudentScreen.StudentAttendanceList -> listOfNotNull(rollNumber)
        }

    companion object {
        val SAMPLE_STUDENTS = listOf(
            Student(
                id = "1",
                firstname = "John",
                lastname = "Doe",
                publicId = "1234567890",
                className = "Class 10",
                bloodGroup = "A+",
                phone = "1234567890",
                profilePic = "https://example.com/profile.jpg",
                gender = "Male",
                admissionDate = "2021-01-01",
                screen = StudentScreen.StudentList,
            ),
            Student(
                id = "2",
                firstname = "Jane",
                lastname = "Doe",
                publicId = "1234567891",
                className = "Class 11",
                bloodGroup = "B+",
                phone = "1234567891",
                profilePic = "https://example.com/profile.jpg",
                gender = "Male",
                admissionDate = "2021-01-02",
                screen = StudentScreen.StudentList,
            )
        )
    }
}

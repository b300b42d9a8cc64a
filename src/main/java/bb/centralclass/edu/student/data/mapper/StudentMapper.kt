/*
 * Turns student DTOs from the network layer into app models. `toStudentList` makes one `Student`
 * per list item, each tagged for the student list screen. `toAddStudentState` fills an existing
 * `AddStudentState` from one detail response through `copy`, so it must be given the current
 * state, and any field it does not set keeps its old value. Missing text becomes an empty string,
 * missing flags become false and missing vision values become 0.0. Choice fields are wrapped as
 * dropdown items.
 */
package bb.centralclass.edu.student.data.mapper

import android.net.Uri
import bb.centralclass.edu.core.domain.model.Student
import bb.centralclass.edu.core.domain.model.StudentScreen
import bb.centralclass.edu.core.domain.model.UploadFileItem
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem
import bb.centralclass.edu.core.presentation.components.input.dropdown.createItem
import bb.centralclass.edu.core.utils.StringUtil
import bb.centralclass.edu.core.utils.formatFileSize
import bb.centralclass.edu.student.data.model.StudentDetailResponseDto
import bb.centralclass.edu.student.data.model.StudentListItemDto
import bb.centralclass.edu.student.presentation.addStudent.AddStudentState

/**
 * The list keeps its input order and size: three DTOs give three `Student` objects, each with
 * `screen` set to `StudentScreen.StudentList`.
 */
fun List<StudentListItemDto>.toStudentList() = map {
    // Several fields are renamed on the way: `fName` goes to `firstname`, `number` to `phone` and
    // `imagePath` to `profilePic`. The nullable admission date and picture pass through unchanged.
    Student(
        id = it.id,
        firstname = it.fName,
        lastname = it.lName,
        publicId = it.publicId,
        bloodGroup = it.bloodGroup,
        phone = it.number,
        profilePic = it.imagePath,
        gender = it.gender,
        admissionDate = it.dateOfAdmission,
        screen = StudentScreen.StudentList
    )
}

/**
 * Reads only `data.result` from the response. The middle name, phone, address and parents' details
 * are copied as text, while choice fields pass through `createItem`.
 */
fun StudentDetailResponseDto.toAddStudentState(oldState: AddStudentState): AddStudentState {
    val s = this.data.result

    // `state` is built directly as `DropdownItem(name, null, id)`, which keeps the server's state
    // id. The admission year is turned into a string before `createItem`, and `lastName` is first
    // passed through `StringUtil.capitalizeFirst`.
    return oldState.copy(
        studentId = s.id,
        firstName = s.fName ?: "",
        middleName = s.mName ?: "",
        lastName = StringUtil.capitalizeFirst(s.lName) ?: "",
        profileImage = s.imagePath,
        dateOfBirth = s.dOB,
        city = s.town ?: "",
        localGuardianRelation = createItem(s.relationWithStudent),
        dateOfAdmission = s.dateOfAdmission,
        gender = createItem(s.gender),
        religion = createItem(s.religion),
        caste = createItem(s.caste),
        nationality = createItem(s.nationality),
        email = s.email ?: "",
        phone = s.number ?: "",
        aadharNumber = s.adharNumber ?: "",
        address = s.house ?: "",
        area = s.street ?: "",
        landmark = s.landmark ?: "",
        pincode = s.pincode ?: "",
        state = s.state?.let { DropdownItem(it.name, null, it.id) },
        country = createItem(s.country),
        height = s.heightInCM ?: "",
        bloodGroup = createItem(s.bloodGroup),
        weight = s.weightInKG ?: "",
        dentalHygiene = createItem(s.dental),
        visionL = s.visionL?.toDouble() ?: 0.0,
        visionR = s.visionR?.toDouble() ?: 0.0,
        fathersName = s.fatherFullName ?: "",
        fathersOccupation = s.fatherOccupation ?: "",
        fathersPhone = s.fatherNumber ?: "",
        mothersName = s.motherFullName ?: "",
        mothersOccupation = s.motherOccupation ?: "",
        mothersPhone = s.motherNumber ?: "",
        addLocalGuardian = s.isLocalGuardian ?: false,
        localGuardianName = s.localGuardianName ?: "",
        localGuardianPhone = s.localGuardianNumber ?: "",
        admissionSession = createItem(s.admissionSessionYear?.toString()),
        hostelRequired = s.hostel ?: false,
        previousSchool = s.prevSchoolName ?: "",
        tcReceived = createItem(s.tcReceived),
        migrationReceived = createItem(s.migrationReceived),
        birthCertificateReceived = createItem(s.birthCertificate),
        marksheetReceived = createItem(s.marksheet),
        documents = s.pdfPath.map {
            // Each `pdfPath` entry becomes one upload item: its path is parsed into a `Uri` and
            // its size is formatted for display with `formatFileSize`.
            UploadFileItem(
                uri = Uri.parse(it.path),
                name = it.name,
                size = it.size.formatFileSize()
            )
        }
    )
}

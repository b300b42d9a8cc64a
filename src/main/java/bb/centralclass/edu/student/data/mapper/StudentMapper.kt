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
 * Each list entry becomes a Student tagged with the StudentList source. publicId is read from the
 * JSON key "secretId", so here it goes back into secretId.
 */
fun List<StudentListItemDto>.toStudentList() = map {
    Student(
        id = it.id,
        fName = it.fName,
        lName = it.lName,
        secretId = it.publicId,
        bloodGroup = it.bloodGroup,
        number = it.number,
        imagePath = it.imagePath,
        gender = it.gender,
        dateOfAdmission = it.dateOfAdmission,
        source = StudentScreen.StudentList
    )
}

/**
 * Copies oldState, so any form state not set below is kept. Nullable text fields become "", vision
 * becomes 0.0 and flags become false, so the form never holds null for them.
 */
fun StudentDetailResponseDto.toAddStudentState(oldState: AddStudentState): AddStudentState {
    val s = this.data.result

    return oldState.copy(
        studentId = s.id,
        documentId = s.documentId,
        fName = s.fName ?: "",
        mName = s.mName ?: "",
        lName = StringUtil.capitalizeFirst(s.lName),
        dateOfAdmission = s.dateOfAdmission,
        gender = s.gender.createItem(),
        religion = s.religion.createItem(),
        caste = s.caste.createItem(),
        nationality = s.nationality.createItem(),
        email = s.email ?: "",
        number = s.number ?: "",
        aadharNumber = s.aadharNumber ?: "",
        houseNumber = s.houseNumber ?: "",
        street = s.street ?: "",
        landmark = s.landmark ?: "",
        pincode = s.pincode ?: "",
        remark = s.remark ?: "",
        state = s.state?.let { DropdownItem(it.name, null, it.id) },
        country = s.country.createItem(),
        heightInCM = s.heightInCM ?: "",
        bloodGroup = s.bloodGroup.createItem(),
        weightInKG = s.weightInKG ?: "",
        dental = s.dental.createItem(),
        visionL = s.visionL?.toDouble() ?: 0.0,
        visionR = s.visionR?.toDouble() ?: 0.0,
        disability = null,
        fFullName = s.fFullName ?: "",
        fOccupation = s.fOccupation ?: "",
        fNumber = s.fNumber ?: "",
        mFullName = s.mFullName ?: "",
        mOccupation = s.mOccupation ?: "",
        mNumber = s.mNumber ?: "",
        isLGuardian = s.isLGuardian ?: false,
        lGuardianName = s.lGuardianName ?: "",
        lNumber = s.lNumber ?: "",
        rollNo = s.rollNo,
        admissionSession = s.admissionSession.toString().createItem(),
        isHosteler = s.isHosteler ?: false,
        prevSchoolName = s.prevSchoolName ?: "",
        tcReceived = s.tcReceived.createItem(),
        migrationReceived = s.migrationReceived.createItem(),
        birthCertificate = s.birthCertificate.createItem(),
        attachedDocs = s.birthCertificate.createItem(),
        docsToUpload = s.documents.map {
            // Each stored document turns into an upload item: its path is parsed as a Uri and its
            // size is formatted as display text.
            UploadFileItem(
                uri = Uri.parse(it.path),
                fileName = it.name,
                fileSize = it.size.formatFileSize()
            )
        }
    )
}

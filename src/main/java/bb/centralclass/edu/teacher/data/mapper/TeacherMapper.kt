/*
 * Converts teacher DTOs from the data layer into domain and screen models. A list item becomes a
 * Teacher for display. The detail response is merged into an existing AddTeacherState, so fields
 * not set here keep their current values. Most nullable DTO values are replaced with empty
 * strings, empty dropdown items or zero vision values rather than passed on as null.
 */
package bb.centralclass.edu.teacher.data.mapper

import android.net.Uri
import bb.centralclass.edu.core.domain.model.Teacher
import bb.centralclass.edu.core.domain.model.UploadFileItem
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem
import bb.centralclass.edu.core.presentation.components.input.dropdown.createItem
import bb.centralclass.edu.core.utils.StringUtil
import bb.centralclass.edu.core.utils.formatFileSize
import bb.centralclass.edu.teacher.data.model.TeacherDetailDto
import bb.centralclass.edu.teacher.data.model.TeacherListItemDto
import bb.centralclass.edu.teacher.presentation.add.AddTeacherState
import bb.centralclass.edu.teacher.presentation.add.JobRole

fun TeacherListItemDto.toTeacher(): Teacher {
    val subjectName = subject?.name
    // The class label is built only when both class and section are present: for example, class
    // name "5" and section name "B" give "5 B". If either is null, classx is null.
    val assignedClass = if (classId != null && sectionId != null) {
        "${classId.name} ${sectionId.name}"
    } else null

    return Teacher(
        id = id,
        firstname = fName,
        lastname = lName,
        phone = number,
        subject = subjectName,
        classx = assignedClass,
        profilePic = imagePath,
        gender = gender,
        staffType = staffType
    )
}

/**
 * The returned copy ends loading and clears any previous error, so the screen shows the fetched
 * data as loaded.
 */
fun TeacherDetailDto.toAddTeacherState(oldState: AddTeacherState): AddTeacherState {
    val result = data.result
    val id = result.id
    val fName = result.fName ?: ""
    // Only the last name goes through StringUtil.capitalizeFirst; if that returns null, the last
    // name also falls back to an empty string.
    val lName = StringUtil.capitalizeFirst(result.lName) ?: ""
    // Each stored PDF becomes an upload item whose uri is parsed from the server path and whose
    // size is formatted for display.
    val pdfUris = result.pdfPath.map {
        UploadFileItem(
            uri = Uri.parse(it.path),
            name = it.name,
            size = it.size.formatFileSize()
        )
    }

    // A missing subject, class or section still yields a DropdownItem with an empty name and id
    // rather than null, whereas a missing state below stays null.
    val subject = result.subject.let {
        DropdownItem(it?.name ?: "", null, it?.id ?: "")
    }
    val classItem = result.classId.let {
        DropdownItem(it?.name ?: "", null, it?.id ?: "")
    }
    val section = result.sectionId.let {
        DropdownItem(it?.name ?: "", null, it?.id ?: "")
    }

    val role = JobRole(
        staffType = result.staffType ?: "",
        subject = subject,
        isClassTeacher = result.isClassTeacher,
        className = classItem,
        classSection = section,
        isViewStudent = result.isViewStudent,
        jobRole = createItem(result.jobRole)
    )

    // Absent text fields fall back to an empty string.
    return oldState.copy(
        teacherId = id,
        profileImage = result.imagePath,
        error = null,
        isLoading = false,
        firstName = fName,
        middleName = result.mName,
        lastName = lName,
        dateOfBirth = result.dOB,
        gender = createItem(result.gender),
        religion = createItem(result.religion),
        caste = createItem(result.caste),
        nationality = createItem(result.nationality),
        email = result.email,
        phone = result.number ?: "",
        aadharNumber = result.adharNumber ?: "",
        jobRole = role,
        house = result.house ?: "",
        street = result.street ?: "",
        landmark = result.landmark ?: "",
        pincode = result.pincode ?: "",
        town = result.town ?: "",
        state = result.state?.let { DropdownItem(it.name, null, it.id) },
        country = createItem(result.country),
        heightInCM = result.heightInCM ?: "",
        bloodGroup = createItem(result.bloodGroup),
        weightInKG = result.weightInKG ?: "",
        dental = createItem(result.dental),
        visionL = result.visionL ?: 0.0,
        visionR = result.visionR ?: 0.0,
        contactName = result.contactName ?: "",
        relationship = createItem(result.relationship),
        emergencyNumber = result.emergencyNumber ?: "",
        documents = pdfUris
    )
}

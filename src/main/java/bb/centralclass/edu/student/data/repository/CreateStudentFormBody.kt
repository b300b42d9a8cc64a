package bb.centralclass.edu.student.data.repository

import a9.a_2
import android.net.Uri
import bb.centralclass.edu.core.utils.FileUtils
import bb.centralclass.edu.student.presentation.addStudent.AddStudentState

/**
 * Fills the form from one AddStudentState; optional fields left null are omitted rather than sent
 * empty.
 */
internal class CreateStudentFormBody(
    private val state: AddStudentState,
) : (a_2) -> Unit {

    override fun invoke(formData: a_2) {

        // ── Basic info ──────────────────────────────────────────────────────
        a_2.a(formData, "number", state.studentNumber)
        a_2.a(formData, "fName", state.firstName)
        a_2.a(formData, "mName", state.middleName)
        a_2.a(formData, "lName", state.lastName)
        // Dropdown fields send their value, skipped when either the selection or its value is
        // null.
        state.gender?.value?.let { a_2.a(formData, "gender", it) }
        state.religion?.value?.let { a_2.a(formData, "religion", it) }
        state.caste?.value?.let { a_2.a(formData, "caste", it) }
        state.nationality?.value?.let { a_2.a(formData, "nationality", it) }
        state.bloodGroup?.value?.let { a_2.a(formData, "bloodGroup", it) }
        state.dental?.value?.let { a_2.a(formData, "dental", it) }
        state.tcReceived?.value?.let { a_2.a(formData, "tcReceived", it) }
        state.migrationReceived?.value?.let { a_2.a(formData, "migrationReceived", it) }
        state.birthCertificate?.value?.let { a_2.a(formData, "birthCertificate", it) }
        state.marksheet?.value?.let { a_2.a(formData, "marksheet", it) }
        state.dateOfBirth?.let { a_2.a(formData, "DOB", it) }
        state.email?.let { a_2.a(formData, "email", it) }
        state.aadharNumber?.let { a_2.a(formData, "adharNumber", it) }

        // ── Address ─────────────────────────────────────────────────────────
        a_2.a(formData, "house", state.address)
        state.area?.let { a_2.a(formData, "street", it) }
        state.landmark?.let { a_2.a(formData, "landmark", it) }
        state.pincode?.let { a_2.a(formData, "pincode", it) }
        state.city?.let { a_2.a(formData, "town", it) }
        state.state?.value?.let { a_2.a(formData, "state", it) }
        state.country?.value?.let { a_2.a(formData, "country", it) }

        // ── Health info ──────────────────────────────────────────────────────
        state.height?.let { a_2.a(formData, "heightInCM", it) }
        state.weight?.let { a_2.a(formData, "weightInKG", it) }
        // Vision is always sent, using its toString form.
        a_2.a(formData, "visionL", state.visionLeft.toString())
        a_2.a(formData, "visionR", state.visionRight.toString())

        // ── Parent / guardian ────────────────────────────────────────────────
        state.fatherFullName?.let { a_2.a(formData, "fatherFullName", it) }
        state.fatherOccupation?.let { a_2.a(formData, "fatherOccupation", it) }
        state.fatherNumber?.let { a_2.a(formData, "fatherNumber", it) }
        state.motherFullName?.let { a_2.a(formData, "motherFullName", it) }
        state.motherOccupation?.let { a_2.a(formData, "motherOccupation", it) }
        state.motherNumber?.let { a_2.a(formData, "motherNumber", it) }
        // Always sent as "true" or "false".
        val hasLocalGuardian = state.isLocalGuardian
        a_2.a(formData, "isLocalGuardian", hasLocalGuardian.toString())
        // Guardian fields go only when the flag is set, so leftover guardian input is dropped once
        // unchecked.
        if (hasLocalGuardian) {
            state.localGuardianName?.let { a_2.a(formData, "localGuardianName", it) }
            state.relationWithStudent?.value?.let { a_2.a(formData, "relationWithStudent", it) }
            state.localGuardianNumber?.let { a_2.a(formData, "localGuardianNumber", it) }
        }

        // ── Academic / other ─────────────────────────────────────────────────
        state.dateOfAdmission?.let { a_2.a(formData, "dateOfAdmission", it) }
        // Sends the label, not the object.
        state.admissionSessionYear?.let { a_2.a(formData, "admissionSessionYear", it.label) }
        a_2.a(formData, "hostel", state.hostel.toString())
        state.prevSchoolName?.let { a_2.a(formData, "prevSchoolName", it) }

        // ── File parts ───────────────────────────────────────────────────────
        val parts = formData.a

        // A file that cannot be turned into a part is skipped silently; the rest of the form still
        // goes.
        state.profileImage?.let { imageUri ->
            val part = FileUtils.instance.tryCreateFilePart("image", Uri.parse(imageUri))
            if (part != null) parts.add(part)
        }

        // Every PDF repeats the "pdfPath" key, in list order.
        state.pdfFiles.forEach { fileItem ->
            val part = FileUtils.instance.tryCreateFilePart("pdfPath", fileItem.uri)
            if (part != null) parts.add(part)
        }
    }
}

/*
 * Turns an AddStudentState into the multipart fields for creating a student. Required text fields
 * are always written. Nullable fields are written only when present, and choice fields contribute
 * their value property, so an unset choice sends no key at all. Local guardian details go out only
 * when that option is on. The profile image and each document are appended last as file parts, and
 * any that cannot be built are left out.
 */
package bb.centralclass.edu.student.data.repository

import android.net.Uri
import bb.centralclass.edu.core.utils.FileUtils
import bb.centralclass.edu.student.presentation.addStudent.AddStudentState
import io.ktor.client.request.forms.FormBuilder

internal class CreateStudentFormBody(
    private val state: AddStudentState,
) : (FormBuilder) -> Unit {

    override fun invoke(formData: FormBuilder) {

        // ── Basic info ──────────────────────────────────────────────────────
        formData.append("number", state.phone)
        formData.append("fName", state.firstName)
        formData.append("mName", state.middleName)
        formData.append("lName", state.lastName)
        // A choice is skipped when either the choice itself or its value is null, so the server
        // receives no gender key rather than an empty one.
        state.gender?.value?.let { formData.append("gender", it) }
        state.religion?.value?.let { formData.append("religion", it) }
        state.caste?.value?.let { formData.append("caste", it) }
        state.nationality?.value?.let { formData.append("nationality", it) }
        state.bloodGroup?.value?.let { formData.append("bloodGroup", it) }
        state.dentalHygiene?.value?.let { formData.append("dental", it) }
        state.tcReceived?.value?.let { formData.append("tcReceived", it) }
        state.migrationReceived?.value?.let { formData.append("migrationReceived", it) }
        state.birthCertificateReceived?.value?.let { formData.append("birthCertificate", it) }
        state.marksheetReceived?.value?.let { formData.append("marksheet", it) }
        state.dateOfBirth?.let { formData.append("DOB", it) }
        state.email?.let { formData.append("email", it) }
        state.aadharNumber?.let { formData.append("adharNumber", it) }

        // ── Address ─────────────────────────────────────────────────────────
        formData.append("house", state.address)
        state.area?.let { formData.append("street", it) }
        state.landmark?.let { formData.append("landmark", it) }
        state.pincode?.let { formData.append("pincode", it) }
        state.city?.let { formData.append("town", it) }
        state.state?.value?.let { formData.append("state", it) }
        state.country?.value?.let { formData.append("country", it) }

        // ── Health info ──────────────────────────────────────────────────────
        state.height?.let { formData.append("heightInCM", it) }
        state.weight?.let { formData.append("weightInKG", it) }
        // Both vision values are always sent, as the text their toString gives.
        formData.append("visionL", state.visionL.toString())
        formData.append("visionR", state.visionR.toString())

        // ── Parent / guardian ────────────────────────────────────────────────
        state.fathersName?.let { formData.append("fatherFullName", it) }
        state.fathersOccupation?.let { formData.append("fatherOccupation", it) }
        state.fathersPhone?.let { formData.append("fatherNumber", it) }
        state.mothersName?.let { formData.append("motherFullName", it) }
        state.mothersOccupation?.let { formData.append("motherOccupation", it) }
        state.mothersPhone?.let { formData.append("motherNumber", it) }
        val hasLocalGuardian = state.addLocalGuardian
        // The flag itself is always sent as true or false, but the guardian fields below follow
        // only when it is true; a guardian name still held in state after the option is switched
        // off is therefore not sent.
        formData.append("isLocalGuardian", hasLocalGuardian.toString())
        if (hasLocalGuardian) {
            state.localGuardianName?.let { formData.append("localGuardianName", it) }
            state.localGuardianRelation?.value?.let { formData.append("relationWithStudent", it) }
            state.localGuardianPhone?.let { formData.append("localGuardianNumber", it) }
        }

        // ── Academic / other ─────────────────────────────────────────────────
        state.dateOfAdmission?.let { formData.append("dateOfAdmission", it) }
        // The session goes out as its label text rather than the object.
        state.admissionSession?.let { formData.append("admissionSessionYear", it.label) }
        // Hostel is always sent, as true or false.
        formData.append("hostel", state.hostelRequired.toString())
        state.previousSchool?.let { formData.append("prevSchoolName", it) }

        // ── File parts ───────────────────────────────────────────────────────

        state.profileImage?.let { imageUri ->
            val part = FileUtils.tryCreateFilePart("image", Uri.parse(imageUri))
            if (part != null) formData.append(part)
        }

        // Each document becomes its own part under the same name pdfPath, so three documents yield
        // three pdfPath parts in list order, minus any that fail to build.
        state.documents.forEach { fileItem ->
            val part = FileUtils.tryCreateFilePart("pdfPath", fileItem.uri)
            if (part != null) formData.append(part)
        }
    }
}

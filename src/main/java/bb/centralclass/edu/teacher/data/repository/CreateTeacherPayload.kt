/*
 * Builds the multipart body for creating a teacher from an AddTeacherState, and is passed as a
 * function that fills a Ktor FormBuilder. Required text fields are always added, while optional
 * ones are added only when present. Job-role fields depend on the staff type and the class-teacher
 * flag. The profile image and documents are then added as file parts.
 */
package bb.centralclass.edu.teacher.data.repository

import android.net.Uri
import bb.centralclass.edu.core.utils.FileUtils
import bb.centralclass.edu.teacher.presentation.add.AddTeacherState
import io.ktor.client.request.forms.FormBuilder

internal class CreateTeacherPayload(
    private val state: AddTeacherState
) : (FormBuilder) -> Unit {
    override fun invoke(formData: FormBuilder) {
        formData.append("number", state.phone)
        formData.append("fName", state.firstName)
        // A null field adds no key at all, rather than an empty value.
        state.middleName?.let { formData.append("mName", it) }
        formData.append("lName", state.lastName)
        // For selection fields, both the selection and its value must be non-null before the key
        // is added.
        state.gender?.value?.let { formData.append("gender", it) }
        state.religion?.value?.let { formData.append("religion", it) }
        state.caste?.value?.let { formData.append("caste", it) }
        state.nationality?.value?.let { formData.append("nationality", it) }
        state.bloodGroup?.value?.let { formData.append("bloodGroup", it) }
        state.dental?.value?.let { formData.append("dental", it) }
        state.dateOfBirth?.let { formData.append("DOB", it) }
        formData.append("email", state.email)
        formData.append("adharNumber", state.aadharNumber)
        formData.append("house", state.house)
        formData.append("street", state.street)
        formData.append("landmark", state.landmark)
        formData.append("pincode", state.pincode)
        formData.append("town", state.town)
        state.state?.value?.let { formData.append("state", it) }
        state.country?.value?.let { formData.append("country", it) }
        formData.append("heightInCM", state.heightInCM)
        formData.append("weightInKG", state.weightInKG)
        // Vision values are sent as their toString() text.
        formData.append("visionL", state.visionL.toString())
        formData.append("visionR", state.visionR.toString())
        state.contactName?.let { formData.append("contactName", it) }
        state.relationship?.value?.let { formData.append("relationship", it) }
        state.emergencyNumber?.let { formData.append("emergencyNumber", it) }

        val jobRole = state.jobRole
        formData.append("staffType", jobRole.staffType)

        // This is an exact, case-sensitive match, so a staffType of "teaching" would skip the
        // subject and class fields.
        val isTeaching = jobRole.staffType == "Teaching"

        if (isTeaching) {
            jobRole.subject?.value?.let { formData.append("subject", it) }
        }
        // Both flags are always sent as "true" or "false", whatever the staff type.
        formData.append("isClassTeacher", jobRole.isClassTeacher.toString())
        formData.append("isViewStudent", jobRole.isViewStudent.toString())

        // A non-teaching role with isClassTeacher true still sends isClassTeacher=true, but no
        // classId or sectionId.
        if (isTeaching && jobRole.isClassTeacher) {
            jobRole.className?.value?.let { formData.append("classId", it) }
            // Only classSection is null-checked here; its value is appended as it is.
            jobRole.classSection?.let { formData.append("sectionId", it.value) }
        }
        jobRole.jobRole?.value?.let { formData.append("jobRole", it) }

        // The stored string is parsed to a Uri, and the image is left out when no file part can be
        // made from it.
        state.profileImage?.let {
            FileUtils.tryCreateFilePart("image", Uri.parse(it))?.let { formData.append(it) }
        }

        // Every document uses the same key "pdfPath", so the server gets repeated parts, and any
        // that fail are dropped without notice.
        state.documents.forEach { doc ->
            FileUtils.tryCreateFilePart("pdfPath", doc.uri)?.let { formData.append(it) }
        }
    }
}

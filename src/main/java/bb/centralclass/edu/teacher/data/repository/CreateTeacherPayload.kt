package bb.centralclass.edu.teacher.data.repository

import a9.a_2
import android.net.Uri
import bb.centralclass.edu.core.utils.FileUtils
import bb.centralclass.edu.teacher.presentation.add.AddTeacherState

internal class CreateTeacherPayload(
    private val state: AddTeacherState
) : (a_2) -> Unit {
    override fun invoke(formData: a_2) {
        a_2.a(formData, "number", state.phone)
        a_2.a(formData, "fName", state.firstName)
        // Null optional fields are left out of the form entirely rather than sent empty.
        state.middleName?.let { a_2.a(formData, "mName", it) }
        a_2.a(formData, "lName", state.lastName)
        state.gender?.value?.let { a_2.a(formData, "gender", it) }
        state.religion?.value?.let { a_2.a(formData, "religion", it) }
        state.caste?.value?.let { a_2.a(formData, "caste", it) }
        state.nationality?.value?.let { a_2.a(formData, "nationality", it) }
        state.bloodGroup?.value?.let { a_2.a(formData, "bloodGroup", it) }
        state.dental?.value?.let { a_2.a(formData, "dental", it) }
        state.dateOfBirth?.let { a_2.a(formData, "DOB", it) }
        a_2.a(formData, "email", state.email)
        a_2.a(formData, "adharNumber", state.aadharNumber)
        a_2.a(formData, "house", state.house)
        a_2.a(formData, "street", state.street)
        a_2.a(formData, "landmark", state.landmark)
        a_2.a(formData, "pincode", state.pincode)
        a_2.a(formData, "town", state.town)
        state.state?.value?.let { a_2.a(formData, "state", it) }
        state.country?.value?.let { a_2.a(formData, "country", it) }
        a_2.a(formData, "heightInCM", state.heightInCM)
        a_2.a(formData, "weightInKG", state.weightInKG)
        a_2.a(formData, "visionL", state.visionL.toString())
        a_2.a(formData, "visionR", state.visionR.toString())
        state.contactName?.let { a_2.a(formData, "contactName", it) }
        state.relationship?.value?.let { a_2.a(formData, "relationship", it) }
        state.emergencyNumber?.let { a_2.a(formData, "emergencyNumber", it) }

        val jobRole = state.jobRole
        a_2.a(formData, "staffType", jobRole.staffType)

        // Exact, case-sensitive match; any other staff type skips the subject and class fields
        // below.
        val isTeaching = jobRole.staffType == "Teaching"

        if (isTeaching) {
            jobRole.subject?.value?.let { a_2.a(formData, "subject", it) }
        }
        // Both flags are always sent as "true"/"false", even for non-teaching staff.
        a_2.a(formData, "isClassTeacher", jobRole.isClassTeacher.toString())
        a_2.a(formData, "isViewStudent", jobRole.isViewStudent.toString())

        // A non-teaching role flagged as class teacher still sends isClassTeacher but no classId
        // or sectionId.
        if (isTeaching && jobRole.isClassTeacher) {
            jobRole.className?.value?.let { a_2.a(formData, "classId", it) }
            jobRole.classSection?.let { a_2.a(formData, "sectionId", it.value) }
        }
        jobRole.jobRole?.value?.let { a_2.a(formData, "jobRole", it) }

        // The stored image string is parsed as a Uri; a part that cannot be built is silently
        // skipped.
        state.profileImage?.let {
            FileUtils.tryCreateFilePart("image", Uri.parse(it))?.let { formData.a.add(it) }
        }

        // Every document goes under the same "pdfPath" field name, one part each.
        state.documents.forEach { doc ->
            FileUtils.tryCreateFilePart("pdfPath", doc.uri)?.let { formData.a.add(it) }
        }
    }
}

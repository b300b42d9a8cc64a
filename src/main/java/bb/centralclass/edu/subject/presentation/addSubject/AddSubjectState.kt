package bb.centralclass.edu.subject.presentation.addSubject

import G8.c_2
import G8.e_2
import K8.f_2
import bb.centralclass.edu.core.data.config.nameValidator

data class AddSubjectState(
    val loadingError: String? = null,
    val isLoading: Boolean = false,
    val formData: FormData = FormData(),
    val isSubmitting: Boolean = false,
    val success: e_2 = c_2
) {
    // Only the name is validated, using the shared name rules
    val isValid: Boolean = run {
        // This is evaluated once per instance, so every copy with new formData recomputes
        // validity.
        val validation: f_2<FormData>.() -> Unit = {
            c(FormData::name) { nameValidator(this) }
        }
        val builder = f_2<FormData>()
        builder.validation()
        builder.b().a(formData).a
    }

    /**
     * The id is set only after LoadData succeeds, so a non-null id selects the edit wording.
     */
    val pageTitle = if (formData.id == null) "Add Subject" else "Update Subject"
    val actionLabel = if (formData.id != null) "Edit Subject" else "Add Subject"

    data class FormData(
        val id: String? = null,
        val name: String = "",
        val description: String = ""
    )
}

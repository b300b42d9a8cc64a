package bb.centralclass.edu.student.data.repository

import a9.a_2
import android.net.Uri
import bb.centralclass.edu.core.utils.FileUtils

internal class ProfileImageFormBody(
    private val uri: Uri,
) : (a_2) -> Unit {

    /**
     * Adds the image under "image"; unreadable files add nothing to the form.
     */
    override fun invoke(formData: a_2) {
        val part = FileUtils.instance.tryCreateFilePart("image", uri)
        if (part != null) formData.a.add(part)
    }
}

/*
 * Lists the actions the teacher detail screen can send: load by id, show or confirm deletion,
 * acknowledge the delete result, and set the profile or banner image.
 */
package bb.centralclass.edu.teacher.presentation.detail

import android.net.Uri

sealed class TeacherDetailEvents {
    data class LoadTeacher(val id: String) : TeacherDetailEvents()
    data class ShowDeleteTeacherConfirmation(val show: Boolean) : TeacherDetailEvents()
    data object DeleteTeacher : TeacherDetailEvents()
    /**
     * Marks the delete-success state event as handled, so it does not fire again.
     */
    data object OnDeleteSuccessEventConsumed : TeacherDetailEvents()

    data class OnUpdateStoreProfileImage(val image: Uri?) : TeacherDetailEvents()
    data class OnUpdateStoreBannerImage(val image: Uri?) : TeacherDetailEvents()
}

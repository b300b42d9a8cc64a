/*
 * Defines the closed set of events for the student detail screen, so a `when` over
 * StudentDetailEvents can cover every case without an else branch.
 */
package bb.centralclass.edu.student.presentation.detail

import android.net.Uri

sealed class StudentDetailEvents {
    data class LoadStudent(val id: String) : StudentDetailEvents()
    data class ShowDeleteStudentConfirmation(val show: Boolean) : StudentDetailEvents()
    data object DeleteStudent : StudentDetailEvents()
    data object OnDeleteSuccessEventConsumed : StudentDetailEvents()
    /**
     * The image is nullable, so the event can also carry no Uri.
     */
    data class OnUpdateStoreBannerImage(val image: Uri?) : StudentDetailEvents()
    data class OnUpdateStoreProfileImage(val image: Uri?) : StudentDetailEvents()
}

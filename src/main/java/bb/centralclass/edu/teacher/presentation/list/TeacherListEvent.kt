/*
 * User actions sent to TeacherListViewModel.onEvent, which either updates list state directly or
 * calls the teacher repository.
 */
package bb.centralclass.edu.teacher.presentation.list

import android.net.Uri

sealed class TeacherListEvent {
    data object LoadData : TeacherListEvent()
    data class Delete(val id: String) : TeacherListEvent()
    data class Import(val file: Uri) : TeacherListEvent()
    data class UpdateSearchQuery(val query: String) : TeacherListEvent()
    data class ShowImportProgress(val value: Boolean = false) : TeacherListEvent()
}

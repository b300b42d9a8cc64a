/*
 * Defines the actions the student list screen sends to its ViewModel, each carrying its id, query,
 * file Uri or flag.
 */
package bb.centralclass.edu.student.presentation.list

import android.net.Uri

sealed class StudentListEvent {
    data class Delete(val id: String) : StudentListEvent()
    data class UpdateSearchQuery(val query: String) : StudentListEvent()
    data object LoadData : StudentListEvent()
    data class ImportStudents(val file: Uri) : StudentListEvent()
    data class ShowImportProgress(val value: Boolean) : StudentListEvent()
}

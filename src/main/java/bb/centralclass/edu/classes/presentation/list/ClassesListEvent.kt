/*
 * Actions the classes list screen sends to its view model: reload, search-text change and delete
 * by id.
 */
package bb.centralclass.edu.classes.presentation.list

sealed class ClassesListEvent{
    data object LoadData: ClassesListEvent()
    data class OnUpdateSearchQuery(val query: String): ClassesListEvent()
    data class ExecuteDelete(val id: String): ClassesListEvent()
}

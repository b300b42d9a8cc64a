/*
 * Events for deleting an item and for showing or hiding its delete confirmation sheet.
 */
package bb.centralclass.edu.core.features.delete

sealed class DeletableEvent{
    data object Delete: DeletableEvent()
    data object HideDeleteConfirmationSheet : DeletableEvent()
    data object ShowDeleteConfirmationSheet : DeletableEvent()
}

/*
 * Screen events; the only one loads a section by its id.
 */
package bb.centralclass.edu.classes.presentation.section

sealed class SectionDetailEvent {
    data class LoadSection(val id: String) : SectionDetailEvent()
}

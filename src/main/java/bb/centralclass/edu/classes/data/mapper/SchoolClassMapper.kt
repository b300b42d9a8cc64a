/*
 * Turns school classes into dropdown entries with one entry per section, so choosing an entry
 * gives a section id rather than a class id.
 */
package bb.centralclass.edu.classes.data.mapper

import bb.centralclass.edu.classes.domain.SchoolClass
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem

fun List<SchoolClass>.toDropdownItems(): List<DropdownItem> {
    // A class with no sections adds no entries; for example, class "5" with sections A and B gives
    // "5 A" and "5 B".
    return flatMap { schoolClass ->
        schoolClass.classSections.map { section ->
            DropdownItem(
                "${schoolClass.name} ${section.name}",
                null,
                section.id
            )
        }
    }
}

/*
 * Maps network subject records to domain subjects, and domain subjects to dropdown choices.
 */
package bb.centralclass.edu.subject.data.mapper

import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem
import bb.centralclass.edu.subject.data.model.SubjectDto
import bb.centralclass.edu.subject.domain.model.Subject

/**
 * A null description becomes an empty string, because Subject requires non-null text.
 */
internal fun SubjectDto.toSubject() = Subject(
    id = id,
    name = name,
    description = description.orEmpty()
)

internal fun List<Subject>.toDropdownItems(): List<DropdownItem> =
    map { DropdownItem(label = it.name, value = it.id) }

/*
 * Forwards the selected DropdownItem as it is, inside an OnGenderChanged event, so the gender
 * choice reaches dispatch.
 */
package bb.centralclass.edu.teacher.presentation.add

import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem

class GenderHandler(
    private val dispatch: (AddTeacherEvent) -> Unit
) : Function1<DropdownItem, Unit> {
    override fun invoke(item: DropdownItem) {
        dispatch(AddTeacherEvent.OnGenderChanged(item))
    }
}

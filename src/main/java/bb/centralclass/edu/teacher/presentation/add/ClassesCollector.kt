/*
 * Turns each emitted list of school classes into dropdown data for the add-teacher view model. It
 * builds one item per class, plus section item lists keyed by class id, then writes both into
 * state in one copy.
 */
package bb.centralclass.edu.teacher.presentation.add

import bb.centralclass.edu.classes.domain.SchoolClass
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem
import kotlinx.coroutines.flow.FlowCollector

internal class ClassesCollector(
    private val viewModel: AddTeacherViewModel,
): FlowCollector<List<SchoolClass>> {

    override suspend fun emit(classes: List<SchoolClass>) {
        val sections = mutableListOf<Pair<String, List<DropdownItem>>>()
        val classItems = classes.map { schoolClass ->
            // One entry per section of the class, each holding all of its sections
            for (section in schoolClass.classSections) {
                // A class with no sections adds no pair here but still gets its own class item.
                sections.add(
                    element = Pair(
                        first = schoolClass.id,
                        second = schoolClass.classSections.map {
                            DropdownItem(it.name, null, it.id)
                        },
                    )
                )
            }
            DropdownItem(schoolClass.name, null, schoolClass.id)
        }

        // Each emission replaces both lists outright, so classes absent from the new list
        // disappear from the dropdowns.
        viewModel.state.value = viewModel.state.value.copy(
            allClasses = classItems,
            allSections = sections,
        )
    }
}

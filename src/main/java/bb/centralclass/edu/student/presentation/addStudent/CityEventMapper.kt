/*
 * Acts as a String callback that hands each city value to onEvent as OnCityChanged.
 */
package bb.centralclass.edu.student.presentation.addStudent

class CityEventMapper(
    private val onEvent: (AddStudentEvent) -> Unit
) : (String) -> Unit {

    override fun invoke(p1: String) {
        onEvent(AddStudentEvent.OnCityChanged(p1))
    }
}

/*
 * Adapts any no-argument lambda into a Function0 that simply runs it.
 */
package bb.centralclass.edu.teacher.presentation.add

class NoArgActionHandler(
    private val action: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        action()
    }
}

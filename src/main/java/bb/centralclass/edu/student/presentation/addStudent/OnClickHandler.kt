/*
 * Wraps a no-argument click callback and runs it on each invocation.
 */
package bb.centralclass.edu.student.presentation.addStudent

private class OnClickHandler(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}

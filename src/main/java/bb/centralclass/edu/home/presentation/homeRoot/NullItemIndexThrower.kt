/*
 * Throws NullPointerException for any index; the Nothing type means it never returns.
 */
package bb.centralclass.edu.home.presentation.homeRoot

private class NullItemIndexThrower : (Int) -> Nothing {
    override fun invoke(index: Int): Nothing =
        throw NullPointerException()
}

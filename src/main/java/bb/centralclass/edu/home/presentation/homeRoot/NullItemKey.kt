/*
 * Returns null as the key for every item, whatever is passed in.
 */
package bb.centralclass.edu.home.presentation.homeRoot

private object NullItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}

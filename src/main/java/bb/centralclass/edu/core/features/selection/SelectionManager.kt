/*
 * Generic class over type T, declared with no members or body.
 */
package bb.centralclass.edu.core.features.selection

class SelectionManager<T>

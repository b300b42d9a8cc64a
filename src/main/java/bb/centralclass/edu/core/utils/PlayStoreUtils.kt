/*
 * Declares the PlayStoreUtils singleton object, which has no members.
 */
package bb.centralclass.edu.core.utils

object PlayStoreUtils

/*
 * Marker interface with no members, implemented by DeleteManager.
 */
package bb.centralclass.edu.core.features.delete

interface DeletableState

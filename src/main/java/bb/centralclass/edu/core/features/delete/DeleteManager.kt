/*
 * Class with no body that implements the DeletableState marker interface.
 */
package bb.centralclass.edu.core.features.delete

class DeleteManager :
    DeletableState

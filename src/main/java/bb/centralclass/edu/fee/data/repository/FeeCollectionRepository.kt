/*
 * Declares an empty class with no constructor parameters, fields or methods.
 */
package bb.centralclass.edu.fee.data.repository

class FeeCollectionRepository () {
}

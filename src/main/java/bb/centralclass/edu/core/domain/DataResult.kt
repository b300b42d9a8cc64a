/*
 * Holds an outcome: Success carries data, and Error, typed DataResult<Nothing>, fits any T through
 * out variance.
 */
package bb.centralclass.edu.core.domain

sealed class DataResult<out T> {
    data class Success<T>(
        val data: T,
    ): DataResult<T>()

    data class Error(
        val message: String,
        val error: String? = null
    ): DataResult<Nothing>()
}

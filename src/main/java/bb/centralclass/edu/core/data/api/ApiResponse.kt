/*
 * Models the outcome of an API call as a sealed hierarchy. Success carries the typed body, and the
 * Error subtypes carry status codes, bodies or messages for the different kinds of failure.
 * Because Error extends ApiResponse<Nothing>, any error can stand in for any ApiResponse<T>.
 */
package bb.centralclass.edu.core.data.api

sealed class ApiResponse<out T> {

    data class Success<T>(val body: T) : ApiResponse<T>()

    sealed class Error : ApiResponse<Nothing>() {

        data class HttpError internal constructor(
            val errorBody: String?,
            val code: Int,
            val errorMessage: String?
        ) : Error()

        /**
         * Extends RuntimeException instead of Error, so it cannot be returned as an ApiResponse
         * and errorMessage() does not cover it.
         */
        data class ValidationException(val msg: String?) : RuntimeException()

        data class GenericError(val message: String?, val errorMessage: String? = null) : Error()

        data class SerializationError internal constructor(
            val message: String?,
            val errorMessage: String? = null
        ) : Error()

        data class JsonConvertError(
            val message: String?,
            val errorBody: String?,
            val errorMessage: String? = null
        ) : Error() {
            override fun toString(): String {
                // Yields the text "null" when errorMessage is null.
                return errorMessage.toString()
            }
        }
    }

}

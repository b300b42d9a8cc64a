package bb.centralclass.edu.core.data.api

/**
 * Result of an API call: either the decoded body or one of the Error kinds, which errorMessage()
 * turns into text.
 */
sealed class ApiResponse<T> {

    data class Success<T>(val body: T) : ApiResponse<T>()

    sealed class Error<E> : ApiResponse<E>() {

        data class HttpError<E> internal constructor(

            val code: Int,
            val errorBody: String?,
            val errorMessage: String?
        ) : Error<E>()

        /**
         * Not an ApiResponse: a RuntimeException nested here only by name, carrying a validation
         * message.
         */
        data class ValidationException(val msg: String?) : RuntimeException()

        data class GenericError(val message: String?, val errorMessage: String? = null) : Error<Nothing>()

        data class SerializationError internal constructor(
            val message: String?,
            val errorMessage: String? = null
        ) : Error<Nothing>()

        data class JsonConvertError(
            val message: String?,
            val errorBody: String?,
            val errorMessage: String? = null
        ) : Error<Nothing>() {
            /**
             * Returns only errorMessage, which prints as "null" when it is absent.
             */
            override fun toString(): String {
                return errorMessage.toString()
            }
        }
    }

}

/*
 * Turns errors into display text. Each Error subtype falls back to a fixed label when its message
 * fields are null, and any other Throwable falls back to a generic sentence.
 */
@file:JvmName("HttpExceptionsKt")

package bb.centralclass.edu.core.data.api

fun ApiResponse.Error.errorMessage() = when (this) {
    is ApiResponse.Error.HttpError -> errorMessage ?: "Http Error"

    is ApiResponse.Error.JsonConvertError -> errorBody?.run {
        // Keeps only the part of the body before the first "JSON input". For example, "Unexpected
        // token at JSON input: x" becomes "Unexpected token at ", and a body without that marker
        // is kept whole.
        val index = indexOf(string = "JSON input")
        if (index != -1) substring(startIndex = 0, endIndex = index) else this
    }
        ?: "Json Convert Error"

    is ApiResponse.Error.GenericError -> errorMessage ?: "Generic Error"
    is ApiResponse.Error.SerializationError -> errorMessage ?: message ?: "Serialization Error"
}

/**
 * HttpExceptions always has a non-null message, so that branch needs no fallback.
 */
fun Throwable.throwableMessage() = when (this) {
    is HttpExceptions -> message
    else -> message ?: "Something went wrong"
}

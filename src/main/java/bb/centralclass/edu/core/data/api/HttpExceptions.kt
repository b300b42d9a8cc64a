/*
 * Response exception whose message puts the HTTP status before a failure text supplied by the
 * caller.
 */
package bb.centralclass.edu.core.data.api

import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse

class HttpExceptions(
    response: HttpResponse,
    failureMessage: String?,
    cachedResponseText: String,
) : ResponseException(response, cachedResponseText) {

    /**
     * A null failureMessage gives text such as "Status: 404 Not Found Failure: null".
     */
    private val failureMessage: String =
        "Status: ${response.status} Failure: $failureMessage"

    override val message: String
        get() = failureMessage
}

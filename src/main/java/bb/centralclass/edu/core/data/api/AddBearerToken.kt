/*
 * Builds a Ktor client plugin that adds a Bearer Authorization header to outgoing requests.
 */
package bb.centralclass.edu.core.data.api

import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.request.headers
import io.ktor.http.HttpHeaders

fun addBearerToken(
    tokenProvider: () -> String?
) = createClientPlugin("AddBearerTokenPlugin") {
    onRequest { request, _ ->
        val bearerToken = tokenProvider() ?: return@onRequest
        request.headers {
            append(HttpHeaders.Authorization, "Bearer $bearerToken")
        }
    }
}

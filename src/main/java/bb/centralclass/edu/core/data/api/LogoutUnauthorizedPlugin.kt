package bb.centralclass.edu.core.data.api

import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.http.HttpStatusCode

/**
 * Calls [onUnauthorized] whenever a response comes back with status
 * 401 Unauthorized.
 */
fun logoutUnauthorizedPlugin(onUnauthorized: () -> Unit) = createClientPlugin(
    "LogoutUnauthorizedPlugin",
) {
    // Fires once per 401 and leaves the response unchanged, so the caller still receives it.
    this.onResponse { response ->
        if (response.status == HttpStatusCode.Unauthorized) {
            onUnauthorized()
        }
    }
}

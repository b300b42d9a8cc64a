/*
 * Builds the Ktor client setup as a function object that a client builder invokes with its config.
 * Error statuses are turned into HttpExceptions by a call validator. Relative URLs get a default
 * base. A plugin's callback launches loginStateRepository.logout on the injected scope. The stored
 * "auth_token" preference is handed to addBearerToken. The client also gets Timber logging,
 * timeouts and lenient JSON handling.
 */
package bb.centralclass.edu.core.data.di

import bb.centralclass.edu.core.data.api.HttpExceptions
import bb.centralclass.edu.core.data.api.addBearerToken
import bb.centralclass.edu.core.data.api.logoutUnauthorizedPlugin
import bb.centralclass.edu.core.data.localData.LocalStorage
import bb.centralclass.edu.core.data.model.Response
import bb.centralclass.edu.core.data.repository.LoginStateRepository
import io.ktor.client.call.body
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpCallValidator
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * Holds the collaborators that the plugin lambdas capture; nothing is read from them until a
 * request runs.
 */
private class HttpClientConfig(
  private val scope: CoroutineScope,
  private val loginStateRepository: LoginStateRepository,
  private val localStorage: LocalStorage
) : (io.ktor.client.HttpClientConfig<*>) -> Unit {

  @OptIn(ExperimentalSerializationApi::class)
  override fun invoke(config: io.ktor.client.HttpClientConfig<*>) {

    // With this set, a call whose status is not 2xx ends in an exception instead of returning a
    // response.
    config.expectSuccess = true

    // --- Response Error Handling ---
    config.install(HttpCallValidator) {
      validateResponse { response ->
        if (response.status.value in 400..600) {
          // A 404 whose body parses with error "Not found" gives "404 Server Error Not found". If
          // the body can't be read as Response, runCatching drops the parse failure and the suffix
          // is empty.
          val error = HttpExceptions(
            response = response,
            failureMessage = "${response.status.value} Server Error " +
              (runCatching { response.body<Response<Nothing?>>().error }.getOrNull() ?: ""),
            cachedResponseText = response.toString()
          )
          throw error
        } else if (!response.status.isSuccess()) {
          val message = when (val status = response.status) {
            HttpStatusCode.Unauthorized -> "Unauthorized request"
            HttpStatusCode.Forbidden -> "${status.value} Missing API key."
            HttpStatusCode.BadRequest -> "Invalid Request"
            HttpStatusCode.UpgradeRequired -> "Upgrade to VIP"
            HttpStatusCode.RequestTimeout -> "Network Timeout"
            else -> "Network error!"
          }
          val error = HttpExceptions(
            response = response,
            failureMessage = message,
            cachedResponseText = response.toString()
          )
          throw error
        }
      }
    }

    // --- Base URL ---
    // The system property backend.url points the app at another server (a local stand-in).
    config.install(DefaultRequest) {
      url(System.getProperty("backend.url", "https://backend.example/"))
    }

    // --- Auth Plugin ---
    config.install(
      logoutUnauthorizedPlugin {
        // launch returns at once, so the callback doesn't suspend the request while logout runs.
        scope.launch { loginStateRepository.logout() }
      }
    )

    // Attach Bearer token
    config.install(
      addBearerToken { localStorage.preferences.getString("auth_token", null) }
    )

    // Logging
    config.install(Logging) {
      // BODY logs the full request and response bodies, which reach Timber.i through the logger
      // assigned below.
      level = LogLevel.BODY
      logger = Logger.DEFAULT
      logger = object : Logger {
        override fun log(
          message: String
        ) {
          Timber.i(message)
        }
      }
    }

    // Timeout
    config.install(HttpTimeout) {
      // A connection must open within 10 s, while a whole request, or a silent gap on the socket,
      // may each last up to 30 s.
      val longTimeoutMillis: Long = 30_000L
      socketTimeoutMillis = longTimeoutMillis
      val shortTimeoutMillis: Long = 10_000L
      connectTimeoutMillis = shortTimeoutMillis
      requestTimeoutMillis = longTimeoutMillis
    }

    // --- JSON handling ---
    config.install(ContentNegotiation) {
      // Unknown JSON fields are ignored and default values are always encoded. Null properties are
      // left out when encoding, and absent nullable fields decode as null.
      val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
        prettyPrint = true
        prettyPrintIndent = "  "
        allowStructuredMapKeys = true
        explicitNulls = false
        config.expectSuccess = true
      }
      json(json)
    }
  }
}

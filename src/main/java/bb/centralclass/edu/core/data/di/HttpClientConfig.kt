package bb.centralclass.edu.core.data.di

import Ka.k_2
import L4.D_2
import M8.c_2
import M8.i_2
import T8.L_2
import T8.O_2
import T8.h_2
import T8.u_2
import V8.a_2
import b9.b_2
import bb.centralclass.edu.core.data.api.HttpExceptions
import bb.centralclass.edu.core.data.api.addBearerToken
import bb.centralclass.edu.core.data.api.logoutUnauthorizedPlugin
import bb.centralclass.edu.core.data.localData.LocalStorage
import bb.centralclass.edu.core.data.model.Response
import bb.centralclass.edu.core.data.repository.LoginStateRepository
import e9.F_2
import e9.d_2
import e9.y_2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w9.H_2

/**
 * Invoked with the client builder. It installs, in order, response checks, the base address,
 * logout and bearer-token plugins, logging, timeouts and JSON.
 */
private class HttpClientConfig(
  private val scope: CoroutineScope,
  private val loginStateRepository: LoginStateRepository,
  private val localStorage: LocalStorage
) : (i_2) -> Unit {

  /**
   * The opt-in is needed for KType.javaType, which builds the error body type.
   */
  @OptIn(ExperimentalStdlibApi::class)
  override fun invoke(config: i_2) {

    config.g = true

    // --- Response Error Handling ---
    config.a(u_2.d) {
      a.add { response: b_2 ->
        if (response.g().h in 400..600) {
          val bodyType = typeOf<Response<Void>>()
          val error = HttpExceptions(
            response = response,
            message = "${response.g().h} Server Error " + (response.c().b(
              com.bumptech.glide.c_2.T(Response::class, bodyType, bodyType.javaType)
            ) as Response<Void>).error,
            errorDetails = response.toString()
          )
          throw error
        } else if (!com.bumptech.glide.c_2.C(response.g())) {
          val message = when (val status = response.g()) {
            y_2.y -> "Unauthorized request"
            y_2.z -> "${status.h} Missing API key."
            y_2.A -> "Invalid Request"
            y_2.C -> "Upgrade to VIP"
            y_2.B -> "Network Timeout"
            else -> "Network error!"
          }
          val error = HttpExceptions(
            response = response,
            message = message,
            errorDetails = response.toString()
          )
          throw error
        }
      }
    }

    // --- Base URL ---
    config.a(h_2.b) {
      F_2.b(b, "https://backend.example/")
    }

    // --- Auth Plugin ---
    config.a(
      logoutUnauthorizedPlugin {
        // Logout is launched, not awaited, so the plugin callback returns before logout finishes.
        scope.launch { loginStateRepository.logout() }
      },
      c_2.s
    )

    // Attach Bearer token
    config.a(
      addBearerToken { localStorage.sharedPreferences.getString("auth_token", null) },
      c_2.s
    )

    // Logging
    config.a(W8.n_2.e) {
      d = 3
      c = W8.j.a.value
      c = object : W8.g_2 {
        override fun a(
          message: String
        ) {
          D_2.h()
        }
      }
    }

    // Timeout
    config.a(O_2.d) {
      // These are milliseconds: 30_000 is 30 s and 10_000 is 10 s.
      val longTimeoutMillis: Long = 30_000L
      L_2.a(longTimeoutMillis)
      c = longTimeoutMillis
      val shortTimeoutMillis: Long = 10_000L
      L_2.a(shortTimeoutMillis)
      b = shortTimeoutMillis
      L_2.a(longTimeoutMillis)
      a = longTimeoutMillis
    }

    // --- JSON handling ---
    config.a(V8.g_2.c) {
      val json = H_2.b {
        c = true
        a = true
        f = true
        g = "  "
        e = true
        b = false
        config.g = false
      }
      val contentType = d_2.a
      val converter = h9.j(json)
      // contentType was just set to d_2.a, so this always picks V8.j.h.
      val matcher: e9.h_2 = if (contentType == d_2.a) V8.j.h else k_2(29, contentType)
      b.add(a_2(converter, contentType, matcher))
    }
  }
}

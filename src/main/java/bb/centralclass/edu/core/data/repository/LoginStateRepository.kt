/*
 * Tracks whether the user is logged in as a StateFlow, based on whether "auth_token" exists in
 * LocalStorage preferences. login stores or removes the token and sets the flag to match. logout
 * clears every preference, logs out of OneSignal and sets the flag to false. Preference writes run
 * on Dispatchers.IO.
 */
package bb.centralclass.edu.core.data.repository

import androidx.core.content.edit
import bb.centralclass.edu.core.data.localData.LocalStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import com.onesignal.OneSignal

class LoginStateRepository(private val localStorage: LocalStorage) {

    /**
     * Read once at construction; later preference changes made outside this class do not update
     * the flag.
     */
    private val mutableLoggedIn = MutableStateFlow(
        value = localStorage.preferences.getString("auth_token", null) != null
    )

    val isLoggedIn = mutableLoggedIn.asStateFlow()

    suspend fun login(authToken: String?) = withContext(context = Dispatchers.IO) {
        localStorage.preferences.edit {
            if (authToken == null) remove("auth_token") else putString("auth_token", authToken)
        }

        // Reflects whether a token is now stored, matching what a new instance would compute.
        mutableLoggedIn.update { authToken != null }
    }

    suspend fun logout() = withContext(Dispatchers.IO) {
        localStorage.preferences.edit {
            // Removes every stored key, not only auth_token.
            clear()
        }
        OneSignal.logout()
        mutableLoggedIn.update { false }
    }
}

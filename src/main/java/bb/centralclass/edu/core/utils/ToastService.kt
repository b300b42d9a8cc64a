package bb.centralclass.edu.core.utils

import android.app.Application
import android.widget.Toast
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.toErrorMessage
import H8.a_2

/**
 * Uses the application context, so toasts show without an activity.
 */
class ToastService(private val application: Application) {

    fun showError(error: ApiResponse.Error) {
        val errorMessage = error.toErrorMessage()
        // Every toast here uses the long duration.
        a_2.b(Toast.LENGTH_LONG, application, errorMessage).show()
    }

    fun showToast(message: String) {
        a_2.b(Toast.LENGTH_LONG, application, message).show()
    }

    fun showText(message: String) {
        a_2.d(Toast.LENGTH_LONG, application, message).show()
    }
}

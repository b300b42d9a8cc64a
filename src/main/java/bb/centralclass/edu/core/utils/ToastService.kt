/*
 * Shows long Toasty toasts on the Application context: API errors through their errorMessage text,
 * and plain messages in error or neutral style.
 */
package bb.centralclass.edu.core.utils

import android.app.Application
import android.widget.Toast
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.errorMessage
import es.dmoral.toasty.Toasty

class ToastService(private val application: Application) {

    fun showError(error: ApiResponse.Error) {
        val errorMessage = error.errorMessage()
        Toasty.error(application, errorMessage, Toast.LENGTH_LONG).show()
    }

    fun showToast(message: String) {
        // This uses the same error styling as showError, while showText uses the neutral style.
        Toasty.error(application, message, Toast.LENGTH_LONG).show()
    }

    fun showText(message: String) {
        Toasty.normal(application, message, Toast.LENGTH_LONG).show()
    }
}

/*
 * Maps each API error subtype to a title and a message and hands them, together with the retry and
 * back callbacks, to ShowError.
 */
package bb.centralclass.edu.core.presentation.components.misc

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import bb.centralclass.edu.R
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.errorMessage

@Composable
fun ApiErrorComponent(error: ApiResponse.Error, onRetry: () -> Unit, onBack: () -> Unit){
    val originalMessage = error.errorMessage()

    val message: String
    val title: String

    // Each branch must assign both message and title, because both are read after the when.
    when (error) {
        is ApiResponse.Error.GenericError -> {
            message = originalMessage
            title = "Network Error"
        }

        is ApiResponse.Error.HttpError -> {
            message = originalMessage
            title = "Server Error"
        }

        is ApiResponse.Error.JsonConvertError -> {
            // Only JSON conversion errors use localized resources, with the underlying message
            // formatted into the message string; the other branches use fixed English titles.
            message = stringResource(R.string.error_unexpected_message, originalMessage)
            title = stringResource(R.string.error_unexpected_error)
        }

        is ApiResponse.Error.SerializationError -> {
            message = originalMessage
            title = "Serialization Error"
        }
    }

    ShowError(message, title, onRetry, onBack)
}

/*
 * Supplies a Uri callback that ignores the picked Uri and returns Unit.
 */
package bb.centralclass.edu.core.presentation.components.input.imagePicker

import android.net.Uri

val onUriPicked = { uri: Uri ->
    // Do nothing.
}

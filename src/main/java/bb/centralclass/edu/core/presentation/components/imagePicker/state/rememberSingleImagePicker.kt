/*
 * Builds a single-image picker for Compose that combines a modal bottom sheet with four
 * activity-result launchers: camera capture, the system photo picker, a generic content chooser
 * and a camera-permission request. Each launcher hands a successful Uri to the caller's onResult
 * callback. A failed or cancelled launcher shows an error toast instead. The returned
 * ImagePickerInterface ties sheet visibility and the three sources to its members. The camera path
 * keeps the target file in saveable state between launch and result.
 */
package bb.centralclass.edu.core.presentation.components.imagePicker.state

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import bb.centralclass.edu.core.presentation.components.imagePicker.core.ImagePickerInterface
import bb.centralclass.edu.core.utils.createImageFile
import es.dmoral.toasty.Toasty
import kotlinx.coroutines.launch
import java.io.File

/**
 * The launchers are registered during composition, so this must be called on every recomposition
 * of the screen that uses the picker.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberSingleImagePicker(
    onResult: (Uri) -> Unit
): ImagePickerInterface {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Because confirmValueChange always returns true, every sheet state change is accepted,
    // including swipe-to-dismiss.
    val sheetState = rememberModalBottomSheetState(
        confirmValueChange = { true },
    )
    // The camera result carries only a success flag, so the target file is kept here between
    // launching the camera and handling its result, saved with the activity's state in case it is
    // recreated meanwhile.
    val photoFileState = rememberSaveable { mutableStateOf<File?>(null) }

    val cameraLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicture(),
        onResult = { result ->
            if (result) {
                // If no file was stored, the success result is dropped and onResult is never
                // called. The caller receives a file Uri here, not the content Uri given to the
                // camera.
                photoFileState.value?.let { photoFile ->
                    onResult(Uri.fromFile(photoFile))
                }
            } else {
                Toasty.error(
                    context,
                    "Something went wrong while taking picture",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    )

    // PickVisualMedia yields null when the user backs out, which leads to the error toast.
    val photoLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia(),
        onResult = { uri ->
            uri?.let { onResult(it) }
                ?: Toasty.error(
                    context,
                    "Something went wrong while picking image",
                    Toast.LENGTH_SHORT
                ).show()
        }
    )

    val documentLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
        onResult = { uri ->
            uri?.let { onResult(it) }
                ?: Toasty.error(
                    context,
                    "Something went wrong while picking document",
                    Toast.LENGTH_SHORT
                ).show()
        }
    )

    // A grant goes straight on to the camera, so the user does not have to trigger the capture a
    // second time.
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { isGranted ->
            if (isGranted) {
                Toasty.success(context, "Permission Granted", Toast.LENGTH_SHORT).show()
                launchCameraWithUri(photoFileState, context, cameraLauncher)
            } else {
                Toasty.error(context, "Permission Denied", Toast.LENGTH_SHORT).show()
            }
        }
    )

    return object : ImagePickerInterface {
        override val launcher: SheetState = sheetState
        override fun showPicker() {
            scope.launch {
                sheetState.show()
            }
        }

        // Only hides the sheet; no picker is started here.
        override fun launch() {
            scope.launch {
                sheetState.hide()
            }
        }

        // Opens the system photo picker, limited to images.
        override fun clear() {
            photoLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }

        override fun cancel() {
            documentLauncher.launch("*/*")
        }

        // If the camera permission is missing, the request is made first, and the camera opens
        // later from permissionLauncher's callback.
        override fun reset() {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                launchCameraWithUri(photoFileState, context, cameraLauncher)
            } else {
                permissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

}

// Creates a new image file, remembers it and starts the camera with its content URI.
fun launchCameraWithUri(
    photoFileState: MutableState<File?>,
    context: Context,
    cameraLauncher: ManagedActivityResultLauncher<Uri, Boolean>
) {
    // The file is stored before launch so that cameraLauncher's callback can find it. Each capture
    // gets a new file.
    photoFileState.value = context.createImageFile()
    // A null from createImageFile ends here with an exception, before the camera is launched.
    val photoFile = photoFileState.value
        ?: throw IllegalArgumentException("Required value was null.")
    // The authority must match a FileProvider declared for the app, and the file must lie within
    // its configured paths. Otherwise getUriForFile throws IllegalArgumentException.
    val photoURI = FileProvider.getUriForFile(
        context,
        "bb.centralclass.edu.provider",
        photoFile
    )
    // The camera writes into this Uri, and only its success flag comes back to cameraLauncher.
    cameraLauncher.launch(photoURI)
}

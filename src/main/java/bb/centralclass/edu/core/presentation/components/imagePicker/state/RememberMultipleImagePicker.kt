/*
 * Builds a picker object that pairs a modal bottom sheet with three image sources: the system
 * photo picker, the document picker and the camera. Every source reports through onResult as a
 * list of file Uris. Gallery and document picks are first copied with copyToTempFile. For the
 * camera, reset checks the CAMERA permission and either starts capture at once or asks for the
 * permission, and the grant callback then starts capture. startCameraCapture stores the target
 * file in saved state before launching, so the camera result callback can read that file back.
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
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import bb.centralclass.edu.core.presentation.components.imagePicker.core.ImagePickerInterface
import bb.centralclass.edu.core.utils.copyToTempFile
import bb.centralclass.edu.core.utils.createImageFile
import kotlinx.coroutines.launch
import java.io.File

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberMultipleImagePicker(
    onResult: (List<Uri>) -> Unit
): ImagePickerInterface {

    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Returning true accepts every requested sheet state change, so show and hide are never
    // vetoed.
    val sheetState = rememberModalBottomSheetState(confirmValueChange = { true })

    // Holds the file the camera writes into, so the callback knows which file to report;
    // rememberSaveable keeps it across recomposition.
    val cameraFileState = rememberSaveable { mutableStateOf<File?>(null) }

    // Camera
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { isSaved ->
        if (isSaved) {
            // If no file was stored, a successful capture reports nothing.
            cameraFileState.value?.let { file ->
                onResult(listOf(Uri.fromFile(file)))
            }
        } else {
            Toast.makeText(context, "Something went wrong while taking picture", Toast.LENGTH_SHORT).show()
        }
    }

    // An empty list, for example when the user backs out, shows a toast instead of calling
    // onResult with nothing.
    val photoLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { newImages ->
        if (newImages.isNotEmpty()) onResult(newImages.map { Uri.fromFile(copyToTempFile(context, it)) })
        else Toast.makeText(context, "Something went wrong while picking images", Toast.LENGTH_SHORT).show()
    }

    val documentLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { newFiles ->
        if (newFiles.isNotEmpty()) onResult(newFiles.map { Uri.fromFile(copyToTempFile(context, it)) })
        else Toast.makeText(context, "Something went wrong while picking documents", Toast.LENGTH_SHORT).show()
    }

    // Capture starts only after a grant, and a denial ends the flow with a toast.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            Toast.makeText(context, "Permission Granted", Toast.LENGTH_SHORT).show()
            startCameraCapture(cameraFileState, context, cameraLauncher)
        } else {
            Toast.makeText(context, "Permission Denied", Toast.LENGTH_SHORT).show()
        }
    }

    // Implementation of the interface
    return object : ImagePickerInterface {
        /**
         * Exposes the sheet state so the caller's bottom sheet can bind to it.
         */
        override val launcher = sheetState

        override fun launch() {
            // hide() is a suspend function, so it runs in the remembered composition scope;
            // showPicker does the same for show().
            scope.launch { sheetState.hide() }
        }

        override fun clear() {
            photoLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }

        override fun cancel() {
            documentLauncher.launch(arrayOf("image/*"))
        }

        override fun reset() {
            // If the permission is already granted, capture starts without a dialog; otherwise it
            // waits for the permission callback.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                startCameraCapture(cameraFileState, context, cameraLauncher)
            } else {
                permissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }

        override fun showPicker() {
            scope.launch { sheetState.show() }
        }
    }
}

/**
 * The file is stored before the launch because the camera result callback reads cameraFileState to
 * find the picture.
 */
fun startCameraCapture(cameraFileState: MutableState<File?>, context: Context, cameraLauncher: ManagedActivityResultLauncher<Uri, Boolean>) {
    val file = context.createImageFile()
    cameraFileState.value = file
    // The authority is the package name plus ".provider"; getUriForFile throws if no FileProvider
    // with that authority covers the file.
    val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
    cameraLauncher.launch(uri)
}

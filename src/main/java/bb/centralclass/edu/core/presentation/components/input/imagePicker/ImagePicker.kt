/*
 * Wraps the caller's content in a clickable box that opens a bottom sheet with three sources: any
 * document, a gallery image or a camera photo. Each chosen file is reported to onSuccess as a Uri.
 * All launchers are registered at the top level of the composable. Document and gallery results
 * are copied to a temporary file before they are reported. The camera instead writes into a file
 * created just before launch, and that file is kept in remembered state until the result arrives.
 * Opening and closing the sheet only drives its sheet state, through coroutines on one remembered
 * scope.
 */
package bb.centralclass.edu.core.presentation.components.input.imagePicker

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Photo
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import bb.centralclass.edu.core.utils.copyToTempFile
import bb.centralclass.edu.core.utils.createImageFile
import java.io.File
import kotlinx.coroutines.launch

/**
 * onSuccess receives a file Uri built with File.toUri for every source, never the content Uri that
 * a picker or the camera worked with.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImagePicker(
    content: @Composable BoxScope.() -> Unit,
    onSuccess: (Uri) -> Unit
) {
    val context = LocalContext.current
    // cameraUri is the content Uri handed to the camera, and cameraFile is the same target as a
    // File; both are remembered so they outlive recompositions between launch and result.
    var cameraUri by remember { mutableStateOf(Uri.EMPTY) }
    var cameraFile by remember { mutableStateOf<File?>(null) }

    val cameraLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        if (success) {
            // When the picture succeeds, the reported Uri comes from cameraFile rather than
            // cameraUri; if cameraFile is null, nothing is reported.
            cameraFile?.let {
                onSuccess(it.toUri())
            }
        } else {
            // A failed or cancelled capture only shows a toast; the file created before launch is
            // not removed here.
            Toast.makeText(context, "Cancelled", Toast.LENGTH_LONG).show()

        }
    }

    // Creates a fresh image file, exposes it through the FileProvider and starts the camera
    fun launchCamera() {
        cameraFile = context.createImageFile()
        // getUriForFile needs a FileProvider registered under this exact authority, otherwise it
        // throws before the camera is started.
        cameraUri = FileProvider.getUriForFile(
            context,
            "bb.centralclass.edu.provider",
            requireNotNull(cameraFile)
        )

        // TakePicture returns only a Boolean, which is why the target file has to be held in state
        // for the result callback.
        cameraLauncher.launch(cameraUri)
    }

    val photoLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        uri?.let {
            // A null Uri from a cancelled picker, or a null copy, ends here silently, without
            // calling onSuccess and without a toast.
            val file = copyToTempFile(context, it)
            file?.let { copied -> onSuccess(copied.toUri()) }

        }
    }

    // The camera is launched only from the granted branch, so a denied request never opens it.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            Toast.makeText(context, "Permission Granted", Toast.LENGTH_SHORT).show()
            launchCamera()
        } else {
            Toast.makeText(context, "Permission Denied", Toast.LENGTH_SHORT).show()
        }
    }

    val documentLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        uri?.let {
            val file = copyToTempFile(context, it)
            file?.let { copied -> onSuccess(copied.toUri()) }
        }
    }

    val scope = rememberCoroutineScope()
    // Skipping the partial state makes the sheet open fully expanded, and accepting every value
    // change lets swipes and outside taps close it.
    val imagePickerSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { true }
    )

    // hide suspends while it animates, so it runs on the scope; the close button, the dismiss
    // request and every option all call it.
    fun onSheetDismiss() {
        scope.launch {
            imagePickerSheetState.hide()
        }
    }

    // The sheet is composed only while its state is visible, and it leaves composition once hide
    // completes.
    if (imagePickerSheetState.isVisible) {
        ModalBottomSheet(
            onDismissRequest = { onSheetDismiss() },
            sheetState = imagePickerSheetState,
            shape = RoundedCornerShape(0),
            dragHandle = {}
        ) {
            Column {
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "Add Media",
                        style = MaterialTheme.typography.titleMedium
                    )
                    IconButton(onClick = { onSheetDismiss() }) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                }

                ListItem(
                    headlineContent = {
                        Text(text = "Pick Document")
                    },
                    modifier = Modifier
                        .clickable {
                            // The sheet is hidden only after the launch call. This order is
                            // harmless because the launchers are remembered outside the sheet, so
                            // the sheet leaving composition does not dispose them.
                            documentLauncher.launch("*/*")
                            onSheetDismiss()
                        },
                    leadingContent = {
                        Icon(imageVector = Icons.Default.Description, contentDescription = null)
                    }
                )
                ListItem(
                    headlineContent = {
                        Text(text = "Gallery")
                    },
                    modifier = Modifier
                        .clickable {
                            // ImageOnly limits the system picker to images, so videos cannot be
                            // chosen here.
                            photoLauncher.launch(
                                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                            )
                            onSheetDismiss()
                        },
                    leadingContent = {
                        Icon(imageVector = Icons.Default.Photo, contentDescription = null)
                    }
                )
                ListItem(
                    headlineContent = {
                        Text(text = "Camera")
                    },
                    modifier = Modifier
                        .clickable {
                            // Permission is checked each time the option is tapped, so a grant
                            // made earlier skips the request dialog.
                            if (
                                ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
                                PackageManager.PERMISSION_GRANTED
                            ) {
                                launchCamera()
                            } else {
                                permissionLauncher.launch(Manifest.permission.CAMERA)
                            }

                            // The sheet closes in both branches, including while the permission
                            // dialog is still pending.
                            onSheetDismiss()

                        },
                    leadingContent = {
                        Icon(imageVector = Icons.Default.CameraAlt, contentDescription = null)
                    }
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }

    // Tapping the wrapped content opens the picker sheet
    Box(
        modifier = Modifier.clickable {
            // show suspends until the sheet has animated in, so it is launched on the remembered
            // scope.
            scope.launch {
                imagePickerSheetState.show()
            }
        }
    ) {
        content()
    }
}

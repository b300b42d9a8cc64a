/*
 * Shows a bottom sheet that offers three media sources (a document, images or the camera) for the
 * given picker. The picker supplies both the sheet state and every action, and the sheet is drawn
 * only while that state reports it visible. Each option calls one picker method (cancel, clear or
 * reset) and then launch, in that order. Dismissing the sheet or tapping close calls launch alone.
 */
package bb.centralclass.edu.core.presentation.components.imagePicker.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.Camera
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Photo
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.imagePicker.core.ImagePickerInterface
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.core.presentation.styles.AppStyles

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImagePickerSheet(
    picker: ImagePickerInterface
) {
    // The colours are read once per composition and shared by all three list items, so the items
    // look alike.
    val listItemColors = AppStyles.getAppStyle()
    // One value sets both the gap above the title row and that row's start inset.
    val sheetPadding = 16.dp

    // The same state object is passed as sheetState below, so the visibility check and the sheet
    // read one source. Once it stops being visible, the whole sheet leaves the composition.
    if (picker.launcher.isVisible) {
        // RoundedCornerShape(0) gives square corners, and the empty dragHandle lambda draws no
        // handle above the content.
        ModalBottomSheet(
            onDismissRequest = { picker.launch() },
            sheetState = picker.launcher,
            shape = RoundedCornerShape(0),
            containerColor = CustomTheme.customColors.backgroundColor,
            dragHandle = {},
        ) {
            // The navigation bar padding keeps the last item clear of the system navigation bar.
            Column(
                modifier = Modifier.navigationBarsPadding(),
            ) {
                Spacer(modifier = Modifier.height( sheetPadding ))
                // SpaceBetween puts the title at the start and the close button at the far end of
                // the full-width row.
                Row (
                    modifier = Modifier.fillMaxWidth().padding( start = sheetPadding ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "Add Media",
                        style = MaterialTheme.typography.titleMedium
                    )
                    // The close button runs the same call as onDismissRequest, so both ways out of
                    // the sheet behave alike.
                    IconButton(
                        onClick = {
                            picker.launch()
                        },
                    ) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = null
                        )
                    }
                }
                ListItem(
                    headlineContent = {
                        Text(text = "Pick Document")
                    },
                    modifier = Modifier.clickable {
                        // The three items differ only in the picker method that runs before
                        // launch. Here it is cancel, and both calls run on the same click.
                        picker.cancel()
                        picker.launch()
                    },
                    leadingContent = {
                        Icon(
                            imageVector = Icons.Default.AddCircle,
                            contentDescription = "Attached"
                        )
                    },
                    colors = listItemColors,
                )
                ListItem(
                    headlineContent = {
                        Text(text = "Pick Images")
                    },
                    modifier = Modifier.clickable {
                        // For images, clear runs first and then launch.
                        picker.clear()
                        picker.launch()
                    },
                    leadingContent = {
                        Icon(
                            imageVector = Icons.Default.Photo,
                            contentDescription = "Attached"
                        )
                    },
                    colors = listItemColors,
                )
                ListItem(
                    headlineContent = {
                        Text(text = "Open Camera")
                    },
                    modifier = Modifier.clickable {
                        // For the camera, reset runs first and then launch.
                        picker.reset()
                        picker.launch()
                    },
                    leadingContent = {
                        Icon(
                            imageVector = Icons.Default.Camera,
                            contentDescription = "Attached"
                        )
                    },
                    colors = listItemColors,
                )
            }
        }
    }
}

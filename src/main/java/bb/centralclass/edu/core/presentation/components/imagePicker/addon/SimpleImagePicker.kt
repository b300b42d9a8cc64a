/*
 * Draws an image picker in one of three layouts chosen by type, all sharing one picker sheet
 * state. A tap on the button or on the banner opens the sheet, and the picked URI flows back
 * through onResult as Success, or as Error when the URI is null. Deselection is only reported
 * through onPressDeselect, and the shown picture changes only when the caller passes a new url.
 */
package bb.centralclass.edu.core.presentation.components.imagePicker.addon

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.image.AImage
import bb.centralclass.edu.core.presentation.components.imagePicker.core.ImagePickerResult
import bb.centralclass.edu.core.presentation.components.imagePicker.image.NormalImagePickerButton
import bb.centralclass.edu.core.presentation.components.imagePicker.image.NormalImagePickerSelectionPreview
import bb.centralclass.edu.core.presentation.components.imagePicker.state.rememberSingleImagePicker
import bb.centralclass.edu.core.presentation.components.imagePicker.ui.ImagePickerProperties
import bb.centralclass.edu.core.presentation.components.imagePicker.ui.ImagePickerSheet
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.border

@Composable
fun SimpleImagePicker(
    modifier: Modifier = Modifier,
    url: String?,
    type: SimpleImagePickerType,
    onPressDeselect: () -> Unit,
    onResult: (ImagePickerResult)->Unit
) {
    // Keyed on url, so a picked or later loaded picture replaces the one shown.
    val imageState = remember(url) {
        mutableStateOf(url)
    }

    // Turns the picker's nullable URI into an ImagePickerResult: null becomes Error and anything
    // else becomes Success(uri). Keying on onResult rebuilds this wrapper when the caller passes a
    // new callback, so results never reach a stale one.
    val onResultState = remember(onResult) {
        { uri: Uri? ->
            if (uri == null) {
                onResult(ImagePickerResult.Error())
            } else {
                onResult(ImagePickerResult.Success(uri))
            }
        }
    }
    // Every tap target in the layouts below opens the sheet by calling showPicker on this state.
    val imagePickerState = rememberSingleImagePicker(
        onResult = onResultState
    )
    val size = ImagePickerProperties.iconSize
    val bannerHeight = ImagePickerProperties.sheetHeight
    // The banner picture is shorter than the box by half the icon size. For example, with a
    // sheetHeight of 200.dp and an iconSize of 80.dp, it is 160.dp tall. That leaves 40.dp of the
    // box uncovered, split above and below because the box centres its content.
    val imageHeight = bannerHeight - (size/2)

    // Composed before the when, so the sheet exists for every type, including those that draw
    // nothing else.
    ImagePickerSheet(picker = imagePickerState)
    when (type) {
        // This branch reads url directly rather than imageState. With a url it shows a preview
        // whose deselect goes straight to the caller; without one it shows a button that opens the
        // picker.
        SimpleImagePickerType.Image -> if(url != null) {
            NormalImagePickerSelectionPreview(
                imageSource = url,
                onDeselect = onPressDeselect
            )
        } else {
            NormalImagePickerButton(
                Modifier.clickable { imagePickerState.showPicker() },
                1f
            )
        }

        // The caller's modifier is applied only in this layout, after the padding and size, so a
        // size inside it cannot override the one set here.
        SimpleImagePickerType.ProfilePicture -> {
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .size(size)
                    .then(modifier),
                contentAlignment = Alignment.Center,
            ) {
                // The picture fills the whole box, so the button aligned to the same BottomEnd
                // corner overlaps its lower right. The border draws a ring in the background
                // colour around the circle.
                AImage(
                    url = imageState.value,
                    placeholderRes = R.drawable.profile,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .size(size)
                        .clip(CircleShape)
                        .border(
                            width = 3.dp,
                            color = MaterialTheme.colorScheme.background,
                            shape = CircleShape
                        )
                        .align(Alignment.BottomEnd)
                )
                // In this layout only the edit button opens the picker; the picture itself is not
                // clickable.
                IconButton(
                    onClick = { imagePickerState.showPicker() },
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .size(36.dp),
                    colors = IconButtonDefaults.iconButtonColors(containerColor = Color.LightGray),
                    content = ComposableSingletonsSimpleImagePickerKt.profileIconContent
                )
            }
        }

        SimpleImagePickerType.ProfileBanner -> {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(bannerHeight),
                contentAlignment = Alignment.Center
            ) {
                // Here the whole banner picture is the tap target that opens the picker.
                AImage(
                    url = imageState.value,
                    placeholderRes = R.drawable.banner,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(imageHeight)
                        .clickable {
                            imagePickerState.showPicker()
                        },
                    contentScale = ContentScale.Crop,
                )
                // The clear button shows only while a picture is set. Pressing it only notifies
                // the caller, and the button disappears once the caller passes a null url, which
                // resets imageState through its remember key.
                if(imageState.value != null){
                    IconButton(
                        onClick = { onPressDeselect() },
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(16.dp)
                            .size(36.dp),
                        colors = IconButtonDefaults.iconButtonColors(
                            containerColor = ImagePickerProperties.dimmedColor,
                            contentColor = ImagePickerProperties.accentColor
                        ),
                        content = ComposableSingletonsSimpleImagePickerKt.bannerClearContent
                    )
                }
            }
        }

        else -> {}
    }
}

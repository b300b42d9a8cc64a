/*
 * Renders one gallery album as a Compose screen that is driven only by state and events.
 * AlbumDetailScreen gets a Hilt view model and sends SetAlbumId and then LoadData once. It then
 * hands the collected AlbumDetailState and the view model's onEvent to AlbumDetailScreenContent.
 * The content turns every user action into an AlbumDetailEvent. Its overlays (upload progress,
 * image picker, two delete confirmations, rename dialog) are shown or hidden only by flags in the
 * state. Inside ApiScaffold, the top bar switches between a selection toolbar and a titled bar
 * with an overflow menu, and an adaptive grid shows the images, which can be opened or
 * multi-selected.
 */
package bb.centralclass.edu.gallery.presentation.albumDetail

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.dialog.TextInputDialog
import bb.centralclass.edu.core.presentation.components.imagePicker.state.rememberMultipleImagePicker
import bb.centralclass.edu.core.presentation.components.imagePicker.ui.ImagePickerSheet
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.ButtonTheme
import bb.centralclass.edu.core.presentation.components.misc.MultipleSelectionToolbar
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.ShowEmpty
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.core.presentation.components.sheets.ProgressBottomSheet
import bb.centralclass.edu.core.presentation.components.sheets.modal.ConfirmationModalSheet
import bb.centralclass.edu.core.utils.IntentUtils
import bb.centralclass.edu.gallery.presentation.components.AlbumImageComponent
import bb.centralclass.edu.navigation.AppNavigator
import timber.log.Timber

@Composable
fun AlbumDetailScreen(
    albumId: String,
    viewModel: AlbumDetailViewModel = hiltViewModel()
) {
    // collectAsState recomposes the screen on each new state the view model emits.
    val uiState by viewModel.uiState.collectAsState()

    // With the key Unit, the effect runs once each time this screen enters composition, and a
    // later change of albumId does not restart it. SetAlbumId is sent before LoadData so that the
    // load has the id to use.
    LaunchedEffect(Unit) {
        viewModel.onEvent(AlbumDetailEvent.SetAlbumId(albumId))
        viewModel.onEvent(AlbumDetailEvent.LoadData)
    }

    // The content gets only a state snapshot and a callback, so it can be driven by any state
    // without the view model.
    AlbumDetailScreenContent(uiState, viewModel::onEvent)
}

@Composable
fun AlbumDetailScreenContent(
    state: AlbumDetailState,
    onEvent: (AlbumDetailEvent) -> Unit,
) {
    // The context is captured here for the toast in the picker callback and for opening files from
    // grid clicks.
    val context = LocalContext.current

    // The picker reports the chosen URIs as a list, and an empty list is treated as a cancelled
    // pick.
    val multipleImagePicker = rememberMultipleImagePicker { uris ->
        if (uris.isEmpty()) {
            Toast.makeText(context, "Cancelled", Toast.LENGTH_SHORT).show()
        } else {
            // This only logs each URI, and the mapped result is discarded.
            uris.map { Timber.d(it.toString()) }
            val uriStrings = uris.map { it.toString() }
            // URIs become strings in an ArrayList, so picking two images sends UploadImages with a
            // two-element list.
            onEvent(AlbumDetailEvent.UploadImages(ArrayList(uriStrings)))
        }
    }

    // The sheet is visible exactly while state.uploadingImages is true, and dismissing it only
    // reports HideUploadingProgress.
    ProgressBottomSheet(
        modifier = Modifier.fillMaxWidth(),
        visible = state.uploadingImages,
        title = "Uploading Images",
        subtitle = "Hold on while we uploading images, this may take a while",
        onDismissed = { onEvent(AlbumDetailEvent.HideUploadingProgress) }
    )

    // The picker sheet shares its state with multipleImagePicker, which the Upload Images buttons
    // open through showPicker.
    ImagePickerSheet(multipleImagePicker)

    // On confirm, the sheet is hidden before DeleteSelectedImages is sent. Cancel and an outside
    // dismissal both only hide it.
    ConfirmationModalSheet(
        isVisible = state.showImageDeleteConfirmationSheet,
        title = "Delete Image",
        message = "Are you sure you want to continue",
        confirmLabel = "Delete",
        cancelLabel = "Cancel",
        confirmButtonTheme = ButtonTheme.Error,
        onCancel = { onEvent(AlbumDetailEvent.HideImageDeleteConfirmationSheet) },
        onVisibilityChange = { onEvent(AlbumDetailEvent.HideImageDeleteConfirmationSheet) },
        onConfirm = {
            onEvent(AlbumDetailEvent.HideImageDeleteConfirmationSheet)
            onEvent(AlbumDetailEvent.DeleteSelectedImages)
        },
    )

    // This follows the image sheet's pattern: confirm hides the sheet and then sends DeleteAlbum.
    ConfirmationModalSheet(
        isVisible = state.showAlbumDeleteConfirmation,
        title = "Delete Album",
        message = "Are you sure you want to continue",
        confirmLabel = "Delete",
        cancelLabel = "Cancel",
        confirmButtonTheme = ButtonTheme.Error,
        onCancel = { onEvent(AlbumDetailEvent.HideAlbumDeleteConfirmation) },
        onVisibilityChange = { onEvent(AlbumDetailEvent.HideAlbumDeleteConfirmation) },
        onConfirm = {
            onEvent(AlbumDetailEvent.HideAlbumDeleteConfirmation)
            onEvent(AlbumDetailEvent.DeleteAlbum)
        },
    )

    // The dialog is controlled: its text comes from state.newName and each edit sends
    // UpdateAlbumName. OK sends AlbumRenameSubmit without hiding the dialog, unlike the delete
    // sheets.
    TextInputDialog(
        visible = state.showAlbumRenameSheet,
        value = state.newName,
        onValueChange = { onEvent(AlbumDetailEvent.UpdateAlbumName(it)) },
        onPressCancel = { onEvent(AlbumDetailEvent.HideRenameAlbumSheet) },
        onDismissRequest = { onEvent(AlbumDetailEvent.HideRenameAlbumSheet) },
        onPressOk = { onEvent(AlbumDetailEvent.AlbumRenameSubmit) },
    )

    // Emptiness is judged from state.images, while the counts shown in the bars come from
    // state.imageCount.
    ApiScaffold(
        isLoading = state.isLoading,
        showEmpty = state.images.isEmpty(),
        message = state.loadingError,
        topBar = {
            if (state.multipleSelectionEnabled) {
                // The toolbar shows how many images are selected out of imageCount.
                MultipleSelectionToolbar(
                    selectedCount = state.selectedImages.size,
                    totalCount = state.imageCount,
                    onPressDelete = { onEvent(AlbumDetailEvent.ShowImageDeleteConfirmationSheet) },
                    onPressCancel = { onEvent(AlbumDetailEvent.CancelMultipleSelection) },
                )
            } else {
                // There is no subtitle while loading. Otherwise imageCount is both the plural
                // quantity and the format argument, so 3 picks the plural form for 3 and formats
                // it with 3.
                val subtitle = if (state.isLoading) null
                else LocalContext.current.resources.getQuantityString(
                    R.plurals.no_of_item, state.imageCount, state.imageCount
                )
                // The back action calls AppNavigator.navigateUp directly instead of going through
                // an event.
                NavTopBar(
                    title = state.title,
                    subtitle = subtitle,
                    onNavigate = AppNavigator::navigateUp
                ) {
                    // The overflow menu and its trigger appear only for users who can edit, and
                    // whether the menu is open is held in state.menuExpanded.
                    if (state.userCanEdit) {
                        DropdownMenu(
                            expanded = state.menuExpanded,
                            onDismissRequest = { onEvent(AlbumDetailEvent.CollapseMenu) }) {
                            // Each menu item first opens its own overlay and then collapses the
                            // menu.
                            DropdownMenuItem(
                                text = DeleteAlbumMenuItem,
                                onClick = {
                                    onEvent(AlbumDetailEvent.ShowAlbumDeleteConfirmation)
                                    onEvent(AlbumDetailEvent.CollapseMenu)
                                }
                            )
                            DropdownMenuItem(
                                text = RenameAlbumMenuItem,
                                onClick = {
                                    onEvent(AlbumDetailEvent.ShowRenameAlbumSheet)
                                    onEvent(AlbumDetailEvent.CollapseMenu)
                                }
                            )
                        }
                        // The button only expands the menu, and collapsing happens through the
                        // menu items or onDismissRequest.
                        IconButton(
                            onClick = { onEvent(AlbumDetailEvent.ExpandMenu) },
                            content = MoreButtonIcon
                        )
                    }
                }
            }
        },
        sideBar = EmptySlotContent,
        bottom = {
            if (state.editingAllowed) {
                // The bottom upload button depends on editingAllowed, not on userCanEdit, which
                // controls the menu and image selection.
                ContainedButton(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    text = "Upload Images",
                    onClick = multipleImagePicker::showPicker
                )
            }
        },
        emptyContent = {
            ShowEmpty(
                title = "You have not added any images to this album",
                description = "Start adding images to showcase your photos in this album",
            content = {
                if (state.editingAllowed) {
                    // The empty state offers the same upload action when editing is allowed, so an
                    // album with no images can still be filled.
                    ContainedButton(
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        text = "Upload Images",
                        onClick = multipleImagePicker::showPicker
                    )
                }
            })
        },
    ) { innerPadding ->

        LazyVerticalGrid(
            columns = GridCells.Adaptive(110.dp),
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The image path is the item key, so paths must be unique within state.images for the
            // lazy grid.
            itemsIndexed(
                items = state.images,
                key = { _, item -> item }) { index, image ->
                val selected = state.selectedImages.contains(image)
                // An image shows as selected when its path is in selectedImages, and the badge
                // appears only in selection mode.
                AlbumImageComponent(
                    modifier = Modifier,
                    imagePath = image,
                    selected = selected,
                    showBadge = state.multipleSelectionEnabled,
                    onClick = {
                        if (state.userCanEdit) {
                            // A tap toggles selection only for an editor in selection mode. Every
                            // other tap opens the image through IntentUtils.
                            if (state.multipleSelectionEnabled) {
                                onEvent(AlbumDetailEvent.ToggleImageSelection(image))
                            } else IntentUtils.openFile(context, image.toUri())
                        } else IntentUtils.openFile(context, image.toUri())
                    },
                    onLongClick = {
                        if (state.userCanEdit) {
                            // A long press enters selection mode when needed and then toggles the
                            // pressed image, so the first long press selects it. For users who
                            // cannot edit, a long press does nothing.
                            if (!state.multipleSelectionEnabled) {
                                onEvent(AlbumDetailEvent.EnabledMultipleSelection)
                            }
                            onEvent(AlbumDetailEvent.ToggleImageSelection(image))
                        }
                    }
                )

                // An 8dp spacer follows every item except the one at lastIndex.
                if (index < state.images.lastIndex) Spacer(Modifier.height(8.dp))
            }
        }
    }
}

/**
 * The menu item labels are kept as top-level composable lambdas, so each recomposition passes the
 * same instance.
 */
val DeleteAlbumMenuItem: @Composable () -> Unit = { Text("Delete Album") }

val RenameAlbumMenuItem: @Composable () -> Unit = { Text("Rename Album") }

/**
 * The overflow icon uses the content description "More" for accessibility services.
 */
val MoreButtonIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.MoreVert, contentDescription = "More")
}

// Slot content that draws nothing
val EmptySlotContent: @Composable () -> Unit = {}

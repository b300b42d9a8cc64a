/*
 * Renders the gallery album list. AlbumListScreen collects the view model's state and passes its
 * current value, along with the onEvent handler, to AlbumListScreenContent, which holds no state
 * of its own. Every user action (opening or closing the create dialog, typing a name, submitting)
 * goes back as an AlbumListEvent, so the view model owns all state changes. Tapping an album skips
 * the view model and goes straight to its detail screen through AppNavigator.
 */
package bb.centralclass.edu.gallery.presentation.albumList

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.hilt.navigation.compose.hiltViewModel

import bb.centralclass.edu.core.presentation.components.dialog.TextInputDialog
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.ShowEmpty
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.destinations.AlbumDetailScreenDestination
import bb.centralclass.edu.gallery.presentation.components.AlbumListItemComponent
import bb.centralclass.edu.navigation.AppNavigator

/**
 * Entry point; the view model comes from Hilt by default, and a caller can pass a different one to
 * change where state comes from.
 */
@Composable
fun AlbumListScreen(
    model: AlbumListViewModel = hiltViewModel()
) {
    // collectAsState makes this composable recompose each time the view model emits a new
    // AlbumListState.
    val state = model.state.collectAsState()

    AlbumListScreenContent(
        state = state.value,
        onEvent = model::onEvent
    )
}


/**
 * Takes plain state and a callback with no view model, so it can be driven with fixed state in
 * previews or tests.
 */
@Composable
fun AlbumListScreenContent(
    state: AlbumListState,
    onEvent: (AlbumListEvent) -> Unit,
) {
    // Shown only while showCreateAlbumSheet is true; dismiss and cancel send the same false event,
    // and each keystroke goes through SetInputAlbumName, so the field shows only what the state
    // holds.
    TextInputDialog(
        visible = state.showCreateAlbumSheet,
        onDismissRequest = { onEvent(AlbumListEvent.SetShowCreateAlbumSheet(false)) },
        onPressCancel = { onEvent(AlbumListEvent.SetShowCreateAlbumSheet(false)) },
        onPressOk = { onEvent(AlbumListEvent.CreateAlbumSubmit) },
        value = state.inputAlbumName,
        onValueChange = {
            onEvent(AlbumListEvent.SetInputAlbumName(it))
        },
    )

    // The empty-state button and the bottom button both send SetShowCreateAlbumSheet(true), so
    // either one opens the same dialog.
    ApiScaffold(
        isLoading = state.isLoading,
        showEmpty = state.albums.isEmpty(),
        error = state.loadingError,
        topBar = topBarLambda,
        emptyContent = {
            ShowEmpty(
                title = "You have not created any gallery albums yet",
                description = "Start adding albums to showcase your school, college, events and memorable moments!",
                content = {
                    ContainedButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        onClick = {
                            onEvent(AlbumListEvent.SetShowCreateAlbumSheet(true))
                        },
                        text = "Create Album",
                    )
                }
            )
        },
        bottom = {
            ContainedButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                onClick = {
                    onEvent(AlbumListEvent.SetShowCreateAlbumSheet(true))
                },
                text = "Create Album",
            )
        },
        content = {
            LazyVerticalGrid(
                columns = GridCells.Adaptive(minSize = 180.dp),
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each item captures its own album id, so a tap opens the detail screen for that
                // album.
                itemsIndexed(state.albums) { index, album ->
                    AlbumListItemComponent(
                        modifier = Modifier,
                        album = album,
                        onClick = {
                            AppNavigator.navigateTo(
                                direction = AlbumDetailScreenDestination(
                                    albumId = album.id,
                                )
                            )
                        }
                    )

                    // Adds a spacer after every item except the last; with three albums lastIndex
                    // is 2, so indices 0 and 1 get one and index 2 does not.
                    if (index < state.albums.lastIndex) {
                        Spacer(
                            modifier = Modifier
                                .height(16.dp)
                        )
                    }
                }
            }
        }
    )
}

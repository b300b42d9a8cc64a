package bb.centralclass.edu.gallery.presentation.albumDetail

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Stored as top-level values so callers pass the same composable lambda instead of building a new
 * one on each recomposition.
 */
val DeleteAlbumMenuItem: @Composable () -> Unit = { Text("Delete Album") }

val RenameAlbumMenuItem: @Composable () -> Unit = { Text("Rename Album") }

val MoreButtonIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.MoreVert, contentDescription = "More")
}

// Slot content that draws nothing
val EmptySlotContent: @Composable () -> Unit = {}

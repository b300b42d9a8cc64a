package bb.centralclass.edu.leave.presentation.detail

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Sheet body shows only a title and takes no state or events.
 */
val assignClassTeacherSheetLambda : @Composable () -> Unit = {
    Text("Find Temporary Class Teacher")
}

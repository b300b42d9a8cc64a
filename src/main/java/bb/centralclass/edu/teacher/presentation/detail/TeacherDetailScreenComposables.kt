/*
 * Keeps composable lambdas for the teacher detail screen as values of one object, so callers can
 * pass them as slots without defining them again. buttonContent lays out an icon, a 4dp gap and a
 * label inside a Row scope. defaultContent wraps themedContent in the app theme.
 */
package bb.centralclass.edu.teacher.presentation.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.theme.CentralClassTheme

object TeacherDetailScreenComposables {
    // Content of the "Edit Details" button
    val buttonContent: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.round_add_24),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text("Edit Details", style = MaterialTheme.typography.titleSmall)
    }

    val listContent: @Composable (List<Any?>) -> Unit = {}

    val themedContent : @Composable () -> Unit = {

    }

    /**
     * Light mode and dynamic color are turned off, so this content looks the same whatever the
     * device's dark setting or wallpaper.
     */
    val defaultContent : @Composable () -> Unit = {
        CentralClassTheme(
            darkTheme = false,
            dynamicColor = false,
            content = themedContent
        )
    }
}

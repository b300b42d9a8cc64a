/*
 * Composable lambdas kept as object properties. Each is built once, when the object is
 * initialized, and every read returns that same instance to the add-teacher screen.
 */
package bb.centralclass.edu.teacher.presentation.add

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabPosition
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.image.DrawableIcon
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

object ComposableSingletonsAddTeacherScreenKt {

    // Tab indicator that draws nothing
    val emptyTabIndicator: @Composable (List<TabPosition>) -> Unit = { }

    /**
     * Shows the ic_info drawable, passing only resId to DrawableIcon.
     */
    val infoIcon: @Composable () -> Unit = {
        DrawableIcon(resId = R.drawable.ic_info)
    }

    /**
     * The style copies bodySmall and replaces only its color with the theme's placeholder color,
     * so the other bodySmall settings stay unchanged.
     */
    val roleChangeNote: @Composable () -> Unit = {
        Text(
            "Note: Changing a role will impact user permissions and access.",
            style = MaterialTheme.typography.bodySmall.copy(color = CustomTheme.customColors.placeholderColor.value)
        )
    }
}

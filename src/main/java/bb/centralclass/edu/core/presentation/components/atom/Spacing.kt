/*
 * Adds a bottom spacer whose height is the gap between the display's real and usable height,
 * converted to dp and never below 24 dp.
 */
package bb.centralclass.edu.core.presentation.components.atom

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp

@Composable
fun ScreenBottomInsets() {
    val context = LocalContext.current
    val realScreenSize = run {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        val usableSize = Point()
        wm.defaultDisplay.getSize(usableSize)

        val realSize = Point()
        wm.defaultDisplay.getRealSize(realSize)

        // A side gap yields y 0, so the spacer falls back to 24 dp; a 2400 px real and 2274 px
        // usable height gives 126 px.
        val navigationBarSize = when {
            usableSize.x < realSize.x -> Point(realSize.x - usableSize.x, 0)
            usableSize.y < realSize.y -> Point(usableSize.x, realSize.y - usableSize.y)
            else -> Point()
        }
        navigationBarSize
    }

    // At density 3, 126 px becomes 42 dp.
    val bottomPadding = with(LocalDensity.current) {
        realScreenSize.y.toDp()
    }
    Spacer(
        modifier = Modifier.height(bottomPadding.coerceAtLeast(24.dp))
    )
}

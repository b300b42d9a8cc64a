/*
 * Keeps reusable composable lambdas for the home screen as fields of one object, so each is
 * created once and the same instance is handed out every time. They fill slots in other
 * composables: close icons, a thin bottom-sheet drag handle, a "Show All" label row, and lazy-list
 * items for an upgrade button and an academy heading.
 */
package bb.centralclass.edu.home.presentation.homeRoot

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.R
import bb.centralclass.edu.payment.presentation.components.UpgradeButtonMedium

internal object ComposableSingletonsHomeScreen {
    val emptyLambda = @Composable {}

    val closeIcon = @Composable { Icon(Icons.Default.Close, "Close", modifier = Modifier.padding(8.dp)) }

    /**
     * Opts in to the experimental Material 3 API used by the bottom sheet defaults.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    val dragHandle = @Composable {
        // The handle fills the full width but is only 2 dp tall.
        BottomSheetDefaults.DragHandle(Modifier.fillMaxWidth().height(2.dp))
    }

    /**
     * Draws the same close icon with the same 8 dp padding as closeIcon, written with named
     * arguments.
     */
    val closeIconAlt = @Composable {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close",
            modifier = Modifier.padding(8.dp)
        )
    }

    // Content of the "Show All" text button
    val showAllLabel: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Default.KeyboardArrowRight,
            contentDescription = "Show ALl",
        )
        Text(text = "Show All")
    }

    /**
     * Its LazyItemScope receiver lets it be passed straight in as the content of a lazy list item.
     */
    val upgradeButtonItem: @Composable LazyItemScope.() -> Unit = {
            UpgradeButtonMedium()
    }


    /**
     * The heading is the app name resource with " Academy" appended, with 16 dp of space above and
     * 4 dp below.
     */
    val academyTitle: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
        Text(
            stringResource(R.string.app_name)+" Academy",
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(Modifier.height(4.dp))
    }
}

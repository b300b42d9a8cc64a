/*
 * Fills a Row, such as a button's content, with a 16-size phone icon, an 8.dp gap and the label
 * "Call" in titleSmall style; the RowScope receiver restricts callers to a row scope.
 */
package bb.centralclass.edu.core.presentation.components.input

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.image.DrawableIcon

@Composable
internal fun RowScope.PhoneButtonContent() {
    DrawableIcon(resId = R.drawable.ic_phone, size = 16f)
    Spacer(Modifier.width(8.dp))
    Text(text = "Call", style = MaterialTheme.typography.titleSmall)
}

/*
 * Renders a centered empty-state column: a 200dp Lottie animation from R.raw.no_data, a title, a
 * muted explanatory line, then any content the caller supplies. Both texts are fixed and always
 * speak of timetable data, whatever screen uses this component.
 */
package bb.centralclass.edu.core.presentation.components.misc

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.ColumnScope
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.atom.Lottie
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@Composable
fun EmptyComponent(
    modifier: Modifier,
    content: (@Composable ColumnScope.() -> Unit)? = null
) {
    // Arrangement.Center only centers vertically within the height that the caller's modifier
    // gives the column.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Lottie(
            modifier = Modifier.size(200.dp),
            resId = R.raw.no_data
        )

        Text("No timetable data found")
        Spacer(Modifier.height(16.dp))
        Text(
            text = "No timetable data found. Please try again later.",
            color = CustomTheme.customColors.placeholderColor.value,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
        )

        // Runs with the Column as receiver, so the caller's items stack centered below the
        // message; null adds nothing.
        content?.invoke(this)
    }
}

/*
 * Shows a modal bottom sheet with a loading animation, a title and an optional subtitle.
 * ProgressBottomSheet composes the sheet only while the caller's visible flag is true and hands
 * the layout to ProgressBottomSheetContent. The preview renders that content on its own. Dismissal
 * is only reported through onDismissed, so the caller has to clear visible for the sheet to go
 * away.
 */
package bb.centralclass.edu.core.presentation.components.sheets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.atom.loading.Circle
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProgressBottomSheet(
    modifier: Modifier = Modifier,
    visible: Boolean,
    title: String,
    subtitle: String?,
    onDismissed: () -> Unit,
) {
    // Remembered before the visible check, so the same state object is kept across recompositions
    // while the flag changes.
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    // When visible turns false, the sheet is simply removed from composition.
    if (visible) {
        // A 0 percent corner radius gives square corners, and the empty dragHandle lambda draws no
        // handle. The caller's modifier goes to the content column, not to the sheet itself.
        ModalBottomSheet(
            onDismissRequest = { onDismissed() },
            sheetState = sheetState,
            shape = RoundedCornerShape(0),
            containerColor = CustomTheme.customColors.backgroundColor,
            dragHandle = {},
            content = {
                ProgressBottomSheetContent(modifier, title, subtitle)
            },
        )
    }
}

@Composable
fun ProgressBottomSheetContent(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
) {
    // The fixed padding is applied first, then navigation bar and keyboard insets, so the content
    // stays above both.
    Column(
        modifier = modifier
            .padding(horizontal = 32.dp, vertical = 16.dp)
            .navigationBarsPadding()
            .imePadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(32.dp))
        Circle(
            modifier = Modifier.size(80.dp)
        )
        Spacer(Modifier.height(32.dp))
        Text(
            text = title,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )
        // The spacer and the text share the same null check, so a null subtitle drops both and the
        // title is followed only by the closing 32 dp spacer.
        if (subtitle != null) {
            Spacer(Modifier.height(16.dp))
        }
        if (subtitle != null) {
            Text(
                text = subtitle,
                color = CustomTheme.customColors.placeholderColor.value,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall
            )
        }
        Spacer(Modifier.height(32.dp))
    }
}

@Preview
@Composable
fun ProgressSheetPreview() {
    // Renders the content without the modal sheet, so its layout shows in a static preview.
    ProgressBottomSheetContent(
        title = "Creating Admin Account",
        subtitle = "I imitate this shield, it's called ancient voyage. Cur turpis potus? What do you think about"
    )
}

package bb.centralclass.edu.core.presentation.components.sheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.sheets.layout.BaseModalSheet
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

/**
 * A bottom sheet that displays a list of selectable items.
 *
 * This composable is designed to present a collection of items for a user to choose from.
 * It provides flexibility by allowing a custom composable to define the UI for each item
 * in the [itemsIndexed] DSL.
 *
 * @param isVisible Boolean flag to control the visibility of the bottom sheet.
 * @param onChangeVisibility Callback invoked when the sheet's visibility changes (e.g., dismissed).
 * @param title The title displayed at the top of the sheet.
 * @param subtitle An optional subtitle displayed below the title.
 * @param items The list of items of type [T] to be displayed in the sheet.
 * @param itemContent A composable lambda for rendering each item in the list. It receives the
 * index of the item and the item of type [T] as parameters.
 */
@Composable
fun <T> SelectionBottomSheet(
    isVisible: Boolean,
    onChangeVisibility: (Boolean) -> Unit,
    title: String,
    subtitle: String?,
    items: List<T>,
    itemContent: @Composable LazyItemScope.(Int, T) -> Unit,
) {
    // Dismissal reaches the caller only through onChangeVisibility, because onDismissSheet is left
    // empty here.
    BaseModalSheet(
        onDismissRequest = { },
        onVisibleChange = onChangeVisibility,
        content = {
            LazyColumn(
                modifier = Modifier.padding(top = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The title block is the first lazy item, so it scrolls away with the list, and
                // spacedBy puts 16dp between it and the first entry.
                item {
                    Column(
                        Modifier.fillMaxWidth()
                            .padding(top = 8.dp)
                            .padding(horizontal = 16.dp)
                    ) {
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = title,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.titleLarge
                        )
                        // A null subtitle drops the spacer too, so no gap is left under the title.
                        // An empty string still adds it.
                        if (subtitle != null) {
                            Spacer(Modifier.height(16.dp))

                            Text(
                                text = subtitle,
                                color = CustomTheme.customColors.placeholderColor.value,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                }
                // The index passed to itemContent is the position in items, starting at 0; the
                // header item before it does not shift it. The list is copied on every
                // recomposition.
                itemsIndexed(items.toMutableList()) { index, item ->
                    itemContent(index, item)
                }
                // With spacedBy, this 16dp spacer leaves 32dp below the last entry. With no items
                // it sits directly under the header.
                item {
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        },
        isVisible = isVisible,
    )
}

/**
 * With an empty list, only the title and the trailing spacer render.
 */
@Preview
@Composable
private fun SelectionBottomSheetPreview() {
    Surface {
        SelectionBottomSheet(
            isVisible = true,
            onChangeVisibility = { },
            title = "Selection Roles",
            subtitle = null,
            items = emptyList<String>(),
            itemContent = { _, item -> },
        )
    }
}

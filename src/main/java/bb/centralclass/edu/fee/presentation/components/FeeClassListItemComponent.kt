/*
 * Shows one fee class as a clickable list row, with the class name as the headline and, as muted
 * supporting text, the price prefixed with "Rs. " and followed by the payment cycle when one is
 * set.
 */
package bb.centralclass.edu.fee.presentation.components

import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.core.utils.formatting.CurrencyUtils
import bb.centralclass.edu.fee.presentation.model.FeeClassListItem

@Composable
fun FeeClassListItemComponent(item: FeeClassListItem, onClick: () -> Unit) {
        // With a cycle of "Monthly", the subtitle is the formatted price followed by " - Monthly";
        // a null cycle leaves just the formatted price.
        val subTitle = if (item.paymentCycle == null) {
            CurrencyUtils.formatWithPrefix(item.price, "Rs. ", 0)
        } else {
            CurrencyUtils.formatWithPrefix(item.price, "Rs. ", 0) + " - " + item.paymentCycle
        }
        Surface(onClick = onClick) {
            ListItem(
                headlineContent = { Text(text = item.name, style = MaterialTheme.typography.titleMedium) },
                supportingContent = { Text(text = subTitle, color = CustomTheme.customColors.placeholderColor.value, style = MaterialTheme.typography.bodyMedium) }
            )
        }
}

/*
 * Holds reusable composable lambdas for the visitor record detail screen: two tinted icons from
 * drawable resources, an empty slot filler, and a card that lays out one VisitorDetail. Each is a
 * top-level val, so every reference gets the same lambda instance. The card stacks a header (name,
 * then creation time and purpose), a dashed divider, the class name, a default divider, and the
 * visitor's message.
 */
package bb.centralclass.edu.visitorRecord.presentation.visitorRecordDetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.image.DrawableTintedIcon
import bb.centralclass.edu.core.presentation.components.misc.CustomDivider
import bb.centralclass.edu.core.presentation.components.misc.CustomDividerColor
import bb.centralclass.edu.core.presentation.components.misc.CustomDividerSize
import bb.centralclass.edu.core.presentation.components.misc.CustomDividerStyle
import bb.centralclass.edu.core.presentation.components.misc.HorizontalPoints
import bb.centralclass.edu.visitorRecord.domain.model.VisitorDetail

val visitorIcon: @Composable () -> Unit = {
    DrawableTintedIcon(resId = R.drawable.ic_visitor)
}

val backArrowIcon: @Composable () -> Unit = {
    DrawableTintedIcon(resId = R.drawable.back_arrow)
}

/**
 * Draws nothing; it fills a composable slot that needs a value but should show no content.
 */
val emptyContent: @Composable () -> Unit = {}

/**
 * Reads only visitorName, createdAt, purpose.name, className and visitorMessage from the item, and
 * keeps no state of its own.
 */
val visitorDetailItem: @Composable (VisitorDetail) -> Unit = { item ->
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 12.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column {
                Text(
                    text = item.visitorName,
                    style = MaterialTheme.typography.titleMedium
                )

                Spacer(modifier = Modifier.height(8.dp))

                // The two strings are passed in this order, so the creation time comes before the
                // purpose's name.
                HorizontalPoints(
                    descriptions = listOf(
                        item.createdAt,
                        item.purpose.name
                    ),
                    textStyle = MaterialTheme.typography.bodySmall
                )
            }
        }

        // Dashed and small, this divider marks off the header from the class name;
        // horizontalPadding is a plain Float here, not a dp value.
        CustomDivider(
            size = CustomDividerSize.SMALL,
            color = CustomDividerColor.NORMAL,
            horizontalPadding = 16f,
            style = CustomDividerStyle.DASHED
        )

        Text(
            modifier = Modifier.padding(16.dp),
            text = item.className,
            style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold)
        )

        // Uses the divider's defaults to separate the class name from the message block.
        CustomDivider()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // The heading is a fixed literal, so it does not change with the device language.
            Text(
                text = "Message from Visitor",
                style = MaterialTheme.typography.labelSmall
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = item.visitorMessage,
                style = MaterialTheme.typography.titleSmall
            )
        }
    }
}

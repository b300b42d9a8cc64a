/*
 * Supplies the composable slot contents for the Front Office screen. The top bar's back action
 * navigates up, and three slots draw nothing. The body lists every FrontOfficeItem entry in
 * declaration order as a tappable row. Tapping a row calls AppNavigator.navigateTo with that
 * item's route. Rows show the item's title, its description in the theme's placeholder color, and
 * its drawable icon.
 */
package bb.centralclass.edu.home.presentation.frontOffice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.image.DrawableIcon
import bb.centralclass.edu.core.presentation.components.misc.ListItemDivider
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.navigation.AppNavigator

internal val topBarContent = @Composable {
    NavTopBar(
        title = "Front Office",
        onNavigate = { AppNavigator.navigateUp() }
    )
}

/**
 * These three lambdas have empty bodies and draw nothing wherever they are placed.
 */
internal val emptyContentA = @Composable {
}

internal val emptyContentB = @Composable {
}

internal val emptyContentC = @Composable {
}

/**
 * The padding passed in is applied to the list so the rows start inside the area the caller leaves
 * free.
 */
internal val scaffoldContent = @Composable { innerPadding: PaddingValues ->
    LazyColumn(modifier = Modifier.padding(innerPadding)) {
        itemsIndexed(FrontOfficeItem.entries) { index, item ->
            ListItem(
                headlineContent = {
                    Text(
                        text = item.title,
                        style = MaterialTheme.typography.titleMedium
                    )
                },
                modifier = Modifier.clickable { AppNavigator.navigateTo(item.route) },
                supportingContent = {
                    Text(
                        text = item.description,
                        modifier = Modifier.padding(top = 4.dp),
                        color = CustomTheme.customColors.placeholderColor.value,
                        style = MaterialTheme.typography.bodySmall
                    )
                },
                leadingContent = {
                    DrawableIcon(resId = item.icon)
                }
            )
            // Dividers go only between rows, never after the last one. With three entries,
            // dividers follow indices 0 and 1, and no entries means no rows at all.
            if (index < FrontOfficeItem.entries.lastIndex) {
                ListItemDivider()
            }
        }
    }
}

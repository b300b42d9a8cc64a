/*
 * Renders one school class as a list row, with the class name as headline, its section names as
 * horizontal points and a student count at the end. A count above zero goes through a plural
 * resource, and zero or less shows a fixed "No Students" label instead. It is typed as a
 * LazyItemScope extension lambda, so it can only be invoked from inside a lazy list item.
 */
package bb.centralclass.edu.classes.presentation.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.Text
import bb.centralclass.edu.R
import bb.centralclass.edu.classes.domain.SchoolClass
import bb.centralclass.edu.core.presentation.components.misc.HorizontalPoints

/**
 * The student count is passed twice to pluralStringResource: once to pick the plural form and once
 * as the format argument, so 3 selects the plural form and fills in 3.
 */
val schoolClassItemContent: @Composable LazyItemScope.(SchoolClass) -> Unit = { classItem ->
    ListItem(
        headlineContent = {
            Text(
                text = classItem.name,
                style = MaterialTheme.typography.titleMedium
            )
        },
        modifier = Modifier,
        supportingContent = {
            HorizontalPoints(classItem.classSections.map { it.name })
        },
        trailingContent = {
            if (classItem.studentCount > 0)
                Text(
                    text = pluralStringResource(
                        R.plurals.num_students,
                        classItem.studentCount,
                        classItem.studentCount
                    ),
                    style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Medium)
                )
            else Text(
                text = "No Students",
                style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Medium)
            )
        }
    )
}

/*
 * Holds two composable lambdas in an object, so every caller receives the same lambda instances.
 */
package bb.centralclass.edu.teacher.presentation.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import bb.centralclass.edu.core.domain.model.Teacher
import bb.centralclass.edu.core.presentation.components.listitem.TeacherListItem
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ImportContacts

object TeacherListScreenSingletons {
    /**
     * Renders one teacher row inside a lazy list, passing null as TeacherListItem's second
     * argument.
     */
    val listItemLambda: @Composable LazyItemScope.(Teacher) -> Unit = { teacher ->
        TeacherListItem(teacher, null)
    }

    /**
     * Import icon with an "Import" content description.
     */
    val importLambda: @Composable () -> Unit = {
        Icon(Icons.Rounded.ImportContacts, "Import")
    }
}

/*
 * Holds the teacher-picker header pieces as static composable fields: a "Select Teacher" text in
 * the theme's titleMedium style, and a ListItem that uses that text as its headline.
 */
package bb.centralclass.edu.classes.presentation.detail

import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsClassDetailScreen {
  @JvmField
  val selectTeacherTitle: @Composable () -> Unit = {
    Text(
      text = "Select Teacher",
      style = MaterialTheme.typography.titleMedium,
    )
  }

  @JvmField
  val selectTeacherHeader: @Composable () -> Unit = {
    ListItem(
      headlineContent = ComposableSingletonsClassDetailScreen.selectTeacherTitle,
    )
  }
}

/*
 * Holds fixed composable lambdas for the doubt list screen. They include a top bar titled "Doubts"
 * whose back action navigates up, and a blank slot. They also include an "Ask Doubts" button that
 * opens the add-doubt screen, built once plain and once with a column receiver. The last is an
 * empty-state message that embeds the column version of that button.
 */
package bb.centralclass.edu.doubt.presentation.doubtList

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.ShowEmpty
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.destinations.AddDoubtScreenDestination
import bb.centralclass.edu.navigation.AppNavigator

internal object ComposableSingletonsDoubtListScreenKt {
  @JvmField
  val lambda1: @Composable () -> Unit = {
    NavTopBar(
      "Doubts",
      onNavigate = { AppNavigator.navigateUp() }
    )
  }
  /**
   * Draws nothing, so any slot given it stays blank.
   */
  @JvmField
  val lambda2: @Composable () -> Unit = {

  }
  @JvmField
  val lambda3: @Composable () -> Unit = {
    ContainedButton(
      modifier = Modifier.padding(16.dp),
      onClick = { AppNavigator.navigateTo(AddDoubtScreenDestination()) },
      text = "Ask Doubts"
    )
  }
  /**
   * Same button as lambda3, but with a ColumnScope receiver so lambda5 can pass it as ShowEmpty's
   * content.
   */
  @JvmField
  val lambda4: @Composable ColumnScope.() -> Unit = {
    ContainedButton(
      modifier = Modifier.padding(16.dp),
      onClick = { AppNavigator.navigateTo(AddDoubtScreenDestination()) },
      text = "Ask Doubts"
    )
  }
  /**
   * Shows the no-doubts message with the ask button beneath it.
   */
  @JvmField
  val lambda5: @Composable () -> Unit = {
    ShowEmpty(
      title = "You have not submitted any doubts for your syllabus",
      description = "Please feel free to ask questions to clarify your understanding!",
      content = lambda4
    )
  }
}

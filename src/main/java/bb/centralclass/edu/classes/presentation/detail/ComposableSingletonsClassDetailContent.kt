package bb.centralclass.edu.classes.presentation.detail

import androidx.compose.runtime.Composable
import bb.centralclass.edu.core.presentation.components.misc.ShowEmpty

/**
 * Each lambda is created once as a field and reused on every recomposition.
 */
object ComposableSingletonsClassDetailContent {
  @JvmField
  val emptyContent: @Composable () -> Unit = {}

  @JvmField
  val noSectionContent: @Composable () -> Unit = {
    ShowEmpty(
      title = "No section found",
      description = "Adding section is a quick and easy process, ensuring you can fully utilize the features of our platform to enhance your educational experience"
    )
  }
}

/*
 * Keeps one shared composable lambda that draws a single fixed drawable icon, so callers can reuse
 * it.
 */
package bb.centralclass.edu.core.presentation.components.listitem

import androidx.compose.runtime.Composable
import bb.centralclass.edu.core.presentation.components.image.DrawableIcon

object ComposableSingletonsUploadFileListItemKt {
  @JvmField
  val lambda: @Composable () -> Unit = {
    DrawableIcon(resId = 2131165358)
  }
}

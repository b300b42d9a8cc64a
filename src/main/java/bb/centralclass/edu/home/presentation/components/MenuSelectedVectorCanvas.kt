/*
 * A draw callback that fills a strip spanning 3/54 to 50/54 of the width and the top 4/41 of the
 * height, using Color.Transparent. On a 54 by 41 area, that strip covers x 3 to 50 and y 0 to 4.
 */
package bb.centralclass.edu.home.presentation.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill

class MenuSelectedVectorCanvas : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.apply {
            val width = size.width
            val height = size.height
            val path = Path().apply {
                moveTo((width * 3) / 54, 0f)
                lineTo((width * 50) / 54, 0f)
                lineTo((width * 50) / 54, (height * 4) / 41)
                lineTo((width * 3) / 54, (height * 4) / 41)
                close()
            }
            drawPath(path, Color.Transparent, style = Fill)
        }
    }
}

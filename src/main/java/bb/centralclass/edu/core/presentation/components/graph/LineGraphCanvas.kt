/*
 * A private Lambda subclass that implements Function1<DrawScope, Unit>, so it has the shape of a
 * draw block such as a Canvas onDraw.
 */
package bb.centralclass.edu.core.presentation.components.graph

import androidx.compose.ui.graphics.drawscope.DrawScope

import kotlin.jvm.internal.Lambda

private class lineGraphCanvas : Lambda<Unit>(0),
    Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // Reads the canvas size, then always fails.
        drawScope.size.width
        drawScope.size.height
        throw NullPointerException()
    }
}

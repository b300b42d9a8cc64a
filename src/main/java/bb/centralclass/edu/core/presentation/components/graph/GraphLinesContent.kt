/*
 * A private Lambda subclass implementing Function2 over a nullable Composer and an Int change
 * mask, the shape of composable content.
 */
package bb.centralclass.edu.core.presentation.components.graph

import androidx.compose.runtime.Composer

import kotlin.jvm.internal.Lambda

private class GraphLinesContent : Lambda<Unit>(0),
    Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // Always fails.
        throw NullPointerException()
    }
}

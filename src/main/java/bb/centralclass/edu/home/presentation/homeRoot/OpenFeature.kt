package bb.centralclass.edu.home.presentation.homeRoot

import a.a_2
import bb.centralclass.edu.home.domain.SchoolFeature
import c8.b_2

/**
 * Each instance holds a single feature, so every grid item needs its own.
 */
class OpenFeature(
    private val feature: SchoolFeature, private val navController: b_2
) : () -> Unit {
    override fun invoke() {
        // Features without a destination do nothing on click.
        val destination = feature.destination
        if (destination != null) {
            a_2.C(navController, destination)
        }
    }
}

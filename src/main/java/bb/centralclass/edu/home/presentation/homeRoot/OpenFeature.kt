/*
 * Click action for one SchoolFeature that, when invoked, navigates to the feature's destination if
 * one is set.
 */
package bb.centralclass.edu.home.presentation.homeRoot

import bb.centralclass.edu.home.domain.SchoolFeature
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

class OpenFeature(
    private val feature: SchoolFeature, private val navController: DestinationsNavigator
) : () -> Unit {
    override fun invoke() {
        // Features without a destination do nothing on click.
        val destination = feature.destination
        // Reading destination into a local val lets this null check smart-cast it.
        if (destination != null) {
            navController.navigate(destination)
        }
    }
}

/*
 * Shows a NavTopBar with a title, empty by default, whose navigate action calls
 * AppNavigator.navigateUp().
 */
package bb.centralclass.edu.ptm.presentation.addPtm

import androidx.compose.runtime.Composable
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.navigation.AppNavigator

@Composable
fun topBarContent(title: String = "") {
    NavTopBar(title, onNavigate = { AppNavigator.navigateUp() })
}

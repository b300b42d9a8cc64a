/*
 * Top bar titled "Submit Request" whose navigate action goes back one screen through AppNavigator.
 */
package bb.centralclass.edu.complain.presentation.addComplain

import androidx.compose.runtime.Composable
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.navigation.AppNavigator

@Composable
fun AddComplainScreenTopBar() = NavTopBar("Submit Request", onNavigate = { AppNavigator.navigateUp() })

/*
 * Declares a parameterless composable whose empty body emits no UI.
 */
package bb.centralclass.edu.ptm.presentation.addPtm

import androidx.compose.runtime.Composable

@Composable
fun bodyContent() {

}

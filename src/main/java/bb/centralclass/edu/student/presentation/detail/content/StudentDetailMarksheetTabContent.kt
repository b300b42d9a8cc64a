/*
 * Shows a fixed placeholder label for the student marksheet tab, with no inputs and no state.
 */
package bb.centralclass.edu.student.presentation.detail.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun StudentDetailMarksheetTabContent() {
    // The Box takes all the space it is given, so Alignment.Center puts the text mid-tab.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text("Student marksheet")
    }
}

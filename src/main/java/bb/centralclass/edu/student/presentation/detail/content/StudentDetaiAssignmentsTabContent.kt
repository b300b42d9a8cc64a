/*
 * Shows a fixed placeholder label for the student assignments tab; it takes no data and holds no
 * state.
 */
package bb.centralclass.edu.student.presentation.detail.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun StudentDetailAssignmentTabContent() {
    // Filling the whole parent lets the center alignment place the label in the middle of the tab.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text("Student Assignment")
    }
}

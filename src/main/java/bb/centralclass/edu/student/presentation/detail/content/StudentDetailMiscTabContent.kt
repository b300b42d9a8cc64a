/*
 * Shows a fixed, centered placeholder label for the student misc tab; nothing is passed in or
 * remembered.
 */
package bb.centralclass.edu.student.presentation.detail.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun StudentDetailMiscTabContent() {
    // The Box has to fill its parent; otherwise it would shrink to the text and centering would
    // have no effect.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text("Student Misc")
    }
}

/*
 * Draws a Box that fills its parent and holds a single fixed label.
 */
package bb.centralclass.edu.teacher.presentation.detail.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TeacherDetailBasicTabContent() {
    Box(modifier = Modifier.fillMaxSize()) {
        // The label string is written in the code, not read from any state.
        Text(text = "Teacher Basic")
    }
}

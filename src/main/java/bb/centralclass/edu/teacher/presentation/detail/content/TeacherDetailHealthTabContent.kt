/*
 * Fills its parent with a Box holding one constant text label; the function takes no arguments and
 * keeps no state.
 */
package bb.centralclass.edu.teacher.presentation.detail.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TeacherDetailHeathTabContent() {
    Box(modifier = Modifier.fillMaxSize()) {
        Text(text = "Teacher Health")
    }
}

/*
 * Renders a composable with no parameters that fills its parent's space and shows one fixed line
 * of text.
 */
package bb.centralclass.edu.teacher.presentation.detail.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TeacherDetailAssignmentTabContent() {
    // Box puts the text at its top-start corner by default.
    Box(modifier = Modifier.fillMaxSize()) {
        Text(text = "Teacher Assignment")
    }
}

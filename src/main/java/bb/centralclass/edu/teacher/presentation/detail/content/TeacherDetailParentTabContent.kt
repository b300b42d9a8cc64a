/*
 * Shows a single hard-coded text line in a Box that fills its parent.
 */
package bb.centralclass.edu.teacher.presentation.detail.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TeacherDetailParentTabContent() {
    Box(modifier = Modifier.fillMaxSize()) {
        // Text has no alignment modifier, so it stays top-start.
        Text(text = "Teacher Parent")
    }
}

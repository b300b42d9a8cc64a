/*
 * Composes the home header by stacking the app bar and the statistics block inside one full-width
 * Box with 8 dp of bottom padding. The bar receives only the institute name, and all seven
 * callbacks pass straight through to HomeStatics.
 */
package bb.centralclass.edu.home.presentation.components

import ActionCallback
import ClickCallback
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.home.domain.UserProfile

@Composable
fun HomeHeader(
    userData: UserProfile,
    onPressStudent: ClickCallback,
    onPressTeacher: ClickCallback,
    showReport: ActionCallback,
    onPressTeachers: ActionCallback,
    onPressStudents: ActionCallback,
    onPressAttendance: ActionCallback,
) {
    Box(modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp)) {
        HomeAppbar(
            modifier = Modifier.padding(top = 8.dp),
            instituteName = userData.instituteName
        )
        // A Box overlaps its children, so this 88 dp top padding is what moves the statistics down
        // past the bar. The bar has 8 dp of top padding, 16 dp of padding on each side and a 40 dp
        // logo, which comes to 80 dp.
        HomeStatics(
            modifier = Modifier.fillMaxWidth().padding(top = 88.dp),
            userData = userData,
            onPressTeacher = onPressTeacher,
            onPressStudent = onPressStudent,
            showReport = showReport,
            onPressTeachers = onPressTeachers,
            onPressStudents = onPressStudents,
            onPressAttendance = onPressAttendance
        )
    }
}

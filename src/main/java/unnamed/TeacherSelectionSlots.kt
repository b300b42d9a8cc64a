@file:JvmName("TeacherSelectionSlots")

package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.domain.model.Teacher
import bb.centralclass.edu.core.presentation.components.atom.ListView
import bb.centralclass.edu.core.presentation.components.listitem.TeacherSelectionListItem
import bb.centralclass.edu.core.presentation.components.misc.FilledButton
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.tab.UnderlineTab
import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionEvent
import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionState
import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionTabs

/*
 * Plain-Kotlin entry points for the teacher selection screen that TeacherSelectionScreens (Java) calls in place of
 * its decompiled slot lambdas (ComposeBranchLambda 13, ListScreenContent 6 with ScreenContentRenderer, the missing
 * CallbackContentLambda 19) and of ListView, whose name Java cannot call (it is mangled). Written from those callers.
 */

/** The app bar (back returns the selection) and one tab per TeacherSelectionTabs entry. */
@Composable
fun TeacherSelectionHeader(state: TeacherSelectionState, onBack: () -> Unit, selectedTab: MutableState<TeacherSelectionTabs>) {
    Column {
        NavTopBar(title = state.appTitle, onNavigate = onBack)
        TabRow(selectedTabIndex = selectedTab.value.ordinal, indicator = {}) {
            TeacherSelectionTabs.entries.forEach { tab ->
                UnderlineTab(tab.title, selectedTab.value == tab) { selectedTab.value = tab }
            }
        }
    }
}

/** The bottom action: returns the selection to the screen that opened this one. */
@Composable
fun TeacherSelectionAction(onDone: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        FilledButton(Modifier, onClick = onDone, text = "Done")
    }
}

/** The teachers of the selected tab: staff type "Teaching" under the first tab, "Non-Teaching" under the second. */
@Composable
fun TeacherSelectionTabContent(selectedTab: TeacherSelectionTabs, state: TeacherSelectionState, onEvent: (TeacherSelectionEvent) -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        AnimatedContent(targetState = selectedTab, label = "tab selected") { tab ->
            val staffType = if (tab == TeacherSelectionTabs.TeachingStaff) "Teaching" else "Non-Teaching"
            val teachers = ArrayList(state.teachers.filter { it.staffType == staffType })
            TeacherSelectionScreens.TeacherSelectionList(
                teachers, state.selectedTeacherIds, { id: String -> onEvent(TeacherSelectionEvent.ToggleSelectionById(id)) }, currentComposer, 0,
            )
        }
    }
}

/** The rows of TeacherSelectionList: a tap toggles the teacher's id in the selection. */
@Composable
fun TeacherSelectionItems(items: List<Teacher>, selectedTeacherIds: List<String>, onToggleSelectionId: (String) -> Unit) {
    ListView(items = items) { _, teacher ->
        TeacherSelectionListItem(teacher, selectedTeacherIds.contains(teacher.id)) { onToggleSelectionId(teacher.id) }
    }
}

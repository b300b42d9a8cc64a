/*
 * Renders a class's detail screen from the view model's state and loads the class by id when the
 * screen enters composition. A teacher-picking sheet is shown while the state holds a section id
 * awaiting a teacher. Choosing a teacher sends an assign event for that section, and closing the
 * sheet clears the id. Tapping a section opens its own detail screen.
 */
package bb.centralclass.edu.classes.presentation.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.core.presentation.components.atom.ListView
import bb.centralclass.edu.core.presentation.components.listitem.TeacherListItem
import bb.centralclass.edu.core.presentation.components.sheets.layout.BaseModalSheet
import bb.centralclass.edu.destinations.SectionDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun ClassDetailScreen(
    id: String,
    navigator: DestinationsNavigator,
    model: ClassDetailViewModel = hiltViewModel()
) {

    val uiState by model.uiState.collectAsState()

    // Keyed on Unit, so the load runs once when the screen enters composition; a later change of
    // id alone does not reload.
    LaunchedEffect(Unit) {
        model.onEvent(ClassDetailEvent.LoadClassDetail(id))
    }

    // Sheet visibility is driven only by the state, so clearing the selected id is what closes it.
    BaseModalSheet(
        isVisible = uiState.selectedSectionIdForTeacherSelection != null,
        onVisibleChange = { if (!it) model.onEvent(ClassDetailEvent.SetSelectedSectionId()) },
        onDismissRequest = { model.onEvent(ClassDetailEvent.SetSelectedSectionId()) }
    ) {
        ComposableSingletonsClassDetailScreen.selectTeacherHeader()
        ListView(items = uiState.teachers) { _, teacher ->
            TeacherListItem(teacher) {
                // Assign the picked teacher to the section the sheet was opened for
                uiState.selectedSectionIdForTeacherSelection?.let { sectionId ->
                    model.onEvent(ClassDetailEvent.AssignSectionTeacher(sectionId, teacher.id))
                }
            }
        }
    }

    ClassDetailContent(
        state = uiState,
        navigateUp = { navigator.navigateUp() },
        onClickSection = { id ->
            navigator.navigate(
                SectionDetailScreenDestination(id = id)
            )
        },
        onEvent = model::onEvent
    )
}

/*
 * Shows one section's detail screen: it fetches the section through the view model, renders the
 * collected state and turns button callbacks into navigation. Most actions route with the
 * sectionId argument; assigning students uses the id from the loaded state instead.
 */
package bb.centralclass.edu.classes.presentation.section

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.destinations.AddTimetableScreenDestination
import bb.centralclass.edu.destinations.AssignStudentsScreenDestination
import bb.centralclass.edu.destinations.EditStudentListRollNoScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun SectionDetailScreen(
    sectionId: String,
    navigator: DestinationsNavigator,
    model: SectionDetailViewModel = hiltViewModel(),
) {

    val uiState by model.uiState.collectAsState()

    // The Unit key starts the load once when the screen enters composition; state changes that
    // recompose the screen do not fetch it again.
    LaunchedEffect(Unit) {
        model.onEvent(SectionDetailEvent.LoadSection(sectionId))
    }

    SectionDetailContent(
        state = uiState,
        navigateUp = { navigator.navigateUp() },
        onClickEditStudentAndRollNumber = { navigator.navigate(EditStudentListRollNoScreenDestination(sectionId)) },
        onClickStudent = { /* NOOP */ },
        onClickAddTimeTable = { navigator.navigate(AddTimetableScreenDestination(sectionId)) },
        onClickAssignStudents = {
            uiState.id?.let {
                // uiState.id stays null until a load succeeds, so tapping assign students before
                // then does nothing.
                navigator.navigate(AssignStudentsScreenDestination(sectionId = it))
            }
        }
    )

}

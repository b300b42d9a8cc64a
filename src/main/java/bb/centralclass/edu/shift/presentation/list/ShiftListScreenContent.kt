package bb.centralclass.edu.shift.presentation.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.atom.ListViewWithOption
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.ShowEmpty
import bb.centralclass.edu.core.presentation.components.misc.filledButton
import bb.centralclass.edu.core.presentation.components.misc.outlinedButton

/**
 * Stateless screen: every action goes to a caller-supplied callback. Edit and delete pass only the
 * shift id, while a click passes the whole model.
 */
@Composable
fun ShiftListScreenContent(
    state: ShiftListState,
    navigateUp: () -> Unit,
    addShift: () -> Unit,
    editShift: (String) -> Unit,
    onDeleteShift: (String) -> Unit,
    onClickShift: (ShiftUIModel) -> Unit
) {
    // The scaffold picks loading, error, empty or list content from the state flags; noDataContent
    // is used only when isEmpty is set.
    ApiScaffold(
        isLoading = state.isLoading,
        isEmpty = state.isEmpty,
        errorMessage = state.error,
        onRetry = {},
        topBar = {
            NavTopBar(
                title = "Shifts",
                navigateUp = navigateUp
            )
        },
        floatingActionButton = {
            Box(modifier = Modifier.padding(16.dp)) {
                filledButton(onClick = addShift, text = "Add Shift")
            }
        },
        noDataContent = {
            ShowEmpty(
                title = "You have not added shifts yet. ",
                description = "To effectively manage class schedules and staff assignments, please add shift details to your account."
            ) {
                // The empty state starts the same add flow as the floating button.
                filledButton(onClick = addShift, text = "Add Shifts")
                Spacer(modifier = Modifier.Companion.height(16.dp))
                outlinedButton(onClick = {}, text = "Understand How Shifts Works")
            }
        },
    ) {
        // A null item gets an empty label rather than failing.
        ListViewWithOption(
            items = state.shifts,
            labelText = { shiftUIModel -> shiftUIModel?.name ?: "" },
            entityNameForMsg = "Shift",
            itemOnClick = { shiftUIModel ->
                shiftUIModel.let { onClickShift(shiftUIModel) }
            },
            navigateToEdit = { shiftUIModel ->
                shiftUIModel.let { editShift(shiftUIModel.id) }
            },
            onDelete = { shiftUIModel ->
                shiftUIModel.let { onDeleteShift(shiftUIModel.id) }
            },
        ) { }
    }
}

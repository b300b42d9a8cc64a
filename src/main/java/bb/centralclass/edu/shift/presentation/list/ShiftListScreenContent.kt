/*
 * Renders the shift list screen without holding state of its own. The loading, empty and error
 * values from ShiftListState go to the scaffold, which decides what to show. Each user action is
 * passed to a callback supplied by the caller, so navigating back, adding, editing and deleting
 * are all handled outside this function.
 */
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
import bb.centralclass.edu.core.presentation.components.misc.FilledButton
import bb.centralclass.edu.core.presentation.components.misc.OutlinedButton

@Composable
fun ShiftListScreenContent(
    state: ShiftListState,
    navigateUp: () -> Unit,
    addShift: () -> Unit,
    editShift: (String) -> Unit,
    onDeleteShift: (String) -> Unit,
    onClickShift: (ShiftUIModel) -> Unit
) {
    ApiScaffold(
        isLoading = state.isLoading,
        showEmpty = state.isEmpty,
        message = state.error,
        onRetry = {},
        topBar = {
            NavTopBar(
                title = "Shifts",
                onNavigate = navigateUp
            )
        },
        bottom = {
            Box(modifier = Modifier.padding(16.dp)) {
                // The add button sits in the bottom slot, so it is offered next to the list as
                // well as inside the empty view, and both call addShift.
                FilledButton(Modifier, onClick = addShift, text = "Add Shift")
            }
        },
        emptyContent = {
            ShowEmpty(
                title = "You have not added shifts yet. ",
                description = "To effectively manage class schedules and staff assignments, please add shift details to your account.",
            content = {
                FilledButton(Modifier, onClick = addShift, text = "Add Shifts")
                Spacer(modifier = Modifier.Companion.height(16.dp))
                OutlinedButton(onClick = {}, text = "Understand How Shifts Works")
            })
        },
    ) {
        // The item lambdas cast each item back to ShiftUIModel, so any item of another type would
        // throw ClassCastException. Edit and delete pass only the shift id, while a click passes
        // the whole model. The label falls back to an empty string when an item is null.
        ListViewWithOption(
            items = state.shifts,
            itemLabel = { shiftUIModel -> (shiftUIModel as ShiftUIModel?)?.name ?: "" },
            itemName = "Shift",
            onItemClick = { shiftUIModel ->
                shiftUIModel.let { onClickShift(shiftUIModel as ShiftUIModel) }
            },
            onEdit = { shiftUIModel ->
                shiftUIModel.let { editShift((shiftUIModel as ShiftUIModel).id) }
            },
            onDelete = { shiftUIModel ->
                shiftUIModel.let { onDeleteShift((shiftUIModel as ShiftUIModel).id) }
            },
        ) { shiftListScreenContentLambda(it as ShiftUIModel) }
    }
}

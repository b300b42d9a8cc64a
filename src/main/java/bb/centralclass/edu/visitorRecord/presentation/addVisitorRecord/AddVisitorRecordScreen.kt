/*
 * Renders the form for adding a visitor record and connects a Hilt-provided view model to a
 * stateless content composable. The outer composable sends an optional visitor id and then a load
 * request, collects the view model's state, and passes that state and the onEvent callback down.
 * The content reads every value from state and reports every edit as an AddVisitorRecordEvent, so
 * the form changes only when the view model emits new state. The selected purpose decides which
 * fields appear. Admissions adds a class picker. Parent or guardian visits add a student picker, a
 * relation picker and a checkbox, and they hide the visitor contact fields unless that checkbox is
 * set.
 */
package bb.centralclass.edu.visitorRecord.presentation.addVisitorRecord

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.core.presentation.components.input.CheckboxListItem
import bb.centralclass.edu.core.presentation.components.input.MobileNumberInput
import bb.centralclass.edu.core.presentation.components.input.TextInput
import bb.centralclass.edu.core.presentation.components.input.dropdown.CustomSingleDropdown
import bb.centralclass.edu.core.presentation.components.input.dropdown.selection.student.StudentSingleSelectionDropdown
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.visitorRecord.domain.model.VisitPurpose

@Composable
fun AddVisitorRecordScreen(
    visitorId: String?,
    viewModel: AddVisitorRecordViewModel = hiltViewModel(),
) {
    // The effect is keyed on Unit, so it runs once when the screen enters composition.
    // Recomposition does not rerun it, and neither does a later change to visitorId.
    // UpdateVisitorId is sent before LoadData, so the view model receives the id first.
    LaunchedEffect(Unit) {
        if (visitorId != null) {
            viewModel.onEvent(AddVisitorRecordEvent.UpdateVisitorId(visitorId))
        }
        viewModel.onEvent(AddVisitorRecordEvent.LoadData)
    }
    // collectAsState subscribes to the view model's state flow. Each new emission recomposes the
    // content below with the latest snapshot.
    val state by viewModel.state.collectAsState()
    AddVisitorRecordScreenContent(
        state = state,
        onEvent = viewModel::onEvent
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AddVisitorRecordScreenContent(
    state: AddVisitorRecordState,
    onEvent: (AddVisitorRecordEvent) -> Unit,
) {
    // The loading flag and error message go to ApiScaffold, and the form body is the trailing
    // lambda. The Submit button at the bottom only sends Submit. It is disabled whenever
    // isNotAdding is false.
    ApiScaffold(
        isLoading = state.isLoading,
        message = state.error,
        topBar = ComposableSingletonsAddVisitorRecordScreenKt.topBarContent,
        emptyContent = {},
        bottom = {
            ContainedButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                onClick = {
                    onEvent(AddVisitorRecordEvent.Submit)
                },
                text = "Submit",
                enabled = state.isNotAdding
            )
        },
        sideBar = {},
    ) {
        // Rows hold at most two children. Scroll is applied before padding, so the 16dp padding
        // scrolls along with the fields.
        FlowRow(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp),
            maxItemsInEachRow = 2
        ) {
            // Only the name, phone and message inputs receive this modifier. The dropdowns and the
            // email field keep their own default sizing.
            val modifier = Modifier.fillMaxWidth()

            // This dropdown is always shown, and its selection controls the conditional blocks
            // below. labelMapper turns each purpose into the text shown to the user.
            CustomSingleDropdown(
                items = state.allPurposes,
                selectedItem = state.purpose,
                label = "Visit Purpose",
                labelMapper = { it.label },
                onItemSelectionChanged = {
                    onEvent(
                        AddVisitorRecordEvent.UpdateVisitorPurpose(it)
                    )
                }
            )

            // The class picker appears only for ADMISSIONS. If the purpose switches away, the
            // picker disappears, but any schoolClass already in state is left as it is.
            if (state.purpose == VisitPurpose.ADMISSIONS) {
                CustomSingleDropdown(
                    items = state.allClasses,
                    selectedItem = state.schoolClass,
                    label = "Admission Class",
                    labelMapper = { it.name },
                    onItemSelectionChanged = {
                        onEvent(
                            AddVisitorRecordEvent.UpdateClass(it)
                        )
                    }
                )
            }

            // The student, relation and checkbox controls exist only for PARENT_GUARDIAN_VISITS.
            if (state.purpose == VisitPurpose.PARENT_GUARDIAN_VISITS) {
                StudentSingleSelectionDropdown(
                    items = state.allStudents,
                    student = state.student,
                    title = "Whose parents",
                    placeholder = "Select Student",
                    onItemSelectionChanged = {
                        onEvent(
                            AddVisitorRecordEvent.UpdateWhoseParent(it)
                        )
                    }
                )

                CustomSingleDropdown(
                    items = state.allRelations,
                    selectedItem = state.relation,
                    label = "Who is here to visit",
                    labelMapper = { it.label },
                    onItemSelectionChanged = {
                        onEvent(
                            AddVisitorRecordEvent.UpdateWhoseRelation(it)
                        )
                    }
                )

                // This checkbox sets isVisitorDifferent, which is the only input to hideData
                // besides the purpose.
                CheckboxListItem(
                    checked = state.isVisitorDifferent,
                    title = "Visitor is different person",
                    subtitle = "Store this user’s data who is here to visit",
                    onCheckChange = {
                        onEvent(
                            AddVisitorRecordEvent.UpdateIsVisitorDifferent(it)
                        )
                    }
                )
                // The spacer takes a slot in the flow row right after the checkbox.
                Spacer(Modifier.width(16.dp))
            }

            // Worked cases: PARENT_GUARDIAN_VISITS with the box unchecked gives true, so the name,
            // phone and email fields are hidden. The same purpose with the box checked gives
            // false, so they are shown. Any other purpose gives false whatever the checkbox holds.
            val hideData =
                state.purpose == VisitPurpose.PARENT_GUARDIAN_VISITS && !state.isVisitorDifferent

            if (!hideData) {
                TextInput(
                    modifier = modifier,
                    value = state.visitorName,
                    onValueChange = {
                        onEvent(
                            AddVisitorRecordEvent.UpdateVisitorName(it)
                        )
                    },
                    label = "Visitor Name",
                    placeholder = "Full Name of Visitor",
                )

                // Each change forwards the raw new text. Any formatting or checking of the phone
                // value is left to MobileNumberInput and the view model.
                MobileNumberInput(
                    modifier = modifier,
                    value = state.visitorPhone,
                    onValueChange = { newText ->
                        onEvent(AddVisitorRecordEvent.UpdateVisitorPhone(newText))
                    }
                )

                // Unlike the name and phone inputs, this input gets no modifier, and its leading
                // icon has no content description.
                TextInput(
                    value = state.visitorEmail,
                    onValueChange = {
                        onEvent(
                            AddVisitorRecordEvent.UpdateVisitorEmail(it)
                        )
                    },
                    label = "Visitor Email ID",
                    placeholder = "Enter Email ID",
                    leadingIcon = {
                        Icon(Icons.Outlined.Email, contentDescription = null)
                    }
                )
            }

            // The message field sits outside both conditions, so it is shown for every purpose.
            TextInput(
                modifier = modifier,
                value = state.visitorMessage,
                onValueChange = {
                    onEvent(
                        AddVisitorRecordEvent.UpdateVisitorMessage(it)
                    )
                },
                label = "Visitor Message",
                placeholder = "Enter any message sent by the visitor",
            )
        }
    }
}

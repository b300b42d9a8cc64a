/*
 * Renders the add/edit class form without holding any state of its own: every field reads from
 * AddClassState, and every user action goes out as an AddClassEvent through onEvent, so the form
 * changes only when the caller passes a new state. ApiScaffold wraps the form with loading and
 * error handling, a navigation top bar and a fixed save button at the bottom. Below the class
 * name, state.showSectionDropdown picks one of two section editors. One is a max-students field
 * with a section dropdown and an "Other" custom-section toggle. The other is an editable list of
 * manually entered sections. In the dropdown editor, paired events keep a dropdown selection and
 * the custom toggle from being active together.
 */
package bb.centralclass.edu.classes.presentation.updateClass

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import bb.centralclass.edu.classes.domain.ClassSection
import bb.centralclass.edu.core.presentation.components.input.SwitchLabel
import bb.centralclass.edu.core.presentation.components.input.TextInput
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem
import bb.centralclass.edu.core.presentation.components.input.dropdown.SingleSelectionDropdown
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.FilledButton
import bb.centralclass.edu.core.presentation.components.misc.SurfaceButton
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.material3.Text

@Composable
fun AddClassScreenContent(
    state: AddClassState,
    navigateUp: () -> Unit,
    onEvent: (AddClassEvent) -> Unit,
) {
    // Retry only works when state.id is non-null: it reloads that class. With no id the retry
    // lambda sends nothing.
    ApiScaffold(
        state.isLoading,
        false,
        state.loadingError,
        onRetry = { state.id?.let { onEvent(AddClassEvent.LoadClassById(it)) } },
        topBar = {
            NavTopBar(
                title = state.title,
                onNavigate = navigateUp,
                showNavIcon = true
            )
        },
        bottom = {
            Box(
                modifier = Modifier
                    .background(CustomTheme.customColors.backgroundColor)
                    .padding(16.dp)
            ) {
                // remember(onEvent) keeps the same lambda instance across recompositions while
                // onEvent stays the same, so FilledButton is not handed a new onClick each time.
                // The same pattern is used for the other callbacks in the dropdown branch.
                // Enabling the button is left entirely to state.isSaveEnabled.
                val onSave = remember(onEvent) { { onEvent(AddClassEvent.SaveClass) } }
                FilledButton(Modifier,
                    text = state.saveLabel,
                    onClick = onSave,
                    enabled = state.isSaveEnabled
                )
            }
        },
        sideBar = {}
    ) {

        // verticalScroll comes before padding, so the 16dp padding scrolls with the content rather
        // than staying fixed around the viewport.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
        ) {
            val onNameChange = remember(onEvent) {
                { it: String -> onEvent(AddClassEvent.NameChanged(it)) }
            }


            TextInput(
                value = state.name,
                onValueChange = onNameChange,
                label = "Class Name",
                placeholder = "Enter Class Name"
            )

            // When true, sections come from a dropdown and an optional custom text. Otherwise the
            // else branch shows a list of section rows typed one by one.
            if (state.showSectionDropdown) {
                Column {
                    val onMaxStudentsChange = remember(onEvent) {
                        { it: String -> onEvent(AddClassEvent.MaxStudentsPerSectionChanged(it)) }
                    }

                    TextInput(
                        value = state.maxStudents,
                        onValueChange = onMaxStudentsChange,
                        label = "Max Student Per Section",
                        placeholder = "Enter Max Student Per Section",

                    )

                    // This lambda is declared here but only invoked after the dropdown, so the
                    // "Other" toggle and its text field render below the dropdown.
                    val customSectionContent: @Composable () -> Unit = {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp)
                        ) {
                            SwitchLabel(
                                label = "Other",
                                isChecked = state.customSectionEnabled,
                                onCheckedChange = remember(onEvent) {
                                    { it: Boolean ->
                                        onEvent(AddClassEvent.CustomSectionEnabledChanged(it))
                                        // Turning "Other" on first sends the toggle event and then
                                        // clears the dropdown selection. Turning it off sends only
                                        // the toggle event and does not restore any selection.
                                        if (it) {
                                            onEvent(AddClassEvent.SetSelectedSection(null))
                                        }
                                    }
                                },
                            )

                            if (state.customSectionEnabled) {
                                // The text field appears only while the toggle is on. Its raw text
                                // is forwarded unchanged, and nothing here splits it at the commas
                                // the placeholder asks for.
                                TextInput(
                                    value = state.customSectionText,
                                    onValueChange = remember(onEvent) { { text: String -> onEvent(AddClassEvent.CustomSectionTextChanged(text)) } },
                                    label = "Custom Section",
                                    placeholder = "Enter Custom Section Separated By Comma",
                                    minLines = 3
                                )
                            }
                        }
                    }

                    SingleSelectionDropdown(
                        label = "Sections",
                        items = state.sectionOptions,
                        item = state.selectedSection,
                        onItemSelectionChanged = remember(onEvent) { { item: DropdownItem ->
                            onEvent(AddClassEvent.SetSelectedSection(item))
                            // This mirrors the toggle handler. Picking an item turns "Other" off.
                            // For example, with "Other" on, choosing item A sends
                            // SetSelectedSection(A) and then CustomSectionEnabledChanged(false).
                            onEvent(AddClassEvent.CustomSectionEnabledChanged(false))
                        }},
                    )
                    customSectionContent()
                }
            } else {

                // Every row edit sends the whole list, rebuilt with mapIndexed so that only the
                // row at this index is replaced. For example, editing index 1 of [A, B] to C sends
                // [A, C]. These callbacks are not remembered, so they capture the current index
                // and state on each recomposition. The delete button uses List minus, which
                // removes only the first element equal to this section.
                state.manualSections.forEachIndexed { index, section ->
                    TextInput(
                        value = section.name,
                        onValueChange = { newText: String ->
                            val updatedSections = state.manualSections.mapIndexed { i, item ->
                                if (i == index) item.copy(name = newText) else item
                            }
                            onEvent(AddClassEvent.ManualSectionChanged(updatedSections))
                        },
                        label = "Section",
                        placeholder = "Enter Section",
                        trailingContent = {
                            if (section.name.isNotEmpty()) {
                                // The preview joins the class name and the section name and parses
                                // the text as HTML so the pair shows in bold. For example, class
                                // "10" with section "A" shows "Preview - 10 A" with "10 A" bold.
                                // No preview appears while the section name is empty.
                                val previewText =
                                    "Preview - <b>${state.name} ${section.name}</b>"
                                Text(
                                    text = AnnotatedString.fromHtml(
                                        previewText,
                                    ),
                                    style = MaterialTheme.typography.bodySmall,
                                    color = CustomTheme.customColors.placeholderColor.value
                                )
                            }
                        },
                        trailingIcon = {
                            IconButton(
                                onClick = {
                                    val updatedSection = state.manualSections - section
                                    onEvent(AddClassEvent.ManualSectionChanged(updatedSection))
                                }
                            ) {
                                // With a null contentDescription, accessibility services get no
                                // label for the delete icon.
                                Icon(imageVector = Icons.Default.Delete, contentDescription = null)
                            }
                        }
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Each click appends a blank ClassSection with an empty name, an empty id and
                    // zero students. This adds a new empty row, which shows no preview until a
                    // name is typed.
                    SurfaceButton(Modifier, enabled = true,
                        onClick = {
                            onEvent(
                                AddClassEvent.ManualSectionChanged(
                                    state.manualSections
                                        .plus(ClassSection(name = "", id = "", studentsCount = 0))
                                )
                            )
                        }
                    )
                }
            }
        }
    }
}

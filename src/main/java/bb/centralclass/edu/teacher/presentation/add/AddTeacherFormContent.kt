/*
 * Renders the body of the add-teacher form as controlled inputs inside a flow row. Each field
 * reads its value from AddTeacherState and reports edits only by sending an AddTeacherEvent
 * through onEvent, so a change appears on screen only after the state holder applies the event and
 * recomposition runs. The ordinal of the selected tab picks one of five field groups. Job-role
 * edits go out as whole copies of the job role with one property changed. The two vision fields
 * keep their own typed text next to the numeric state, and success and error bottom sheets follow
 * the fields on every tab.
 */
package bb.centralclass.edu.teacher.presentation.add

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.data.config.DropdownConfig
import bb.centralclass.edu.core.presentation.components.imagePicker.addon.SimpleImagePickerType
import bb.centralclass.edu.core.presentation.components.input.DatePickerInput
import bb.centralclass.edu.core.presentation.components.input.SwitchLabel
import bb.centralclass.edu.core.presentation.components.input.TextInput
import bb.centralclass.edu.core.presentation.components.input.MobileNumberInput
import bb.centralclass.edu.core.presentation.components.input.dropdown.createItem
import bb.centralclass.edu.core.presentation.components.input.dropdown.toDropdownItems
import bb.centralclass.edu.core.presentation.components.input.dropdown.SingleSelectionDropdown
import bb.centralclass.edu.core.presentation.components.imagePicker.addon.SimpleImagePicker
import bb.centralclass.edu.core.presentation.components.sheets.ErrorBottomSheet
import bb.centralclass.edu.core.presentation.components.sheets.SuccessBottomSheet

// Fields of the currently selected tab, followed by the result sheets.
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.AddTeacherFormContent(
    state: AddTeacherState,
    onEvent: (AddTeacherEvent) -> Unit,
    onDismiss: () -> Unit,
) {
    // Branching on the ordinal ties each group to the position of its tab in the enum, so
    // reordering or inserting tab entries changes which fields a tab shows. Ordinals above 4
    // render no fields, but the result sheets below are still composed.
    when (state.selectedTab.ordinal) {
        // Personal details
        0 -> {
            // Deselecting sends a null profile image. A picked result is handled by the
            // ProfileImageChanged callback built from the same onEvent.
            SimpleImagePicker(
                modifier = Modifier.fillMaxWidth(),
                url = state.profileImage,
                type = SimpleImagePickerType.Image,
                onPressDeselect = { onEvent(AddTeacherEvent.OnProfileImageChanged(null)) },
                onResult = ProfileImageChanged(onEvent),
            )

            // A full-width item takes a whole row of the flow layout, so this spacer keeps the
            // picker on its own row and puts 16dp between it and the name fields.
            Spacer(modifier = Modifier.fillMaxWidth().height(16.dp))

            // This field has no weight, so it is measured at its own width. The weighted fields
            // below share the remaining width of a row equally, since each has a weight of 1.
            TextInput(
                value = state.firstName,
                onValueChange = {
                    onEvent(AddTeacherEvent.OnFirstNameChanged(it))
                },
                label = "First Name*",
                placeholder = "Enter First Name",
            )

            // A null middle name is shown as an empty field. Typing sends the new text, including
            // an empty string when the field is cleared.
            TextInput(
                value = state.middleName ?: "",
                onValueChange = {
                    onEvent(AddTeacherEvent.OnMiddleNameChanged(it))
                },
                modifier = Modifier.weight(1f),
                label = "Middle Name",
                placeholder = "Enter Middle Name",
            )

            TextInput(
                value = state.lastName,
                onValueChange = {
                    onEvent(AddTeacherEvent.OnLastNameChanged(it))
                },
                modifier = Modifier.weight(1f),
                label = "Last Name*",
                placeholder = "Enter Last Name",
            )

            // filterNotNull drops any null entries from the configured list, so the dropdown only
            // gets real items. The same pattern applies to every DropdownConfig list in this form.
            SingleSelectionDropdown(
                modifier = Modifier.weight(1f),
                items = DropdownConfig.genders.filterNotNull(),
                item = state.gender,
                label = "Gender*",
                onItemSelectionChanged = { onEvent(AddTeacherEvent.OnGenderChanged(it)) },
            )

            // A missing date of birth is passed to the picker as an empty string.
            DatePickerInput(
                modifier = Modifier.weight(1f),
                date = state.dateOfBirth ?: "",
                label = "Date of Birth",
                onDateSelected = { date -> onEvent(AddTeacherEvent.OnDateOfBirthChanged(date)) },
            )

            // The registered number is read straight from state.phone with no null fallback,
            // unlike the emergency number on the last tab.
            MobileNumberInput(
                value = state.phone,
                label = "Registered Mobile Number*",
                onValueChange = {
                    onEvent(AddTeacherEvent.OnPhoneChanged(it))
                },
            )

            TextInput(
                value = state.email,
                onValueChange = {
                    onEvent(AddTeacherEvent.OnEmailChanged(it))
                },
                label = "Teacher Email ID",
                placeholder = "Enter Email ID",
                leadingIcon = {
                    Icon(imageVector = Icons.Outlined.Email, contentDescription = null)
                },
            )

            // The number keyboard is only an input hint. Whatever text arrives is forwarded
            // unchanged in the change event.
            TextInput(
                value = state.aadharNumber,
                onValueChange = {
                    onEvent(AddTeacherEvent.OnAadharNumberChanged(it))
                },
                label = "Aadhar Number",
                placeholder = "Enter Aadhar Number",
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )

            SingleSelectionDropdown(
                modifier = Modifier.weight(1f),
                items = DropdownConfig.religions.filterNotNull(),
                item = state.religion,
                label = "Religion",
                onItemSelectionChanged = { onEvent(AddTeacherEvent.OnReligionChanged(it)) },
            )

            SingleSelectionDropdown(
                modifier = Modifier.weight(1f),
                items = DropdownConfig.categories.filterNotNull(),
                item = state.caste,
                label = "Caste",
                onItemSelectionChanged = { onEvent(AddTeacherEvent.OnCasteChanged(it)) },
            )

            SingleSelectionDropdown(
                modifier = Modifier.weight(1f),
                items = DropdownConfig.nationalities.filterNotNull(),
                item = state.nationality,
                label = "Nationality",
                onItemSelectionChanged = { onEvent(AddTeacherEvent.OnNationalityChanged(it)) },
            )
        }

        // Job role
        1 -> {
            // The stored staff type is wrapped with createItem for display. On selection only the
            // item's value goes back into the job role, so staffType stays a plain string.
            SingleSelectionDropdown(
                items = DropdownConfig.staffTypes.filterNotNull(),
                item = createItem(state.jobRole.staffType),
                label = "Staff Type",
                onItemSelectionChanged = { onEvent(AddTeacherEvent.OnJobRoleChanged(state.jobRole.copy(staffType = it.value))) },
            )

            // Only the exact string "Teaching" shows the subject and class-teacher controls.
            // Switching to another staff type hides them, but because updates copy the job role,
            // the subject and class-teacher values already set remain in it.
            if (state.jobRole.staffType == "Teaching") {
                // Subject choices come from state.allSubjects, not from DropdownConfig. An empty
                // list gives nothing to pick.
                SingleSelectionDropdown(
                    items = state.allSubjects,
                    item = state.jobRole.subject,
                    label = "Teaching Subject",
                    onItemSelectionChanged = { onEvent(AddTeacherEvent.OnJobRoleChanged(state.jobRole.copy(subject = it))) },
                )
            }

            if (state.jobRole.staffType == "Teaching") {
                // Turning this switch on reveals the class and section dropdowns below in the next
                // composition. Turning it off hides them without clearing className or
                // classSection.
                SwitchLabel(
                    label = "Class Teacher?",
                    isChecked = state.jobRole.isClassTeacher,
                    onCheckedChange = { onEvent(AddTeacherEvent.OnJobRoleChanged(state.jobRole.copy(isClassTeacher = it))) },
                )
            }

            // The class picker needs both a teaching staff type and the class-teacher flag. For
            // example, a staffType of "Teaching" with isClassTeacher false shows the subject and
            // the switch but no class or section.
            if (state.jobRole.staffType == "Teaching" && state.jobRole.isClassTeacher) {
                SingleSelectionDropdown(
                    items = state.allClasses,
                    item = state.jobRole.className,
                    label = "Select Class",
                    onItemSelectionChanged = { onEvent(AddTeacherEvent.OnJobRoleChanged(state.jobRole.copy(className = it))) },
                )
            }

            if (state.jobRole.staffType == "Teaching" && state.jobRole.isClassTeacher) {
                // Sections come from state.sectionsForJobRole, which the state holder supplies.
                // This composable never filters them by the chosen class itself.
                SingleSelectionDropdown(
                    items = state.sectionsForJobRole,
                    item = state.jobRole.classSection,
                    label = "Select Section",
                    onItemSelectionChanged = { onEvent(AddTeacherEvent.OnJobRoleChanged(state.jobRole.copy(classSection = it))) },
                )
            }

            // Job role and the view-student switch are shown for every staff type. Each edit
            // copies state.jobRole as read in this composition, so the other job-role fields are
            // preserved.
            SingleSelectionDropdown(
                items = DropdownConfig.staffRoles.filterNotNull(),
                item = state.jobRole.jobRole,
                label = "Job Role",
                trailingIcon = {
                    Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                },
                onItemSelectionChanged = { onEvent(AddTeacherEvent.OnJobRoleChanged(state.jobRole.copy(jobRole = it))) },
            )

            SwitchLabel(
                label = "Can View Student Details?",
                isChecked = state.jobRole.isViewStudent,
                onCheckedChange = { onEvent(AddTeacherEvent.OnJobRoleChanged(state.jobRole.copy(isViewStudent = it))) },
            )
        }

        // Address
        2 -> {
            TextInput(
                value = state.house,
                onValueChange = {
                    onEvent(AddTeacherEvent.OnHouseChanged(it))
                },
                label = "House Name/no",
                placeholder = "Flat, House no., Building, Company",
            )

            TextInput(
                value = state.street,
                onValueChange = {
                    onEvent(AddTeacherEvent.OnStreetChanged(it))
                },
                label = "Area, Street, Sector, Village",
                placeholder = "Area/Village Name",
            )

            TextInput(
                value = state.landmark,
                onValueChange = {
                    onEvent(AddTeacherEvent.OnLandmarkChanged(it))
                },
                label = "Landmark",
                placeholder = "Landmark",
            )

            // Pincode and city are weighted, so they can share a row. The pincode text is
            // forwarded as typed, with no numeric keyboard or parsing.
            TextInput(
                value = state.pincode,
                onValueChange = {
                    onEvent(AddTeacherEvent.OnPincodeChanged(it))
                },
                modifier = Modifier.weight(1f),
                label = "Pincode",
                placeholder = "Pincode",
            )

            TextInput(
                value = state.town,
                onValueChange = {
                    onEvent(AddTeacherEvent.OnTownChanged(it))
                },
                modifier = Modifier.weight(1f),
                label = "City",
                placeholder = "City",
            )

            // State choices come from state.allStates. Country below offers a single fixed option.
            SingleSelectionDropdown(
                modifier = Modifier.weight(1f),
                items = state.allStates,
                item = state.state,
                label = "State",
                onItemSelectionChanged = { onEvent(AddTeacherEvent.OnStateChanged(it)) },
            )

            // The country list is built from a literal one-element list on each composition and
            // turned into dropdown items. That makes "India" the only selectable country.
            SingleSelectionDropdown(
                modifier = Modifier.weight(1f),
                items = listOf("India").toDropdownItems().filterNotNull(),
                item = state.country,
                label = "Country",
                onItemSelectionChanged = { onEvent(AddTeacherEvent.OnCountryChanged(it)) },
            )
        }

        // Health details
        3 -> {
            // Height and weight are sent as raw text. Unlike the vision fields, they are never
            // parsed here.
            TextInput(
                value = state.heightInCM,
                onValueChange = {
                    onEvent(AddTeacherEvent.OnHeightInCMChanged(it))
                },
                modifier = Modifier.weight(1f),
                label = "Height in cms",
                placeholder = "Height in cms",
            )

            SingleSelectionDropdown(
                modifier = Modifier.weight(1f),
                items = DropdownConfig.bloodGroups.filterNotNull(),
                item = state.bloodGroup,
                label = "Blood Group",
                onItemSelectionChanged = { onEvent(AddTeacherEvent.OnBloodGroupChanged(it)) },
            )

            TextInput(
                value = state.weightInKG,
                onValueChange = {
                    onEvent(AddTeacherEvent.OnWeightInKGChanged(it))
                },
                modifier = Modifier.weight(1f),
                label = "Weight in kgs",
                placeholder = "Weight in kgs",
            )

            // Dental status uses the shared ratings list from DropdownConfig.
            SingleSelectionDropdown(
                modifier = Modifier.weight(1f),
                items = DropdownConfig.ratings.filterNotNull(),
                item = state.dental,
                label = "Dental Status",
                onItemSelectionChanged = { onEvent(AddTeacherEvent.OnDentalChanged(it)) },
            )

            // The typed text is kept as entered, and each text that parses as a number is sent as
            // the change event's argument.
            var visionLText by remember { mutableStateOf(state.visionL.toString()) }
            // The effect runs only when state.visionL changes. It replaces the text only if the
            // text no longer parses to the state value. For example, typing "1." sends 1.0; the
            // state then becomes 1.0 and "1." still parses to 1.0, so the text is kept. If the
            // state is later set to 0.0 from elsewhere while the text reads "1.5", the text
            // becomes "0.0".
            LaunchedEffect(state.visionL) { if (visionLText.toDoubleOrNull() != state.visionL) visionLText = state.visionL.toString() }
            // Text that does not parse, such as an empty field or "abc", is shown but sends no
            // event, so the state keeps its last numeric value. The remembered text is dropped
            // when another tab is selected and is rebuilt from the state on return.
            TextInput(
                value = visionLText,
                onValueChange = {
                    visionLText = it
                    it.toDoubleOrNull()?.let { v -> onEvent(AddTeacherEvent.OnVisionLChanged(v)) }
                },
                modifier = Modifier.weight(1f),
                label = "Vision Left",
                placeholder = "Vision Left",
            )

            // The right-eye field copies the left-eye logic with its own remembered text and its
            // own effect keyed on state.visionR.
            var visionRText by remember { mutableStateOf(state.visionR.toString()) }
            LaunchedEffect(state.visionR) { if (visionRText.toDoubleOrNull() != state.visionR) visionRText = state.visionR.toString() }
            TextInput(
                value = visionRText,
                onValueChange = {
                    visionRText = it
                    it.toDoubleOrNull()?.let { v -> onEvent(AddTeacherEvent.OnVisionRChanged(v)) }
                },
                modifier = Modifier.weight(1f),
                label = "Vision Right",
                placeholder = "Vision Right",
            )
        }

        // Emergency contact
        4 -> {
            // A null contact name is displayed as empty. Edits always send a non-null string.
            TextInput(
                value = state.contactName ?: "",
                onValueChange = {
                    onEvent(AddTeacherEvent.OnContactNameChanged(it))
                },
                label = "Contact Name",
                placeholder = "Enter Full Name",
            )

            // Relationship choices come from DropdownConfig.relations with null entries removed.
            SingleSelectionDropdown(
                items = DropdownConfig.relations.filterNotNull(),
                item = state.relationship,
                label = "Relationship",
                onItemSelectionChanged = { onEvent(AddTeacherEvent.OnRelationshipChanged(it)) },
            )

            // A null emergency number is displayed as empty. Typed digits are forwarded through
            // OnEmergencyNumberChanged.
            MobileNumberInput(
                value = state.emergencyNumber ?: "",
                label = "Contact Number",
                onValueChange = {
                    onEvent(AddTeacherEvent.OnEmergencyNumberChanged(it))
                },
            )
        }

        else -> {}
    }

    // Visibility follows state.success. Dismissing calls the screen-level onDismiss rather than
    // sending an event, so the success flag is not cleared here.
    SuccessBottomSheet(
        show = state.success,
        message = "Form Submitted Successfully",
        onDismiss = { onDismiss() },
    )

    // The sheet is visible whenever state.error is non-null, and that same text is its title.
    // Dismissal sends ClearError, and once the state holder nulls the error the sheet hides.
    ErrorBottomSheet(
        visible = state.error != null,
        title = state.error,
        onDismissed = { onEvent(AddTeacherEvent.ClearError) },
    )
}

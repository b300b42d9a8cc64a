/*
 * Draws the input fields of the tab named by state.selectedTab, followed by the success and error
 * sheets, which appear whatever tab is selected. Each field shows a value from AddStudentState and
 * reports edits only by sending an AddStudentEvent through onEvent, so the view model holds the
 * form data. The Health tab's vision fields are the exception: they keep their raw text locally.
 * Because this is an extension of FlowRowScope, it can use weight(1f), which lets two fields share
 * a row. The Documents tab adds StudentDocuments, which picks PDFs, copies them into app files and
 * reports them as events.
 */
package bb.centralclass.edu.student.presentation.addStudent

import android.provider.OpenableColumns
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import bb.centralclass.edu.core.data.config.DropdownConfig
import bb.centralclass.edu.core.domain.model.UploadFileItem
import bb.centralclass.edu.core.presentation.components.imagePicker.addon.SimpleImagePicker
import bb.centralclass.edu.core.presentation.components.imagePicker.addon.SimpleImagePickerType
import bb.centralclass.edu.core.presentation.components.input.DatePickerInput
import bb.centralclass.edu.core.presentation.components.input.MobileNumberInput
import bb.centralclass.edu.core.presentation.components.input.SwitchLabel
import bb.centralclass.edu.core.presentation.components.input.TextInput
import bb.centralclass.edu.core.presentation.components.input.dropdown.SingleSelectionDropdown
import bb.centralclass.edu.core.presentation.components.input.dropdown.toDropdownItems
import bb.centralclass.edu.core.presentation.components.misc.OutlinedButton
import bb.centralclass.edu.core.presentation.components.sheets.ErrorBottomSheet
import bb.centralclass.edu.core.presentation.components.sheets.SuccessBottomSheet
import bb.centralclass.edu.core.utils.copyToTempFile
import bb.centralclass.edu.core.utils.formatFileSize

/**
 * Written from its callers (ScaffoldContentLambda: inside a FlowRow of two items a row, given onBack, onEvent
 * and state), the AddStudentTab entries and the field event mappers: the fields of the selected tab, then the
 * result sheets. Dismissing the success sheet goes back; dismissing the error sheet clears the error.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.AddStudentTabContent(
    onBack: () -> Unit,
    onEvent: (AddStudentEvent) -> Unit,
    state: AddStudentState,
) {
    // weight(1f) is only available inside the row scope. This one modifier is reused by every
    // half-width field, so fields given it share a row's width equally.
    val half = Modifier.weight(1f)
    // Only the selected tab's fields are composed. Switching tabs drops the other tabs'
    // composables, but their values stay in state.
    when (state.selectedTab) {
        AddStudentTab.PersonalDetails -> {
            // Deselecting sends a null image; a picked result passes through
            // ProfileImageEventMapper, which turns it into an event.
            SimpleImagePicker(
                modifier = Modifier.fillMaxWidth(),
                url = state.profileImage,
                type = SimpleImagePickerType.Image,
                onPressDeselect = { onEvent(AddStudentEvent.OnProfileImageChanged(null)) },
                onResult = ProfileImageEventMapper(onEvent),
            )
            Spacer(modifier = Modifier.fillMaxWidth().height(16.dp))
            // First name gets no modifier, unlike last name, so it does not take the shared
            // half-width weight.
            TextInput(value = state.firstName, onValueChange = FirstNameEventMapper(onEvent), label = "First Name*", placeholder = "Enter First Name")
            TextInput(value = state.middleName, onValueChange = { onEvent(AddStudentEvent.OnMiddleNameChanged(it)) }, modifier = half, label = "Middle Name", placeholder = "Enter Middle Name")
            TextInput(value = state.lastName, onValueChange = { onEvent(AddStudentEvent.OnLastNameChanged(it)) }, modifier = half, label = "Last Name*", placeholder = "Enter Last Name")
            // filterNotNull drops null entries from the config list before the dropdown sees them;
            // the same applies to every dropdown below.
            SingleSelectionDropdown(modifier = half, items = DropdownConfig.genders.filterNotNull(), item = state.gender, label = "Gender*", onItemSelectionChanged = { onEvent(AddStudentEvent.OnGenderChanged(it)) })
            // A null date is shown as an empty string.
            DatePickerInput(modifier = half, date = state.dateOfBirth ?: "", label = "Date of Birth", onDateSelected = { onEvent(AddStudentEvent.OnDateOfBirthChanged(it)) })
            MobileNumberInput(value = state.phone, label = "Student Mobile Number", trailingContent = studentNoteLambda, onValueChange = { onEvent(AddStudentEvent.OnPhoneChanged(it)) })
            TextInput(value = state.email, onValueChange = { onEvent(AddStudentEvent.OnEmailChanged(it)) }, label = "Student Email ID", placeholder = "Enter Email ID")
            // The number keyboard is only a hint; any typed text still goes into state unchanged.
            TextInput(
                value = state.aadharNumber,
                onValueChange = { onEvent(AddStudentEvent.OnAadharNumberChanged(it)) },
                label = "Aadhar Number",
                placeholder = "Enter Aadhar Number",
                trailingIcon = iconLambda,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
            SingleSelectionDropdown(modifier = half, items = DropdownConfig.religions.filterNotNull(), item = state.religion, label = "Religion", onItemSelectionChanged = { onEvent(AddStudentEvent.OnReligionChanged(it)) })
            SingleSelectionDropdown(modifier = half, items = DropdownConfig.categories.filterNotNull(), item = state.caste, label = "Caste", onItemSelectionChanged = { onEvent(AddStudentEvent.OnCasteChanged(it)) })
            SingleSelectionDropdown(modifier = half, items = DropdownConfig.nationalities.filterNotNull(), item = state.nationality, label = "Nationality", onItemSelectionChanged = { onEvent(AddStudentEvent.OnNationalityChanged(it)) })
        }

        AddStudentTab.Address -> {
            TextInput(value = state.address, onValueChange = AddressEventMapper(onEvent), label = "House Name/no", placeholder = "Flat, House no., Building, Company")
            TextInput(value = state.area, onValueChange = AreaEventMapper(onEvent), label = "Area, Street, Sector, Village", placeholder = "Area/Village Name")
            TextInput(value = state.landmark, onValueChange = LandmarkEventMapper(onEvent), label = "Landmark", placeholder = "Landmark")
            TextInput(value = state.pincode, onValueChange = PincodeEventMapper(onEvent), modifier = half, label = "Pincode", placeholder = "Pincode")
            TextInput(value = state.city, onValueChange = CityEventMapper(onEvent), modifier = half, label = "City", placeholder = "City")
            // The state choices come from state.allStates, which the view model fills from the
            // state repository, so this list is empty until that data arrives. Country offers only
            // India.
            SingleSelectionDropdown(modifier = half, items = state.allStates.toDropdownItems().filterNotNull(), item = state.state, label = "State", onItemSelectionChanged = StateEventMapper(onEvent))
            SingleSelectionDropdown(modifier = half, items = listOf("India").toDropdownItems().filterNotNull(), item = state.country, label = "Country", onItemSelectionChanged = { onEvent(AddStudentEvent.OnCountryChanged(it)) })
        }

        AddStudentTab.Health -> {
            // remember has no keys, so the first text is kept for as long as this branch stays
            // composed. A later change of visionL in state, for example from a load, does not
            // reach the field until the Health tab is left and opened again.
            var visionLText by remember { mutableStateOf(state.visionL.toString()) }
            var visionRText by remember { mutableStateOf(state.visionR.toString()) }
            TextInput(value = state.height, onValueChange = { onEvent(AddStudentEvent.OnHeightChanged(it)) }, modifier = half, label = "Height in cms", placeholder = "Height in cms")
            SingleSelectionDropdown(modifier = half, items = DropdownConfig.bloodGroups.filterNotNull(), item = state.bloodGroup, label = "Blood Group", onItemSelectionChanged = { onEvent(AddStudentEvent.OnBloodGroupChanged(it)) })
            TextInput(value = state.weight, onValueChange = { onEvent(AddStudentEvent.OnWeightChanged(it)) }, modifier = half, label = "Weight in kgs", placeholder = "Weight in kgs")
            SingleSelectionDropdown(modifier = half, items = DropdownConfig.ratings.filterNotNull(), item = state.dentalHygiene, label = "Dental Hygiene", onItemSelectionChanged = { onEvent(AddStudentEvent.OnDentalHygieneChanged(it)) })
            // Text that is not (yet) a number is not sent.
            TextInput(value = visionLText, onValueChange = { v -> visionLText = v; v.toDoubleOrNull()?.let { onEvent(AddStudentEvent.OnVisionLChanged(it)) } }, modifier = half, label = "Vision Left", placeholder = "Vision Left")
            // Typing 1.5 sends 1.5. Clearing the field or typing letters gives null, which sends
            // nothing, so state keeps the last number that parsed while the field shows the raw
            // text.
            TextInput(value = visionRText, onValueChange = { v -> visionRText = v; v.toDoubleOrNull()?.let { onEvent(AddStudentEvent.OnVisionRChanged(it)) } }, modifier = half, label = "Vision Right", placeholder = "Vision Right")
        }

        AddStudentTab.Parents -> {
            TextInput(value = state.fathersName, onValueChange = FathersNameEventMapper(onEvent), label = "Father's Full Name", placeholder = "Enter Full Name")
            TextInput(value = state.fathersOccupation, onValueChange = FathersOccupationEventMapper(onEvent), label = "Father's Occupation", placeholder = "Enter Occupation")
            MobileNumberInput(value = state.fathersPhone, label = "Father's Mobile Number", trailingContent = parentNoteLambda, onValueChange = FathersPhoneEventMapper(onEvent))
            TextInput(value = state.mothersName, onValueChange = MothersNameEventMapper(onEvent), label = "Mother's Full Name", placeholder = "Enter Full Name")
            TextInput(value = state.mothersOccupation, onValueChange = MothersOccupationEventMapper(onEvent), label = "Mother's Occupation", placeholder = "Enter Occupation")
            MobileNumberInput(value = state.mothersPhone, label = "Mother's Mobile Number", trailingContent = parentNoteFooterLambda, onValueChange = MothersPhoneEventMapper(onEvent))
        }

        AddStudentTab.LocalGuardian -> {
            // The guardian fields are composed only while the switch is on. Turning it off hides
            // them but leaves their values in state.
            SwitchLabel(label = "Add Local Guardian?", isChecked = state.addLocalGuardian, onCheckedChange = AddLocalGuardianEventMapper(onEvent))
            if (state.addLocalGuardian) {
                TextInput(value = state.localGuardianName, onValueChange = LocalGuardianNameEventMapper(onEvent), label = "Local Guardian's Name", placeholder = "Enter Full Name")
                SingleSelectionDropdown(items = DropdownConfig.relations.filterNotNull(), item = state.localGuardianRelation, label = "Relation with Student", onItemSelectionChanged = LocalGuardianRelationEventMapper(onEvent))
                MobileNumberInput(value = state.localGuardianPhone, label = "Local Guardian's Mobile Number", onValueChange = LocalGuardianPhoneEventMapper(onEvent))
            }
        }

        AddStudentTab.Admission -> {
            DatePickerInput(modifier = half, date = state.dateOfAdmission ?: "", label = "Date of Admission", onDateSelected = { onEvent(AddStudentEvent.OnDateOfAdmissionChanged(it)) })
            SingleSelectionDropdown(modifier = half, items = DropdownConfig.years.filterNotNull(), item = state.admissionSession, label = "Admission Session", onItemSelectionChanged = AdmissionSessionEventMapper(onEvent))
            SwitchLabel(label = "Hostel Required?", isChecked = state.hostelRequired, onCheckedChange = HostelRequiredEventMapper(onEvent))
            TextInput(value = state.previousSchool, onValueChange = PreviousSchoolEventMapper(onEvent), label = "Previous School Name", placeholder = "Enter School Name")
        }

        AddStudentTab.Documents -> {
            // All four received-document dropdowns offer the same responses list.
            SingleSelectionDropdown(modifier = half, items = DropdownConfig.responses.filterNotNull(), item = state.tcReceived, label = "TC Received", onItemSelectionChanged = TcReceivedEventMapper(onEvent))
            SingleSelectionDropdown(modifier = half, items = DropdownConfig.responses.filterNotNull(), item = state.migrationReceived, label = "Migration Received", onItemSelectionChanged = MigrationReceivedEventMapper(onEvent))
            SingleSelectionDropdown(modifier = half, items = DropdownConfig.responses.filterNotNull(), item = state.birthCertificateReceived, label = "Birth Certificate", onItemSelectionChanged = BirthCertificateReceivedEventMapper(onEvent))
            SingleSelectionDropdown(modifier = half, items = DropdownConfig.responses.filterNotNull(), item = state.marksheetReceived, label = "Marksheet", onItemSelectionChanged = MarksheetReceivedEventMapper(onEvent))
            StudentDocuments(state.documents, onEvent)
        }
    }

    // These sheets sit outside the when, so they can appear over any tab.
    SuccessBottomSheet(show = state.success, message = "Form Submitted Successfully", onDismiss = onBack)
    // The error sheet is visible exactly while state.error is non-null, and that message is its
    // title.
    ErrorBottomSheet(visible = state.error != null, title = state.error, onDismissed = { onEvent(AddStudentEvent.ClearError) })
}

/**
 * The documents sent with the form as pdfPath parts: each picked PDF is copied to a file of the app (the form
 * sends files) and listed with its name and size, removable one by one.
 */
@Composable
private fun StudentDocuments(documents: List<UploadFileItem>, onEvent: (AddStudentEvent) -> Unit) {
    val context = LocalContext.current
    // GetContent gives null when the user leaves the picker without choosing, and nothing is sent
    // then. A failed copy also stops here without an event.
    val documentLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null) return@rememberLauncherForActivityResult
        val file = copyToTempFile(context, uri) ?: return@rememberLauncherForActivityResult
        // The shown name is the provider's display name when its cursor has a first row; otherwise
        // it is the copied file's name. use closes the cursor in either case.
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { c -> if (c.moveToFirst()) c.getString(0) else null } ?: file.name
        // The event carries the copy's Uri, not the picked one, and a size formatted from the
        // copy's length in bytes.
        onEvent(AddStudentEvent.OnDocumentUploaded(UploadFileItem(name = name, size = file.length().formatFileSize(), uri = file.toUri())))
    }
    // One row per document, in list order.
    documents.forEach { document ->
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // A null size shows as nothing after the name.
            Text(text = "${document.name}  ${document.size ?: ""}", modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
            // Removal sends the item itself; the view model subtracts it from the list, which
            // drops the first equal element.
            IconButton(onClick = { onEvent(AddStudentEvent.RemoveDocumentUploaded(document)) }) {
                Icon(imageVector = Icons.Default.Delete, contentDescription = "Remove")
            }
        }
    }
    // The picker is limited to the application/pdf MIME type.
    OutlinedButton(onClick = { documentLauncher.launch("application/pdf") }, text = "Upload Document")
}

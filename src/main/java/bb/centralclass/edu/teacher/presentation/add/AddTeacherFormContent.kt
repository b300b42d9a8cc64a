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
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.data.config.DropdownConfig
import bb.centralclass.edu.core.presentation.components.imagePicker.addon.SimpleImagePickerType
import bb.centralclass.edu.core.presentation.components.input.DatePicker
import bb.centralclass.edu.core.presentation.components.input.SwitchLabel
import bb.centralclass.edu.core.presentation.components.input.TextInput
import bb.centralclass.edu.core.presentation.components.input.MobileNumberInput
import bb.centralclass.edu.core.presentation.components.input.dropdown.createItem
import bb.centralclass.edu.core.presentation.components.input.dropdown.toDropdownItems
import bb.centralclass.edu.core.presentation.components.input.dropdown.SingleSelectionDropdown
import bb.centralclass.edu.core.presentation.components.imagePicker.addon.simpleImagePicker
import bb.centralclass.edu.core.presentation.components.sheets.ErrorBottomSheet
import bb.centralclass.edu.core.presentation.components.sheets.SuccessBottomSheet

// Fields of the currently selected tab, followed by the result sheets.
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.AddTeacherFormContent(
    state: AddTeacherState,
    onEvent: (TeacherFormAction) -> Unit,
    onDismiss: () -> Unit,
) {
    // The branch is picked by the enum's ordinal, not its constant, so reordering the tab enum
    // changes which fields each tab shows. Any ordinal above 4 renders no fields, but the result
    // sheets below still render.
    when (state.selectedTab.ordinal) {
        // Personal details
        0 -> {
            simpleImagePicker(
                modifier = Modifier.fillMaxWidth(),
                model = state.profileImage,
                type = SimpleImagePickerType.Image,
                onImageRemove = { onEvent(TeacherFormAction.StudentImageRemove) },
                onImageChange = { uri -> onEvent(TeacherFormAction.StudentImageChange(uri)) },
            )

            // A full-width spacer takes a whole FlowRow line, so the fields that follow always
            // start on a new row below the image picker.
            Spacer(modifier = Modifier.fillMaxWidth().height(16.dp))

            TextInput(
                text = state.firstName,
                onValueChange = {
                    onEvent(TeacherFormAction.FirstNameChange(it))
                },
                label = "First Name*",
                placeholder = "Enter First Name",
            )

            // Fields with weight(1f) share the leftover width of their FlowRow line equally with
            // the other weighted fields on that line. A null middle name is shown as an empty
            // field.
            TextInput(
                text = state.middleName ?: "",
                onValueChange = {
                    onEvent(TeacherFormAction.MiddleNameChange(it))
                },
                modifier = Modifier.weight(1f),
                label = "Middle Name",
                placeholder = "Enter Middle Name",
            )

            TextInput(
                text = state.lastName,
                onValueChange = {
                    onEvent(TeacherFormAction.LastNameChange(it))
                },
                modifier = Modifier.weight(1f),
                label = "Last Name*",
                placeholder = "Enter Last Name",
            )

            SingleSelectionDropdown(
                modifier = Modifier.weight(1f),
                items = DropdownConfig.genders,
                selectedItem = state.gender,
                label = "Gender*",
                onSelect = { onEvent(TeacherFormAction.GenderChange(it)) },
            )

            DatePicker(
                modifier = Modifier.weight(1f),
                selectedDate = state.dateOfBirth,
                label = "Date of Birth",
                onDateSelected = { date -> onEvent(TeacherFormAction.DateOfBirthChange(date)) },
            )

            MobileNumberInput(
                number = state.phone,
                label = "Registered Mobile Number*",
                onValueChange = {
                    onEvent(TeacherFormAction.PhoneChange(it))
                },
            )

            TextInput(
                text = state.email,
                onValueChange = {
                    onEvent(TeacherFormAction.EmailChange(it))
                },
                label = "Teacher Email ID",
                placeholder = "Enter Email ID",
                leadingIcon = {
                    Icon(imageVector = Icons.Outlined.Email, contentDescription = null)
                },
            )

            // The number keyboard is only a hint to the input method and does not stop other
            // characters being entered. Every change is still sent as typed.
            TextInput(
                text = state.aadharNumber,
                onValueChange = {
                    onEvent(TeacherFormAction.AadharChange(it))
                },
                label = "Aadhar Number",
                placeholder = "Enter Aadhar Number",
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )

            SingleSelectionDropdown(
                modifier = Modifier.weight(1f),
                items = DropdownConfig.religions,
                selectedItem = state.religion,
                label = "Religion",
                onSelect = { onEvent(TeacherFormAction.ReligionChange(it)) },
            )

            SingleSelectionDropdown(
                modifier = Modifier.weight(1f),
                items = DropdownConfig.categories,
                selectedItem = state.caste,
                label = "Caste",
                onSelect = { onEvent(TeacherFormAction.CasteChange(it)) },
            )

            SingleSelectionDropdown(
                modifier = Modifier.weight(1f),
                items = DropdownConfig.nationalities,
                selectedItem = state.nationality,
                label = "Nationality",
                onSelect = { onEvent(TeacherFormAction.NationalityChange(it)) },
            )
        }

        // Job role
        1 -> {
            // The stored staff type is a plain string, so it is wrapped with createItem to serve
            // as the dropdown's selected item.
            SingleSelectionDropdown(
                items = DropdownConfig.staffTypes,
                selectedItem = createItem(state.jobRole.staffType),
                label = "Staff Type",
                onSelect = { onEvent(TeacherFormAction.StaffTypeChange(it, state)) },
            )

            // The staff type is compared to the exact, case-sensitive literal "Teaching". A
            // differently spelled value from DropdownConfig.staffTypes would hide the subject,
            // class-teacher, class and section fields.
            if (state.jobRole.staffType == "Teaching") {
                SingleSelectionDropdown(
                    items = state.allSubjects,
                    selectedItem = state.jobRole.subject,
                    label = "Teaching Subject",
                    onSelect = { onEvent(TeacherFormAction.SubjectChange(it, state)) },
                )
            }

            if (state.jobRole.staffType == "Teaching") {
                SwitchLabel(
                    label = "Class Teacher?",
                    checked = state.jobRole.isClassTeacher,
                    onChange = { onEvent(TeacherFormAction.ClassTeacherChange(it, state)) },
                )
            }

            // Class and section appear only for teaching staff who are also flagged as class
            // teacher. Turning either off hides these inputs, but this code does not clear the
            // values already held in state.
            if (state.jobRole.staffType == "Teaching" && state.jobRole.isClassTeacher) {
                SingleSelectionDropdown(
                    items = state.allClasses,
                    selectedItem = state.jobRole.className,
                    label = "Select Class",
                    onSelect = { onEvent(TeacherFormAction.ClassChange(it, state)) },
                )
            }

            // Section options come from state.sectionsForJobRole rather than a fixed config list.
            if (state.jobRole.staffType == "Teaching" && state.jobRole.isClassTeacher) {
                SingleSelectionDropdown(
                    items = state.sectionsForJobRole,
                    selectedItem = state.jobRole.classSection,
                    label = "Select Section",
                    onSelect = { onEvent(TeacherFormAction.SectionChange(it, state)) },
                )
            }

            SingleSelectionDropdown(
                items = DropdownConfig.staffRoles,
                selectedItem = state.jobRole.jobRole,
                label = "Job Role",
                hint = {
                    Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                },
                onSelect = { onEvent(TeacherFormAction.JobRoleChange(it, state)) },
            )

            SwitchLabel(
                label = "Can View Student Details?",
                checked = state.jobRole.isViewStudent,
                onChange = { onEvent(TeacherFormAction.ViewStudentChange(it, state)) },
            )
        }

        // Address
        2 -> {
            TextInput(
                text = state.house,
                onValueChange = {
                    onEvent(TeacherFormAction.HouseChange(it))
                },
                label = "House Name/no",
                placeholder = "Flat, House no., Building, Company",
            )

            TextInput(
                text = state.street,
                onValueChange = {
                    onEvent(TeacherFormAction.StreetChange(it))
                },
                label = "Area, Street, Sector, Village",
                placeholder = "Area/Village Name",
            )

            TextInput(
                text = state.landmark,
                onValueChange = {
                    onEvent(TeacherFormAction.LandmarkChange(it))
                },
                label = "Landmark",
                placeholder = "Landmark",
            )

            TextInput(
                text = state.pincode,
                onValueChange = {
                    onEvent(TeacherFormAction.PincodeChange(it))
                },
                modifier = Modifier.weight(1f),
                label = "Pincode",
                placeholder = "Pincode",
            )

            TextInput(
                text = state.town,
                onValueChange = {
                    onEvent(TeacherFormAction.TownChange(it))
                },
                modifier = Modifier.weight(1f),
                label = "City",
                placeholder = "City",
            )

            SingleSelectionDropdown(
                modifier = Modifier.weight(1f),
                items = state.allStates,
                selectedItem = state.state,
                label = "State",
                onSelect = { onEvent(TeacherFormAction.StateChange(it)) },
            )

            // The country list is built inline with a single option.
            SingleSelectionDropdown(
                modifier = Modifier.weight(1f),
                items = listOf("India").toDropdownItems(),
                selectedItem = state.country,
                label = "Country",
                onSelect = { onEvent(TeacherFormAction.CountryChange(it)) },
            )
        }

        // Health details
        3 -> {
            TextInput(
                text = state.heightInCM,
                onValueChange = {
                    onEvent(TeacherFormAction.HeightChange(it))
                },
                modifier = Modifier.weight(1f),
                label = "Height in cms",
                placeholder = "Height in cms",
            )

            SingleSelectionDropdown(
                modifier = Modifier.weight(1f),
                items = DropdownConfig.bloodGroups,
                selectedItem = state.bloodGroup,
                label = "Blood Group",
                onSelect = { onEvent(TeacherFormAction.BloodGroupChange(it)) },
            )

            TextInput(
                text = state.weightInKG,
                onValueChange = {
                    onEvent(TeacherFormAction.WeightChange(it))
                },
                modifier = Modifier.weight(1f),
                label = "Weight in kgs",
                placeholder = "Weight in kgs",
            )

            SingleSelectionDropdown(
                modifier = Modifier.weight(1f),
                items = DropdownConfig.ratings,
                selectedItem = state.dental,
                label = "Dental Status",
                onSelect = { onEvent(TeacherFormAction.DentalChange(it)) },
            )

            // The value is displayed through toString(), and whatever text is entered is sent back
            // unchanged as the change event's argument.
            TextInput(
                text = state.visionL.toString(),
                onValueChange = {
                    onEvent(TeacherFormAction.VisionLChange(it))
                },
                modifier = Modifier.weight(1f),
                label = "Vision Left",
                placeholder = "Vision Left",
            )

            TextInput(
                text = state.visionR.toString(),
                onValueChange = {
                    onEvent(TeacherFormAction.VisionRChange(it))
                },
                modifier = Modifier.weight(1f),
                label = "Vision Right",
                placeholder = "Vision Right",
            )
        }

        // Emergency contact
        4 -> {
            // A null contact name or number is shown as an empty field.
            TextInput(
                text = state.emergencyContactName ?: "",
                onValueChange = {
                    onEvent(TeacherFormAction.EmergencyContactNameChange(it))
                },
                label = "Contact Name",
                placeholder = "Enter Full Name",
            )

            SingleSelectionDropdown(
                items = DropdownConfig.relations,
                selectedItem = state.emergencyContactRelation,
                label = "Relationship",
                onSelect = { onEvent(TeacherFormAction.EmergencyContactRelationChange(it)) },
            )

            MobileNumberInput(
                number = state.emergencyContactNumber ?: "",
                label = "Contact Number",
                onValueChange = {
                    onEvent(TeacherFormAction.EmergencyContactNumberChange(it))
                },
            )
        }

        else -> {}
    }

    // The result sheets sit outside the tab switch, so they can appear on any tab. Dismissing the
    // success sheet calls the caller's onDismiss instead of sending a form action.
    SuccessBottomSheet(
        show = state.success,
        message = "Form Submitted Successfully",
        onDismiss = { onDismiss() },
    )

    // Visibility depends only on error being non-null. toString() turns a null error into the text
    // "null", but the sheet is hidden in that case. Dismissing sends ErrorDismiss through onEvent.
    ErrorBottomSheet(
        modifier = null,
        show = state.error != null,
        errorMessage = state.error.toString(),
        title = null,
        onDismiss = { onEvent(TeacherFormAction.ErrorDismiss) },
    )
}

/*
 * Lays out a student's basic personal details: three full-width secured rows for email, mobile
 * number and Aadhar, a small divider, then a nested two-column grid for birth date, gender,
 * religion, caste and nationality. Every value arrives as a ready-made string from the caller, and
 * the composable keeps no state of its own.
 */
package bb.centralclass.edu.student.presentation.detail.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.layout.InfoItem
import bb.centralclass.edu.core.presentation.components.layout.SecuredInfoFullWidth
import bb.centralclass.edu.core.presentation.components.misc.CustomDivider
import bb.centralclass.edu.core.presentation.components.misc.CustomDividerSize

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BasicDetailContent(
    email: String,
    mobileNumber: String,
    aadhar: String,
    dateOfBirth: String,
    gender: String,
    religion: String,
    caste: String,
    nationality: String,
) {
    // The outer FlowRow fills the available space with 16dp padding and 16dp vertical gaps; each
    // child uses fillMaxWidth, so each secured row, the divider and the inner grid sit on their
    // own line.
    FlowRow(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Each secured row gets an empty visibility callback, so nothing here reacts when that
        // callback is invoked.
        SecuredInfoFullWidth(
            modifier = Modifier.fillMaxWidth(),
            name = "Email ID",
            value = email,
            onChangeVisibility = {},
        )
        SecuredInfoFullWidth(
            modifier = Modifier.fillMaxWidth(),
            name = "Mobile Number",
            value = mobileNumber,
            onChangeVisibility = {},
        )
        SecuredInfoFullWidth(
            modifier = Modifier.fillMaxWidth(),
            name = "Aadhar Number",
            value = aadhar,
            onChangeVisibility = {},
        )
        CustomDivider(
            size = CustomDividerSize.SMALL,
        )

        // With maxItemsInEachRow = 2 and weight(1f) on each cell, the two cells in a row split its
        // width equally. The five items give rows of Date of Birth and Gender, then Religion and
        // Caste, and Nationality alone on the last row, where its weight lets it take the whole
        // width.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            maxItemsInEachRow = 2
        ) {

            InfoItem(
                modifier = Modifier.weight(1f),
                name = "Date of Birth",
                value = dateOfBirth
            )

            InfoItem(
                modifier = Modifier.weight(1f),
                name = "Gender",
                value = gender
            )

            InfoItem(
                modifier = Modifier.weight(1f),
                name = "Religion",
                value = religion
            )

            InfoItem(
                modifier = Modifier.weight(1f),
                name = "Caste",
                value = caste
            )

            InfoItem(
                modifier = Modifier.weight(1f),
                name = "Nationality",
                value = nationality
            )

        }
        }

}

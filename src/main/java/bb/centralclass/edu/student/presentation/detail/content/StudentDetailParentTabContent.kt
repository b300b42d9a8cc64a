/*
 * Renders a student's parent and guardian details as labelled rows inside a padded FlowRow. The
 * caller passes in all nine values as plain strings. Nothing is fetched or held as state here, so
 * the tab shows exactly what it is given. The rows form three groups (father, mother and local
 * guardian), with a small divider between groups. Every row gets an empty visibility callback, so
 * nothing in this composable reacts when a row's visibility changes.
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
import bb.centralclass.edu.core.presentation.components.layout.SecuredInfoFullWidth
import bb.centralclass.edu.core.presentation.components.misc.CustomDivider
import bb.centralclass.edu.core.presentation.components.misc.CustomDividerSize

/**
 * FlowRow is an experimental layout API, so using it needs this opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun StudentDetailParentTabContent(
    fatherName: String,
    fatherMobile: String,
    fatherOccupation: String,
    motherName: String,
    motherMobile: String,
    motherOccupation: String,
    guardianName: String,
    guardianMobile: String,
    relationWithStudent: String,
) {
    FlowRow(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Every row shares this full-width modifier, so each row takes a whole line of the
        // FlowRow. The result is a single column with 16 dp of vertical spacing between items.
        val modifier = Modifier.fillMaxWidth()

        SecuredInfoFullWidth(
            modifier = modifier,
            name = "Father's Name",
            value = fatherName,
            onChangeVisibility = {}
        )
        SecuredInfoFullWidth(
            modifier = modifier,
            name = "Father's Mobile Number",
            value = fatherMobile,
            onChangeVisibility = {}
        )
        SecuredInfoFullWidth(
            modifier = modifier,
            name = "Father's Occupation",
            value = fatherOccupation,
            onChangeVisibility = {}
        )
        // Marks the end of the father group and the start of the mother group.
        CustomDivider(
            size = CustomDividerSize.SMALL
        )
        SecuredInfoFullWidth(
            modifier = modifier,
            name = "Mother's Name",
            value = motherName,
            onChangeVisibility = {}
        )
        SecuredInfoFullWidth(
            modifier = modifier,
            name = "Mother's Mobile Number",
            value = motherMobile,
            onChangeVisibility = {}
        )
        SecuredInfoFullWidth(
            modifier = modifier,
            name = "Mother's Occupation",
            value = motherOccupation,
            onChangeVisibility = {}
        )
        // Marks the end of the mother group and the start of the local guardian group.
        CustomDivider(
            size = CustomDividerSize.SMALL
        )
        SecuredInfoFullWidth(
            modifier = modifier,
            name = "Local Guardian's Name",
            value = guardianName,
            onChangeVisibility = {}
        )
        SecuredInfoFullWidth(
            modifier = modifier,
            name = "Local Guardian's Mobile Number",
            value = guardianMobile,
            onChangeVisibility = {}
        )
        // Holds the guardian's relation to the student and closes the guardian group.
        SecuredInfoFullWidth(
            modifier = modifier,
            name = "Relation with Student",
            value = relationWithStudent,
            onChangeVisibility = {}
        )
    }
}

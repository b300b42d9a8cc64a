/*
 * Renders one permission group as a full-width clickable row: the name on top, a subtitle below,
 * and an edit icon at the end for groups that are not system-created. The subtitle is the group's
 * description for system-created groups. For all other groups it is an annotated "created by …,
 * last updated at …" line whose creator and update time are drawn in colored semibold spans. A tap
 * on the row and a tap on the icon both call the same onRemove callback, so the caller decides
 * what either tap means.
 */
package bb.centralclass.edu.rbac.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.icons.EditOutlineIconButton
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.rbac.domain.model.PermissionGroup

@Composable
fun PermissionGroupListItem(
    permission: PermissionGroup,
    onRemove: () -> Unit
) {
    Surface(onClick = onRemove) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp, 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the text column all the width left after the spacer and the optional
            // icon, so the icon stays at the trailing edge.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = permission.name,
                    style = MaterialTheme.typography.titleSmall
                )

                Spacer(Modifier.height(3.dp))

                // Each styled span opens and closes inside its withStyle block, so only the
                // creator and the timestamp get the accent colors. The surrounding words take the
                // color passed to the Text below.
                val text = buildAnnotatedString {
                    if (permission.isSystemCreated)
                        append(permission.description)
                    else {
                        append("created by ")
                        withStyle(SpanStyle(color = CustomTheme.customColors.secondaryColor, fontWeight = FontWeight.SemiBold)) {
                            append(permission.createdBy)
                        }
                        append(", last updated at  ")
                        withStyle(SpanStyle(color = CustomTheme.customColors.placeholderColor.value, fontWeight = FontWeight.SemiBold)) {
                            append(permission.updateAt)
                        }
                    }
                }
                Text(
                    text = text,
                    style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Medium),
                    color = CustomTheme.customColors.textColor.value
                )
            }
            // This spacer is added even when no icon follows, so system-created rows also keep a
            // 16dp trailing gap.
            Spacer(Modifier.width(16.dp))
            // System-created groups have no action button
            if (!permission.isSystemCreated)
                // The icon forwards to onRemove, the same callback as the surface click.
                EditOutlineIconButton { onRemove() }
        }
    }
}

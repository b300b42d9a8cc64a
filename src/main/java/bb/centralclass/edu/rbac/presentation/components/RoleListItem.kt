/*
 * Renders one role as a tappable row with the role's name as a title, a subtitle line under it
 * and, for roles not created by the system, a trailing icon button. The subtitle is built as an
 * annotated string so that parts of it can carry their own color and weight. Taps on the row's
 * surface and on the icon button both go to the single callback passed in.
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
import bb.centralclass.edu.rbac.domain.model.UserRole

@Composable
fun RoleListItem(
    role: UserRole,
    onDelete: () -> Unit
) {
    Surface(onClick = onDelete) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all the width left after the spacer and button, so
            // long names wrap instead of pushing the button off the row.
            Column(Modifier.weight(1f)) {
                Text(
                    text = role.name,
                    style = MaterialTheme.typography.titleSmall
                )
                Spacer(Modifier.height(3.dp))

                Text(
                    text = buildAnnotatedString {
                        // System-created roles show their description. All other roles show who
                        // created them and when they were last updated, with those two values in
                        // semibold and in their own colors.
                        if (role.isSystemCreated) append(role.description)
                        else {
                            append("created by ")
                            withStyle(
                                style = SpanStyle(
                                    color = CustomTheme.customColors.secondaryColor,
                                    fontWeight = FontWeight.SemiBold
                                )
                            ) {
                                append(role.createdBy)
                            }
                            append(", last updated at  ")
                            withStyle(
                                style = SpanStyle(
                                    color = CustomTheme.customColors.placeholderColor.value,
                                    fontWeight = FontWeight.SemiBold
                                )
                            ) {
                                append(role.updateAt)
                            }
                        }
                    },
                    color = CustomTheme.customColors.textColor.value,
                    style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Medium)
                )
            }
            Spacer(Modifier.width(16.dp))
            // The button shows only for roles not created by the system, which matches the branch
            // chosen for the subtitle above.
            if (!role.isSystemCreated) EditOutlineIconButton { onDelete() }
        }
    }
}

/*
 * Draws a dropdown-style field: a bordered, clickable 52dp row inside InputContainer that shows a
 * label or placeholder text beside a drop-down arrow. It keeps no open or closed state and shows
 * no menu; a tap only calls onClick, so the caller owns any menu and the chosen value. A null
 * value reaches InputContainer as an empty string, and icon is forwarded there unchanged.
 */
package bb.centralclass.edu.core.presentation.components.input.dropdown

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.image.DrawableTintedIcon
import bb.centralclass.edu.core.presentation.components.input.InputContainer
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@Composable
fun DropdownButton(
    modifier: Modifier,
    value: String?,
    label: String?,
    placeholder: String,
    icon: @Composable (() -> Unit)? = null,
    onClick: () -> Unit
) = InputContainer(modifier, value ?: "", icon) {
    Row(
        modifier = Modifier
            .height(52.dp)
            .border(1.dp, CustomTheme.customColors.borderColor, RoundedCornerShape(8.dp))
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.width(16.dp))
        // Shows label when non-null, else placeholder, and switches typography to match. The value
        // argument goes to InputContainer as its label.
        Text(
            text = if(label != null) label else placeholder,
            modifier = Modifier.weight(1f),
            style = if(label != null) MaterialTheme.typography.titleSmall
            else MaterialTheme.typography.bodyMedium
        )
        // Text's weight(1f) takes all the width left after the spacers and the arrow, which keeps
        // the arrow at the right edge.
        Spacer(Modifier.width(8.dp))
        DrawableTintedIcon(
            tint = MaterialTheme.colorScheme.onSurface,
            resId = R.drawable.sharp_arrow_drop_down_24
        )
        // Matches the 16dp leading inset, so the content sits symmetrically inside the border.
        Spacer(Modifier.width(16.dp))
    }
}

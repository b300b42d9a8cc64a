/*
 * Draws a header row with the launcher foreground icon at 40dp, then the app name in upper case
 * above a smaller subtitle in the theme's placeholder colour. It takes no parameters, so its text
 * comes only from string resources for the current locale.
 */
package bb.centralclass.edu.core.presentation.components.misc

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@Composable
fun AppLogoAppbar() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
    ) {
        // A null description marks the logo as decorative, so accessibility services skip it and
        // read only the text beside it.
        Image(
            painter = painterResource(R.drawable.ic_launcher_foreground),
            contentDescription = null,
            modifier = Modifier.size(40.dp)
        )

        Spacer(modifier = Modifier.width(8.dp))

        Column {
            // uppercase() without a locale argument follows invariant-locale rules rather than the
            // device locale.
            Text(
                text = stringResource(R.string.app_name).uppercase(),
                style = MaterialTheme.typography.bodyLarge
            )

            Text(
                text = stringResource(R.string.app_subtitle),
                style = MaterialTheme.typography.labelSmall,
                color = CustomTheme.customColors.placeholderColor.value
            )
        }
    }
}

/*
 * Builds the home screen's top bar as a single row: the logo, then the institute name with a fixed
 * subtitle beneath it, then two action buttons. The first button only shows a short toast, and the
 * second asks AppNavigator to open the notification list. The caller supplies the outer modifier
 * and the name, and no state is kept here.
 */
package bb.centralclass.edu.home.presentation.components

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.destinations.NotificationListScreenDestination
import bb.centralclass.edu.navigation.AppNavigator

@Composable
fun HomeAppbar(modifier: Modifier, instituteName: String) {
    // The context is read once during composition so that the toast click handler can use it later
    // without reading composition locals.
    val context = LocalContext.current
    Row(
        modifier = modifier.padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.centralclass_small_logo),
            contentDescription = stringResource(id = R.string.logo),
            modifier = Modifier.size(40.dp)
        )
        // Weight 1 lets the text column take all the width left after the 40 dp logo and the
        // button row, which pushes the buttons to the far end.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = instituteName,
                style = MaterialTheme.typography.titleMedium
            )
            // The subtitle is a literal string rather than a string resource, and the 10.5 sp
            // value replaces only the font size of labelSmall.
            Text(
                text = "Track of all your activities",
                color = CustomTheme.customColors.placeholderColor.value,
                style = MaterialTheme.typography.labelSmall.copy(fontSize = 10.5.sp)
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // This is a placeholder action: a click only raises a short "Coming Soon" toast and
            // navigates nowhere.
            IconButton(
                onClick = {
                    Toast.makeText(context, "Coming Soon", Toast.LENGTH_SHORT).show()
                },
                content = {
                    Icon(
                        painter = painterResource(id = R.drawable.panda),
                        contentDescription = "panda",
                        modifier = Modifier.size(24.dp),
                    )
                }
            )
            // The first lambda is passed by position as onClick and routes through AppNavigator to
            // the notification list destination.
            IconButton(
                {
                    AppNavigator.navigateTo(NotificationListScreenDestination)
                },
                colors = IconButtonDefaults.iconButtonColors(
                    containerColor = CustomTheme.customColors.secondaryColor
                ),
                content = {
                    BadgedBox(
                        badge = {
                            Box(
                                modifier = Modifier
                                    .padding(1.dp)
                                    .background(color = CustomTheme.customColors.errorColor)
                            )
                        }
                    ) {
                        // The bell is drawn at 16 dp inside the button's secondary-colour
                        // container, and the badge slot holds an error-coloured box.
                        Icon(
                            painter = painterResource(id = R.drawable.bell),
                            contentDescription = "notification",
                            modifier = Modifier.size(16.dp)
                        )
                    }
                }
            )
        }
    }
}

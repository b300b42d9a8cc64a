/*
 * Builds a Material 3 top app bar with a title, an optional smaller subtitle, an optional back or
 * close button and caller-supplied actions, all drawn over a drop shadow. Colors come from
 * CustomTheme unless containerColor is overridden, and elevation is passed through as the shadow's
 * blur radius. The bar is stateless, so navigation and actions are left to the caller's lambdas.
 */
package bb.centralclass.edu.core.presentation.components.misc

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.core.utils.jetpack.dropShadow

/**
 * showNavIcon defaults to true exactly when onNavigate is given, so a caller that supplies only
 * onNavigate gets the button automatically.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NavTopBar(
    title: String,
    subtitle: String? = null,
    onNavigate : (() -> Unit)? = null,
    showNavIcon: Boolean = onNavigate != null,
    isClose: Boolean = false,
    elevation: Float = 0.5f,
    containerColor: Color = CustomTheme.customColors.backgroundColor,
    actions: @Composable () -> Unit = {
    }
) {
    // The shadow uses elevation as its blur radius with a fixed vertical offset of 0.7, so the
    // default elevation of 0.5 blurs it by 0.5.
    TopAppBar(
        title = {
            Column {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleMedium
                )
                // The subtitle row is added only for a non-null subtitle, while an empty string
                // still produces a Text row.
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        color = CustomTheme.customColors.placeholderColor.value,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        },
        modifier = Modifier.dropShadow(
            blurRadius = elevation,
            offsetY = 0.7f,
            color = CustomTheme.customColors.shadowColor.value
        ),
        navigationIcon = {
            if (showNavIcon){
                // Here onNavigate is unwrapped with !!, so passing showNavIcon = true requires a
                // non-null onNavigate. The isClose flag switches the icon from the mirrored back
                // arrow to Close, and the content description changes with it.
                IconButton(
                    onClick = onNavigate!!,
                    content = {
                        Icon(
                            imageVector = if (isClose) Icons.Default.Close else Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = if (isClose) "close" else "back"
                        )
                    }
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = containerColor),
        actions = { actions() },
    )
}

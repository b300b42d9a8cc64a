/*
 * Holds composable lambdas as top-level values, each created once, for a themed preview body and
 * an edit button's contents.
 */
package bb.centralclass.edu.student.presentation.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.theme.CentralClassTheme

internal val listLambda: @Composable (List<@kotlin.jvm.JvmSuppressWildcards Any>) -> Unit = { }

internal val themeLambda: @Composable () -> Unit = { }

/**
 * Wraps the empty themeLambda in CentralClassTheme with both flags false, so only the theme is
 * applied.
 */
internal val contentLambda: @Composable () -> Unit = {
    CentralClassTheme(false, false, themeLambda)
}

/**
 * The RowScope receiver lets this fill a row slot, laying out icon, 4.dp gap and label side by
 * side.
 */
internal val editButtonLambda: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.edit_outlined),
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onSurfaceVariant
    )
    Spacer(modifier = Modifier.width(4.dp))
    Text(
        text = "Edit Details",
        style = MaterialTheme.typography.titleSmall
    )
}

/*
 * Keeps the composable lambdas as top-level values, so each is created once and the same instance
 * can be passed to any content slot.
 */
package bb.centralclass.edu.student.presentation.addStudent

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.image.DrawableIcon
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

/**
 * Accepts a list and draws nothing; it fits a slot that needs a list callback.
 */
internal val listLambda: @Composable (List<Any>) -> Unit = { }

/**
 * The placeholder colour comes from CustomTheme when the lambda composes, so it follows the active
 * theme; the "\n" splits the note over two lines.
 */
internal val studentNoteLambda: @Composable () -> Unit = {
    Text(
        text = "Note: Add only student number or leave empty," + "\n" + "don't add parents number here",
        style = MaterialTheme.typography.bodySmall.copy(color = CustomTheme.customColors.placeholderColor.value)
    )
}

internal val parentNoteLambda: @Composable () -> Unit = {
    Text(
        text = "Note: Add only parents number or leave empty," + "\n" + "don't add students number here",
        style = MaterialTheme.typography.bodySmall.copy(color = CustomTheme.customColors.placeholderColor.value)
    )
}

/**
 * Draws the R.drawable.visibility icon with DrawableIcon's default settings.
 */
internal val iconLambda: @Composable () -> Unit = {
    DrawableIcon(resId = R.drawable.visibility)
}

/**
 * Draws the same text and style as parentNoteLambda, as a separate instance.
 */
internal val parentNoteFooterLambda: @Composable () -> Unit = {
    Text(
        text = "Note: Add only parents number or leave empty," + "\n" + "don't add students number here",
        style = MaterialTheme.typography.bodySmall.copy(color = CustomTheme.customColors.placeholderColor.value)
    )
}

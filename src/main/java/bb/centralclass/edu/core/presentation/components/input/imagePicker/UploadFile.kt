/*
 * Draws a dashed-border upload panel and hands it to ImagePicker as its content. The panel holds
 * an icon, a heading, a format hint and a "Browse Files" pill. The Uri callback passes straight
 * through, so whatever ImagePicker delivers reaches the caller's onSuccess unchanged. A private
 * preview renders the panel inside the app theme.
 */
package bb.centralclass.edu.core.presentation.components.input.imagePicker

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.image.DrawableIcon
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.core.presentation.theme.CentralClassTheme
import bb.centralclass.edu.core.utils.jetpack.dashedBorder

@Composable
fun UploadFile(
    modifier: Modifier = Modifier,
    aspectRatio: Float = (16f / 9f),
    onSuccess: (Uri) -> Unit,
) {
    // The box fills the available width and takes its height from aspectRatio, so at 320.dp wide
    // the default 16:9 gives 180.dp tall. The caller's modifier is chained with then after the
    // size and dashed border, so any padding it adds insets the content inside the border rather
    // than around it.
    ImagePicker(
        content = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(aspectRatio)
                    .dashedBorder(
                        strokeWidth = 1.dp,
                        color = CustomTheme.customColors.borderColor,
                        radius = 8.dp
                    )
                    .then(modifier),
                contentAlignment = Alignment.Center
            ) {
                // The column centers its children, with 8.dp spacers between the icon, heading,
                // hint and button and a 4.dp spacer at the bottom.
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    DrawableIcon(resId = R.drawable.icon_upload)
                    Spacer(Modifier.height(8.dp))
                    Text(text = "Upload File", style = MaterialTheme.typography.titleMedium)
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = "JPEG, PNG, PDG, and MP4 formats, up to 50MB",
                        color = CustomTheme.customColors.placeholderColor.value,
                        style = MaterialTheme.typography.bodySmall
                    )
                    Spacer(Modifier.height(8.dp))
                    // The circular Surface draws a 2.dp outline in the primary color around the
                    // label and has no click handler of its own here.
                    Surface(
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        shape = CircleShape,
                        border = BorderStroke(2.dp, CustomTheme.customColors.primaryColor)
                    ) {
                        Text(text = "Browse Files")
                    }
                    Spacer(Modifier.height(4.dp))
                }
            }
        },
        onSuccess = onSuccess
    )
}

/**
 * The preview wraps UploadFile in CentralClassTheme so its typography and colors come from the app
 * theme, and its onSuccess ignores the Uri.
 */
@Composable
@Preview
private fun UploadFilePreView() {
    CentralClassTheme(content = {
        UploadFile(onSuccess = { })
    })
}

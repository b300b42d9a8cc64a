/*
 * Renders Academy in the IDE preview, using the sample list AcademyVideo.videos inside a Material
 * theme and surface. Taps do nothing because the click callback is empty.
 */
package bb.centralclass.edu.home.presentation.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import bb.centralclass.edu.home.domain.AcademyVideo

@Preview
@Composable
private fun MomaAcademyPreview() {
    MaterialTheme {
        Surface {
            Academy(
                modifier = Modifier,
                videos = AcademyVideo.videos,
                onClickVideo = {}
            )
        }
    }
}

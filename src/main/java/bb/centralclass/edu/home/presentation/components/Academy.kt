/*
 * Lays out academy videos as a grid of cards, two per row, each card showing a cropped thumbnail
 * with a play icon, then the title and duration. Academy passes every video and the one shared
 * callback to VideoItem. Tapping a thumbnail hands that video back to the caller. No state is kept
 * here.
 */
package bb.centralclass.edu.home.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.image.AImage
import bb.centralclass.edu.home.domain.AcademyVideo

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun Academy(
    modifier: Modifier,
    videos: List<AcademyVideo>,
    onClickVideo: (AcademyVideo) -> Unit,
) {


    // The row wraps after every second item. With five videos the rows hold 2, 2 and 1, and the
    // lone last card takes the full row width.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        maxItemsInEachRow = 2
    ) {

        videos.forEach {  video -> 
            VideoItem(
                modifier = Modifier.weight(1f),
                video,
                onClickVideo
            )
        }

    }
}

@Composable
fun VideoItem(modifier: Modifier, video: AcademyVideo, onClickVideo: (AcademyVideo) -> Unit) {
    Column (
        modifier = modifier
    ) {
        // Thumbnail with a play icon centered on top of it
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16/9f)
                .clip(MaterialTheme.shapes.small)
                .clickable {
                    onClickVideo(video)
                },
            contentAlignment = Alignment.Center
        ) {
            AImage(
                modifier = Modifier.fillMaxSize(),
                url = video.thumbnail,
                contentScale = ContentScale.Crop
            )

            Icon(
                imageVector = Icons.Default.PlayArrow,
                contentDescription = "Play",
                tint = Color.White
            )
        }

        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = video.title,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = video.duration,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.height(8.dp))
    }
}

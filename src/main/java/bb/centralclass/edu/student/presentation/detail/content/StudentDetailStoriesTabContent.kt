/*
 * Lays out the given stories with FlowListView and renders each one as a Story; only item presses
 * reach the caller, while like, comment and share presses are ignored.
 */
package bb.centralclass.edu.student.presentation.detail.content

import androidx.compose.runtime.Composable
import bb.centralclass.edu.core.presentation.components.atom.FlowListView
import bb.centralclass.edu.core.presentation.components.listitem.Story
import bb.centralclass.edu.core.presentation.models.StoryUiModel

@Composable
fun StudentDetailStoriesTabContent(
    stories: List<StoryUiModel>,
    onPressStory: (StoryUiModel) -> Unit
) {
    FlowListView(
        items = stories,
    ) { story ->
        Story(story, onPressLike = {}, onPressComment = {}, onPressShare = {}, onPressItem = {
            onPressStory(story)
        })
    }
}

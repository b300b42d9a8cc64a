/*
 * Builds a fixed, in-memory list of StoryUiModel values so story lists can be filled without any
 * other data source. Nothing is read or cached, and the list is assembled fresh on each call.
 */
package bb.centralclass.edu.core.presentation.mockData

import bb.centralclass.edu.core.presentation.models.StoryUiModel

object MockStories {

    /**
     * Returns nine stories whose dates are the strings "1" to "9", with titles numbered to match.
     * Only the first has null like and comment counts; the other eight all use 10 and 12.
     */
    fun createStories(): List<StoryUiModel> {
        // Since StoryUiModel.equals also compares date and title, the nine entries are pairwise
        // unequal even where their counts match.
        return listOf(
            StoryUiModel(
                date = "1",
                title = "My Story 1",
                likeCount = null,
                commentCount = null
            ),
            StoryUiModel(
                date = "2",
                title = "My Story 2",
                likeCount = 10,
                commentCount = 12
            ),
            StoryUiModel(
                date = "3",
                title = "My Story 3",
                likeCount = 10,
                commentCount = 12
            ),
            StoryUiModel(
                date = "4",
                title = "My Story 4",
                likeCount = 10,
                commentCount = 12
            ),
            StoryUiModel(
                date = "5",
                title = "My Story 5",
                likeCount = 10,
                commentCount = 12
            ),
            StoryUiModel(
                date = "6",
                title = "My Story 6",
                likeCount = 10,
                commentCount = 12
            ),
            StoryUiModel(
                date = "7",
                title = "My Story 7",
                likeCount = 10,
                commentCount = 12
            ),
            StoryUiModel(
                date = "8",
                title = "My Story 8",
                likeCount = 10,
                commentCount = 12
            ),
            StoryUiModel(
                date = "9",
                title = "My Story 9",
                likeCount = 10,
                commentCount = 12
            )
        )
    }
}

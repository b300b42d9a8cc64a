/*
 * Shows a single doubt: its question, explanation, status, date, subject, author, like and comment
 * counts, then its comments, with a comment input pinned at the bottom. DoubtDetailScreen connects
 * the Hilt view model to the layout. It collects the view model's state and sends the doubt id and
 * a load request once. DoubtDetailScreenContent is stateless: it draws only from DoubtDetailState
 * and reports user actions back as DoubtDetailEvent values. While the request is loading or has
 * failed, ApiScaffold shows that status; the header, comments and input appear only once the
 * doubt's data has loaded successfully.
 */
package bb.centralclass.edu.doubt.presentation.doubtDetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.R as customR
import bb.centralclass.edu.core.data.utils.NameUtils
import bb.centralclass.edu.core.presentation.components.atom.ReactTag
import bb.centralclass.edu.core.presentation.components.image.Avatar
import bb.centralclass.edu.core.presentation.components.image.PlaceholderType
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.CustomDivider
import bb.centralclass.edu.core.presentation.components.misc.CustomDividerColor
import bb.centralclass.edu.core.presentation.components.misc.CustomDividerSize
import bb.centralclass.edu.core.presentation.components.misc.CustomDividerStyle
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.Point
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.doubt.presentation.components.CommentItemComponent
import bb.centralclass.edu.doubt.presentation.components.MessageInput
import bb.centralclass.edu.navigation.AppNavigator
import bb.centralclass.edu.core.utils.formatDate

@Composable
fun DoubtDetailScreen(viewModel: DoubtDetailViewModel = hiltViewModel(), doubtId: String) {
    // Collecting as state makes every new DoubtDetailState from the view model recompose the
    // content below.
    val state by viewModel.state.collectAsState()
    // Keyed on Unit, so the effect runs once when the screen enters composition and does not run
    // again if doubtId later changes while the screen stays composed.
    LaunchedEffect(Unit) {

        // The id is set before LoadData so the load request finds the id already stored in the
        // view model.
        viewModel.onEvent(DoubtDetailEvent.SetDoubtId(doubtId))
        viewModel.onEvent(DoubtDetailEvent.LoadData)
    }

    // Passing the view model's onEvent as a function reference keeps the content free of the view
    // model, so it can be driven by any state and event handler.
    DoubtDetailScreenContent(state = state, onEvent = viewModel::onEvent)
}

@Composable
fun DoubtDetailScreenContent(state: DoubtDetailState, onEvent: (DoubtDetailEvent) -> Unit) {
    val doubt = state.doubtDetail

    // The empty state is turned off, so this screen only ever shows loading, error or the loaded
    // content; the top bar slot is left empty because the navigation bar is drawn inside the
    // content instead.
    ApiScaffold(
        isLoading = doubt.isLoading,
        showEmpty = false,
        error = doubt.error,
        topBar = {},
        // Sticky input in the scaffold's bottom bar
        bottom = {
            if (doubt.isSuccess) {
                doubt.data!!
                // Typing updates the comment held in state through UpdateComment, and posting
                // sends PostComment with no payload, so the view model posts the text already held
                // in state.comment.
                MessageInput(
                    text = state.comment,
                    onPost = {
                        onEvent(DoubtDetailEvent.PostComment)
                    },
                    onCommentChange = { onEvent(DoubtDetailEvent.UpdateComment(it)) }
                )
            }
        },
        content = {

            // This check ensures we have data before building the layout
            if (doubt.isSuccess) {
                // The isSuccess check above is what the non-null assertion relies on here.
                val detail = doubt.data!!

                // The header column is not scrollable, so it stays fixed while only the comment
                // list below scrolls.
                Column {
                    // --- HEADER ---
                    Column(
                        Modifier
                            .background(CustomTheme.customColors.surfaceColor)
                    ) {
                        // The empty title leaves the bar with only the back action, which asks
                        // AppNavigator to pop this screen.
                        NavTopBar(title = "", onNavigate = AppNavigator::navigateUp)

                        Column(Modifier
                            .padding(horizontal = 16.dp)) {
                            Row(
                                Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween
                            ) {
                                // A weight of 1f lets the question take the remaining width and
                                // wrap, so the status tag keeps its natural width on the right
                                // instead of being pushed off screen.
                                Text(
                                    text = detail.question,
                                    modifier = Modifier.weight(1f),
                                    style = MaterialTheme.typography.titleLarge
                                )
                                Spacer(Modifier.width(16.dp))

                                // The status enum supplies both the tag text through its name and
                                // the tag colours through colorCodes.
                                ReactTag(
                                    label = detail.status.name,
                                    colorCodes = detail.status.colorCodes
                                )
                            }
                            Spacer(Modifier.height(4.dp))
                            Text(
                                detail.explain,
                                color = CustomTheme.customColors.placeholderColor.value,
                                style = MaterialTheme.typography.bodyMedium
                            )
                            Spacer(Modifier.height(16.dp))

                            Row(
                                Modifier
                                    .padding(horizontal = 0.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    painter = painterResource(2131165317),
                                    contentDescription = ""
                                )
                                Spacer(Modifier.width(4.dp))
                                // The creation timestamp is formatted by the shared formatDate
                                // helper; the subject name follows after a Point separator.
                                Text(
                                    formatDate(detail.createdAt),
                                    color = CustomTheme.customColors.placeholderColor.value,
                                    style = MaterialTheme.typography.bodySmall
                                )
                                Point()
                                Text(
                                    detail.subject.name,
                                    color = CustomTheme.customColors.placeholderColor.value,
                                    style = MaterialTheme.typography.bodySmall
                                )
                            }
                            Spacer(Modifier.height(8.dp))

                            CustomDivider(
                                size = CustomDividerSize.HAIRLINE,
                                color = CustomDividerColor.LIGHT,
                                style = CustomDividerStyle.DASHED
                            )

                            Row(
                                Modifier.padding(vertical = 8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The avatar and name prefer the student; the teacher is used only
                                // when student is null, and if both are null the url is null and
                                // the names passed to joinNames are all null.
                                val teacher = detail.teacher
                                val student = detail.student
                                // The isStayAnonymous flag only picks the avatar placeholder type;
                                // the url and the displayed name are chosen the same way whatever
                                // the flag is.
                                Avatar(
                                    url = if (student != null) student.imagePath else teacher?.imagePath,
                                    size = 40f,
                                    type = if (detail.isStayAnonymous) PlaceholderType.Anonymous else null
                                )
                                Spacer(Modifier.width(8.dp))

                                Column {
                                    Text(
                                        text = if (student != null) {
                                            NameUtils.joinNames(
                                                student.fName,
                                                student.mName,
                                                student.lName
                                            )
                                        } else {
                                            NameUtils.joinNames(
                                                teacher?.fName,
                                                teacher?.mName,
                                                teacher?.lName
                                            )
                                        },
                                        style = MaterialTheme.typography.titleMedium
                                    )
                                }
                            }

                            // Vertical padding is set to 0 here because the author row above
                            // already carries 8dp of padding above and below.
                            CustomDivider(
                                size = CustomDividerSize.HAIRLINE,
                                color = CustomDividerColor.LIGHT,
                                verticalPadding = 0f,
                                style = CustomDividerStyle.DASHED
                            )

                            Row(
                                Modifier.padding(top = 8.dp, bottom = 8.dp),
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The counts come from the detail model at load time and are shown
                                // as plain numbers, for example totalLikes 12 becomes the label
                                // "12".
                                BigSocialButton(
                                    iconRes = customR.drawable.like,
                                    label = detail.totalLikes.toString()
                                )
                                Point(3.dp)
                                BigSocialButton(
                                    iconRes = customR.drawable.comment,
                                    label = detail.totalComments.toString()
                                )
                            }
                        }

                        // This default divider sits outside the 16dp padded column, so it spans
                        // the full width between the header and the comments.
                        CustomDivider()
                    }

                    // --- COMMENTS (Scrollable) ---
                    Column(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .padding(vertical = 16.dp)
                    ) {
                        // Comments render in list order, and a spacer goes after every comment
                        // except the last: with three comments lastIndex is 2, so spacers follow
                        // indices 0 and 1 only. An empty list draws nothing inside the padded
                        // column.
                        detail.comments.forEachIndexed { index, comment ->
                            CommentItemComponent(comment = comment)

                            // Space between comments
                            if (index < detail.comments.lastIndex) {
                                Spacer(Modifier.height(16.dp))
                            }
                        }
                    }
                }
            }
        }
    )
}

/**
 * Draws an image followed by its count text in one vertically centred row; the label doubles as
 * the image's content description, so screen readers read out the count.
 */
@Composable
fun BigSocialButton(
    iconRes: Int,
    label: String,
    size: Dp = 16.dp
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = label,
            modifier = Modifier.size(size)
        )
        // A fixed 3dp gap sits between the image and the text whatever the image size is.
        Spacer(Modifier.size(3.dp))
        Text(
            text = label,
            color = CustomTheme.customColors.placeholderColor.value,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

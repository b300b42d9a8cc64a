/*
 * Shows one complaint's details and lets the user reject it or take action on it.
 * ComplainDetailScreen gets the view model, sends it the complaint id and then a load request
 * once, and passes the collected state and the view model's event handler to
 * ComplainDetailScreenContent. ComplainDetailScreenContent only reads that state and emits events
 * back. It draws a rejection confirmation sheet, a scaffold that takes the loading flag and error
 * message, an action bar shown only when state.showButton is true, and the complaint body with
 * "From" and "Against" sections. ViewComplains is a reusable tappable row with a trailing arrow.
 */
package bb.centralclass.edu.complain.presentation.complainDetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.R
import bb.centralclass.edu.complain.domain.model.ComplainAgainst
import bb.centralclass.edu.complain.presentation.components.RejectComplainSheet
import bb.centralclass.edu.core.data.utils.NameUtils
import bb.centralclass.edu.core.presentation.buttons.DialIconButton
import bb.centralclass.edu.core.presentation.components.atom.Tag
import bb.centralclass.edu.core.presentation.components.image.Avatar
import bb.centralclass.edu.core.presentation.components.image.PlaceholderType
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.ButtonTheme
import bb.centralclass.edu.core.presentation.components.misc.CustomDivider
import bb.centralclass.edu.core.presentation.components.misc.CustomDividerColor
import bb.centralclass.edu.core.presentation.components.misc.CustomDividerSize
import bb.centralclass.edu.core.presentation.components.misc.CustomDividerStyle
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.core.presentation.components.misc.HorizontalPoints
import bb.centralclass.edu.core.presentation.components.misc.Point
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.core.utils.formatDateOrPlaceholder
import bb.centralclass.edu.payment.domain.colorFor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight

@Composable
fun ComplainDetailScreen(
    complainId: String,
    viewModel: ComplainDetailViewModel = hiltViewModel()
) {

    // Collecting the view model's state flow makes each new state recompose this screen, and the
    // delegate always reads the latest value.
    val state by viewModel.uiState.collectAsState()

    // Keyed on Unit, this effect runs only on first composition, not on every recomposition, so a
    // later change to complainId in the same composition does not reload. SetId is sent before
    // LoadData, so the id has already been handed to the view model when the load request arrives.
    LaunchedEffect(Unit) {
        viewModel.onEvent(ComplainDetailEvent.SetId(complainId))
        viewModel.onEvent(ComplainDetailEvent.LoadData)
    }

    // Passing viewModel::onEvent keeps the content free of view model references, so it depends
    // only on the state and handler it is given.
    ComplainDetailScreenContent(
        state = state,
        onEvent = viewModel::onEvent
    )
}

@Composable
fun ComplainDetailScreenContent(
    state: ComplainDetailState,
    onEvent: (ComplainDetailEvent) -> Unit,
) {
    // The sheet's visibility comes entirely from state.showRejectConfirmationSheet. Confirming
    // sends RejectComplain with the value the sheet supplies and then hides the sheet. Whatever
    // value onVisibleChange receives, its handler sends only HideRejectSheet.
    RejectComplainSheet(
        visible = state.showRejectConfirmationSheet,
        onConfirmReject = {
            onEvent(ComplainDetailEvent.RejectComplain(it))
            onEvent(ComplainDetailEvent.HideRejectSheet)
        },
        onVisibleChange = {
            onEvent(ComplainDetailEvent.HideRejectSheet)
        }
    )

    // The scaffold receives its loading flag and error message straight from state, and the body
    // lambda ignores its parameter.
    ApiScaffold(

        isLoading = state.isLoading,
        message = state.error,
        topBar = ComposableSingletons.lambda1,

        bottom = {
            if (state.showButton){
                // Both buttons use weight(1f), so they split the row width equally around the 8 dp
                // spacer.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                ) {
                    // Reject does not reject directly; it only asks for the confirmation sheet,
                    // and the actual RejectComplain event is sent from the sheet's confirm
                    // callback above.
                    ContainedButton(
                        modifier = Modifier.weight(1f),
                        onClick = { onEvent(ComplainDetailEvent.ShowRejectSheet) },
                        text = "Reject",
                        theme = ButtonTheme.Error
                    )
                    Spacer(Modifier.width(8.dp))
                    // Take Action sends AcceptComplain at once, with no confirmation step.
                    ContainedButton(
                        modifier = Modifier.weight(1f),
                        onClick = { onEvent(ComplainDetailEvent.AcceptComplain) },
                        text = "Take Action",
                        theme = ButtonTheme.Success
                    )
                }
            }
        }
    ) { _ ->

        state.complain?.complaint?.let { complaint ->
            val customColors = CustomTheme.customColors

            // This column is built only when both state.complain and its nested complaint are
            // non-null, so while data is loading or after a failed load the body draws nothing
            // beyond what the scaffold shows.
            Column(modifier = Modifier) {

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the message all width left after the tag and spacer, so a
                    // long message wraps instead of pushing the status tag off the row.
                    Text(
                        text = complaint.message,
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.titleMedium
                    )
                    Spacer(Modifier.width(8.dp))
                    // The tag's color is derived from the status's colorCode through colorFor, so
                    // the label and color both follow the complaint's status.
                    Tag(
                        label = complaint.status.label,
                        color = complaint.status.colorCode.colorFor()
                    )
                }

                Row(
                    modifier = Modifier.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_timeline),
                        contentDescription = ""
                    )
                    Spacer(Modifier.width(4.dp))
                    // The pattern "dd MMM - hh:mm a" renders a time such as 5 March at 14:30 as
                    // "05 Mar - 02:30 PM", and "--" is passed as the placeholder text.
                    Text(
                        text = formatDateOrPlaceholder(complaint.createdAt, "--", "dd MMM - hh:mm a"),
                        style = MaterialTheme.typography.bodySmall,
                        color = customColors.placeholderColor.value
                    )
                    Point()
                    Text(
                        text = complaint.type.label,
                        color = customColors.placeholderColor.value,
                        style = MaterialTheme.typography.bodySmall
                    )
                }

                CustomDivider(
                    style = CustomDividerStyle.DASHED,
                    size = CustomDividerSize.HAIRLINE,
                    color = CustomDividerColor.LIGHT,
                    verticalPadding = 2f
                )

                // From
                Text(
                    text = "From",
                    modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp),
                    style = MaterialTheme.typography.bodySmall,
                    color = customColors.textColor.value
                )

                Row(
                    modifier = Modifier.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // with brings the submitter's image, names, gender, userType and number into
                    // scope for the avatar, name, details and dial button below.
                    with(complaint.submittedBy) {
                        // takeIf gives PlaceholderType.Anonymous only when isStayAnonymous is true
                        // and null otherwise, and that result is passed as the avatar's type.
                        Avatar(
                            url = image,
                            size = 40f,
                            type = PlaceholderType.Anonymous.takeIf {
                                complaint.isStayAnonymous
                            },
                        )
                        Spacer(Modifier.width(16.dp))
                        Column(Modifier.weight(1f)) {
                            // NameUtils.joinNames receives the first, middle and last name fields
                            // in that order.
                            Text(
                                text = NameUtils.joinNames(fName, mName, lName),
                                style = MaterialTheme.typography.titleMedium
                            )
                            // With isStayAnonymous true the list holds both gender and userType;
                            // otherwise it holds userType alone.
                            HorizontalPoints(
                                if (complaint.isStayAnonymous) listOf(gender, userType) else listOf(userType)
                            )
                        }
                        Spacer(Modifier.width(16.dp))
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The submitter's number is passed as the dial button's text.
                            DialIconButton(
                                text = number
                            )
                        }
                    }
                }

                CustomDivider(
                    style = CustomDividerStyle.DASHED,
                    size = CustomDividerSize.HAIRLINE,
                    color = CustomDividerColor.LIGHT,
                    verticalPadding = 2f
                )

                // All submitted Requests
                ViewComplains(
                    content = "All Submitted Requests",
                    onClick = {}
                )

                CustomDivider()

                // Against
                Text(
                    text = "Against",
                    modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp),
                    style = MaterialTheme.typography.bodySmall,
                    color = customColors.textColor.value
                )

                Row(
                    modifier = Modifier.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A complaint against ComplainAgainst.Teacher gets a null avatar type, and
                    // every other target gets PlaceholderType.Institute.
                    val isForAdmin = when(complaint.against){
                        ComplainAgainst.Teacher -> null
                        else -> PlaceholderType.Institute
                    }

                    // The image is read through a safe call, so a complaint with no againstBy
                    // passes a null url to the avatar.
                    Avatar(
                        url = complaint.againstBy?.image,
                        size = 40f,
                        type = isForAdmin
                    )
                    Spacer(Modifier.width(16.dp))
                    // When againstBy is present, its joined names are shown. When it is null, the
                    // label of the against category is shown instead.
                    Text(
                        text = complaint.againstBy?.let { NameUtils.joinNames(it.fName, it.mName, it.lName) } ?: complaint.against.label,
                        style = MaterialTheme.typography.titleMedium
                    )
                }

                CustomDivider(
                    style = CustomDividerStyle.DASHED,
                    size = CustomDividerSize.HAIRLINE,
                    color = CustomDividerColor.LIGHT,
                    verticalPadding = 2f
                )

                // This row uses the same ViewComplains layout as the submitted-requests row,
                // differing only in its label.
                ViewComplains(
                    content = "All issues against this user",
                    onClick = {}
                )

                CustomDivider()
            }
        }
    }
}

/**
 * Draws a full-width row with its label at the start and an auto-mirrored right arrow at the end,
 * so the arrow flips in right-to-left layouts. Because clickable comes before padding in the
 * modifier chain, taps on the padded edges also reach onClick.
 */
@Composable
fun ViewComplains(
    content: String,
    onClick: () -> Unit
){
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = content,
            color = CustomTheme.customColors.textColor.value,
            style = MaterialTheme.typography.titleSmall
        )
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, "")
    }
}
